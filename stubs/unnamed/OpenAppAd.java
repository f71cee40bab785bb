// Stand-in for the ads SDK.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/** A loaded app-open ad: shown once as a plain full-screen dialog naming its ad unit id. */
public class OpenAppAd {
    private final String adUnitId;
    private ContentCallback contentCallback;

    public OpenAppAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            contentCallback.onShowFailed(new AdFailure("The activity is finishing."));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText(adUnitId);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> contentCallback.onDismissed());
        dialog.show();
        contentCallback.onShown();
    }

    public interface LoadCallback {
        void onLoaded(Object ad);

        void onLoadFailed(AdLoadFailure failure);
    }
}
