// Stand-in for the ads SDK.
package unnamed;

public class AdSizeInfo {
    public static AdSizeInfo create() {
        return new AdSizeInfo();
    }
}
