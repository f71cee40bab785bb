package isaac.dev.coderph;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import unnamed.OpenAppAd;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void foregroundLoadsAnAdThenShowsItOnce() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        MainApplication.AppOpenAdManager ads = app.appOpenAdManager;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        OpenAppAd loaded = ads.appOpenAd;
        assertNotNull(loaded);

        first.pause().stop();
        looper.idleFor(Duration.ofSeconds(1));
        first.start();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(ads.isShowing && shown.isShowing());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(first.get(), app.currentActivity);
        ads.showAdIfAvailable(first.get(), () -> { throw new AssertionError("second show"); });
        assertSame(shown, ShadowDialog.getLatestDialog());

        shown.dismiss();
        looper.idle();
        assertFalse(ads.isShowing);
        assertNotNull(ads.appOpenAd);
        assertNotSame(loaded, ads.appOpenAd);
    }
}
