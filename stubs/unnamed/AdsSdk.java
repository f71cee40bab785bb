// Stand-in for the ads SDK.
package unnamed;

import android.content.Context;

public class AdsSdk {
    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized(new InitStatus());
    }
}
