// Stand-in for the ads SDK.
package unnamed;

public class FlagDefaults {
    public static final AdsFlag backgroundLoading = new AdsFlag(false);
}
