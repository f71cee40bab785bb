package isaac.dev.coderph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.Date;

import dev.isvsoft.globalnet.R;

import unnamed.OpenAppAd;
import unnamed.StartupHelper;
import unnamed.StringDecoder;

/** Start, splash, crash, exception screen and ad rules; the foreground ad is in AppOpenAdTest. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final MainApplication.AppOpenAdManager ads = app.appOpenAdManager;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final String traceKey = StringDecoder.decode(-120651265773756L);
    private boolean finished;

    @Test
    public void startFillsStaticsAndInstallsCrashHandler() {
        assertSame(app, MainApplication.appContext);
        assertNotNull(MainApplication.appSettings);
        MainApplication.prefs.edit().putString("k", "v").commit();
        assertEquals("v", MainApplication.prefs.getString("k", null));
        assertFalse(MainApplication.defaultPrefs.contains("k"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof StartupHelper);
    }

    @Test
    public void crashOpensExceptionScreenInNewTaskAndEndsProcess() {
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ExceptionActivity.class.getName(), started.getComponent().getClassName());
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(task, started.getFlags() & task);
        assertTrue(started.getStringExtra(traceKey).contains("IllegalStateException: boom"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void splashCountsDownThenOpensMainScreen() {
        MainActivity.alreadyStarted = false;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView nn = splash.findViewById(R.id.nn);
        assertEquals("3", nn.getText().toString());
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals("2", nn.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        looper.idleFor(Duration.ofSeconds(2));
        assertOpenedMainScreen(splash);
    }

    @Test
    public void startedMainScreenSkipsCountdown() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertOpenedMainScreen(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void exceptionScreenShowsTextUnderOwnToolbarWhoseMenuOffersToClose() {
        Intent intent = new Intent(app, ExceptionActivity.class).putExtra(traceKey, "trace");
        ExceptionActivity activity = Robolectric.buildActivity(ExceptionActivity.class, intent).setup().get();
        looper.idle();
        Toolbar toolbar = (Toolbar) screen(activity).getChildAt(0);
        assertEquals("trace", text(activity));
        assertEquals(StringDecoder.decode(-119079307743420L), toolbar.getTitle().toString());

        assertFalse(pressInDialog(toolbar, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        pressInDialog(toolbar, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        assertEquals("", text(Robolectric.buildActivity(ExceptionActivity.class).setup().get()));
    }

    @Test
    public void adOlderThanFourHoursIsNotShownButReplaced() {
        OpenAppAd old = load();
        ads.loadTime = new Date().getTime() - 4 * 60 * 60 * 1000 - 1;
        assertShowFinishesAndReloads(Robolectric.buildActivity(MainActivity.class).setup().get(), old);
    }

    @Test
    public void failedAdShowClearsAdAndReloads() {
        OpenAppAd old = load();
        Activity finishing = Robolectric.buildActivity(MainActivity.class).setup().get();
        finishing.finish();
        assertShowFinishesAndReloads(finishing, old);
    }

    @Test
    public void failedAdLoadClearsLoadingSoALaterCallLoads() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(load());
        assertFalse(ads.isLoading);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        assertNotNull(load());
    }

    private static void assertOpenedMainScreen(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static ViewGroup screen(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(Activity activity) {
        return ((TextView) ((ViewGroup) screen(activity).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    // Opens the dialog from the toolbar's d3 item and presses one of its buttons.
    private AlertDialog pressInDialog(Toolbar toolbar, int button) {
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.d3, 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        looper.idle();
        return dialog;
    }

    private OpenAppAd load() {
        ads.loadAd(app);
        looper.idle();
        return ads.appOpenAd;
    }

    private void assertShowFinishesAndReloads(Activity activity, OpenAppAd old) {
        ads.showAdIfAvailable(activity, () -> finished = true);
        assertTrue(finished);
        assertFalse(ads.isShowing);
        assertTrue(ads.isLoading);
        looper.idle();
        assertNotNull(ads.appOpenAd);
        assertNotSame(old, ads.appOpenAd);
    }
}
