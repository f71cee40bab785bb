// Stand-in for the ads SDK.
package unnamed;

import android.content.Context;

public class AdManagerFactory {
    public AdManager create(Context context) {
        return new AdManager(context);
    }
}
