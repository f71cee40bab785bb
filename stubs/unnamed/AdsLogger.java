// Stand-in for the ads SDK.
package unnamed;

import android.util.Log;

public class AdsLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
