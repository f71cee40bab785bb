package unnamed;

import isaac.dev.coderph.MainApplication;

/**
 * Passed when the process comes to the foreground, where nothing waits on the ad: does nothing.
 */
public class ForegroundAdCallback implements MainApplication.ShowCallback {

    public ForegroundAdCallback(MainApplication.AppOpenAdManager adManager) {
    }

    @Override
    public void onFinished() {
    }

}
