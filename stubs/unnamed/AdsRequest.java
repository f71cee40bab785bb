// Stand-in for the ads SDK.
package unnamed;

public class AdsRequest {
    public final AdsRequestData data = new AdsRequestData();

    public AdsRequest(Builder builder) {
    }

    public static class Builder {
    }
}
