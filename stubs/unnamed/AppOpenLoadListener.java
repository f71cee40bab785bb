// Stand-in for the ads SDK.
package unnamed;

public class AppOpenLoadListener {
    private final OpenAppAd.LoadCallback callback;
    private final String adUnitId;

    public AppOpenLoadListener(OpenAppAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onLoaded() {
        callback.onLoaded(new OpenAppAd(adUnitId));
    }

    public void onFailed(AdLoadFailure failure) {
        callback.onLoadFailed(failure);
    }
}
