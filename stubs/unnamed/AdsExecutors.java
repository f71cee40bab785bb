// Stand-in for the ads SDK.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdsExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
