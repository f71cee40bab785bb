// Stand-in for the ads SDK.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** Loads an app-open ad: reports back on the main thread, a failure when there is no network. */
public class AdManager {
    private final Context context;
    private AppOpenLoadListener listener;

    public AdManager(Context context) {
        this.context = context;
    }

    public void setOptions(AppOpenOptions options) {
    }

    public void setLoadListener(AppOpenLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdsRequestData request) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) listener.onLoaded();
            else listener.onFailed(new AdLoadFailure("No network connection."));
        });
    }
}
