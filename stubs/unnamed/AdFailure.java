// Stand-in for the ads SDK.
package unnamed;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
