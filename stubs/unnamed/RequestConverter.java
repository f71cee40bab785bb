// Stand-in for the ads SDK.
package unnamed;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    public AdsRequestData convert(Context context, AdsRequestData data) {
        return data;
    }
}
