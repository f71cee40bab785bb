// Stand-in for the ads SDK.
package unnamed;

public class AdsFlag {
    private final Boolean value;

    public AdsFlag(Boolean value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
