// Stand-in for the ads SDK.
package unnamed;

public class AdLoadFailure {
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
