// Stand-in for the ads SDK.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public class AdManagerTask {
    private final AdManagerFactory factory;

    public AdManagerTask(AdManagerFactory factory, Context context, AdSizeInfo sizeInfo,
                         String adUnitId, AdapterFactory adapterFactory) {
        this.factory = factory;
    }

    public Object run(Context context, boolean remote) throws RemoteException {
        return factory.create(context);
    }
}
