// Stand-in for the ads SDK.
package unnamed;

public class AdsClientRegistry {
    public static final AdsClientRegistry instance = new AdsClientRegistry();
    public final AdManagerFactory managerFactory = new AdManagerFactory();
}
