// Stand-in for the ads SDK.
package unnamed;

import android.content.Context;

public class AdsFlags {
    public static final AdsFlag backgroundLoadFlag = new AdsFlag(false);

    public static void initialize(Context context) {
    }
}
