// Stand-in for the ads SDK.
package unnamed;

public class AppOpenOptions {
    public AppOpenOptions(int orientation) {
    }
}
