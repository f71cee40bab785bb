// Stand-in for the ads SDK.
package unnamed;

import android.content.Context;

/** Runs the same load as the main thread does, from the background executor. */
public class BackgroundLoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdsRequest request;
    private final OpenAppAd.LoadCallback callback;

    public BackgroundLoadTask(Context context, String adUnitId, AdsRequest request, int orientation,
                              OpenAppAd.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdManager adManager = AdsClientRegistry.instance.managerFactory.create(context);
        adManager.setLoadListener(new AppOpenLoadListener(callback, adUnitId));
        adManager.loadAd(request.data);
    }
}
