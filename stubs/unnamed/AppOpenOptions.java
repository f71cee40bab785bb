// Stand-in for the ads SDK.
package unnamed;

public class AppOpenOptions {
    public final int orientation;

    public AppOpenOptions(int orientation) {
        this.orientation = orientation;
    }
}
