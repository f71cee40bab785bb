/*
 * Sets up process-wide state at startup (static preference stores, settings and context), starts
 * the ads SDK, and shows an app-open ad each time the process comes to the foreground. Activity
 * lifecycle callbacks record the most recently started activity, skipping this while an ad is on
 * screen. The process ON_START handler passes that activity to AppOpenAdManager. The manager holds
 * at most one ad, with loading and showing flags and a load timestamp. showAdIfAvailable either
 * displays the held ad or reports completion at once and starts a load, and each dismissal or show
 * failure clears the ad and loads a replacement.
 */
package isaac.dev.coderph;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;
import java.util.Objects;

import unnamed.AdFailure;
import unnamed.AdLoadFailure;
import unnamed.AdManager;
import unnamed.AdManagerFactory;
import unnamed.AdManagerTask;
import unnamed.AdSizeInfo;
import unnamed.AdapterFactory;
import unnamed.AdsClientRegistry;
import unnamed.AdsExecutors;
import unnamed.AdsFlag;
import unnamed.AdsFlags;
import unnamed.AdsLogger;
import unnamed.AdsRequest;
import unnamed.AdsRequestData;
import unnamed.AdsSdk;
import unnamed.AppOpenLoadListener;
import unnamed.AppOpenOptions;
import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.BackgroundLoadTask;
import unnamed.Checks;
import unnamed.ContentCallback;
import unnamed.FlagDefaults;
import unnamed.FlagStore;
import unnamed.ForegroundAdCallback;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.OpenAppAd;
import unnamed.RequestConverter;
import unnamed.StartupHelper;
import unnamed.StringDecoder;

public class MainApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * These statics stay null until onCreate assigns them, so reading them earlier yields null.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences defaultPrefs;
    public static AppSettings appSettings;
    public static Context appContext;
    /**
     * The last activity started while no ad was showing; the next app-open ad is shown over it.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        MainApplication.appContext = getApplicationContext();
        MainApplication.prefs = new AppPreferences(appContext);
        MainApplication.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        MainApplication.appSettings = new AppSettings();

        // Only the construction matters here; the instance is not kept.
        new StartupHelper(MainApplication.appContext);

        // The initialization status is ignored, and loading does not wait for it.
        AdsSdk.initialize(this, new InitListener() {
            @Override
            public void onInitialized(@NonNull InitStatus status) {}
        });
        // The process lifecycle reports ON_START when the app as a whole returns to the
        // foreground, which triggers onMoveToForeground.
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // This relies on appOpenAdManager having been created in onCreate.
        appOpenAdManager.showAdIfAvailable(currentActivity,
                new ForegroundAdCallback(appOpenAdManager));
    }
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is showing, the ad's own activity starts, and this guard keeps it from
        // replacing the app activity that was recorded.
        if (!appOpenAdManager.isShowing) currentActivity = activity;
    }
    @Override
    public void onActivityResumed(@NonNull Activity activity) {}
    @Override
    public void onActivityPaused(@NonNull Activity activity) {}
    @Override
    public void onActivityStopped(@NonNull Activity activity) { }
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}
    public interface ShowCallback {
        void onFinished();
    }
    public class AppOpenAdManager {
        private static final int INITIAL_STATE = 0;
        public OpenAppAd appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowing = false;
        /**
         * Wall-clock milliseconds of the last successful load; zero until one succeeds.
         */
        public long loadTime = 0;
        // A loaded ad is only used within four hours of loading
        public final boolean isAdAvailable() {
            // Four hours is 4 × 3600 × 1000 = 14,400,000 ms, so an ad loaded at time t is still
            // usable at t + 14,399,999 and expires at t + 14,400,000.
            return appOpenAd != null && (new Date().getTime() - loadTime < ((4 * (60 * 60)) * 1000));
        }
        public final void loadAd(Context context) {
            // This guard blocks overlapping requests and stops a still-valid ad from being
            // replaced.
            if (isLoading || isAdAvailable()) return;

            isLoading = true;
            AdsRequest request = new AdsRequest(new AdsRequest.Builder());
            String adUnitId = StringDecoder.decode(-73299251335356L);

            OpenAppAd.LoadCallback loadCallback =
                    new OpenAppAd.LoadCallback() {
                        @Override
                        public void onLoaded(Object loadedAd) {
                            // Stamping loadTime here starts the four-hour validity window used by
                            // isAdAvailable.
                            appOpenAd = (OpenAppAd) loadedAd;
                            isLoading = false;
                            loadTime = (new Date()).getTime();
                            Log.d(StringDecoder.decode(-85758951461052L), StringDecoder.decode(-85685937017020L));
                        }
                        @Override
                        public void onLoadFailed(@NonNull AdLoadFailure loadAdError) {
                            // Clearing the flag allows the next foreground or dismissal to try
                            // again.
                            isLoading = false;
                            Log.d(StringDecoder.decode(-85565677932732L), StringDecoder.decode(-85492663488700L) + loadAdError.message);
                        }
                    };
            Checks.checkNotNull(context, "Context cannot be null.");
            Checks.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Checks.checkNotNull(request, "AdRequest cannot be null.");
            // Callers here run from lifecycle callbacks, which Android delivers on the main
            // thread.
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            AdsFlags.initialize(context);
            // Hand the load to a background executor when both flags allow it
            if ((Boolean) FlagDefaults.backgroundLoading.get()) {
                AdsFlag flag = AdsFlags.backgroundLoadFlag;
                if ((Boolean) FlagStore.instance.reader.read(flag)) {
                    AdsExecutors.background.execute(new BackgroundLoadTask(context, adUnitId, request, 1, loadCallback));
                    return;
                }
            }
            AdsRequestData requestData = request.data;
            AdapterFactory adapterFactory = new AdapterFactory();
            RequestConverter converter = RequestConverter.INSTANCE;
            try {
                AdSizeInfo sizeInfo = AdSizeInfo.create();
                AdManagerFactory managerFactory = AdsClientRegistry.instance.managerFactory;
                Objects.requireNonNull(managerFactory);
                AdManager adManager = (AdManager) new AdManagerTask(managerFactory, context, sizeInfo, adUnitId, adapterFactory).run(context, false);
                AppOpenOptions options = new AppOpenOptions(1);
                // Without a manager there is nothing to load, so the flag is cleared; otherwise
                // every later loadAd would return early.
                if (adManager != null) {
                    adManager.setOptions(options);
                    // The listener wraps loadCallback, so results reach the same onLoaded and
                    // onLoadFailed as the background path.
                    adManager.setLoadListener(new AppOpenLoadListener(loadCallback, adUnitId));
                    adManager.loadAd(converter.convert(context, requestData));
                } else {
                    isLoading = false;
                }
            } catch (RemoteException e) {
                isLoading = false;
                AdsLogger.error("#007 Could not call remote method.", e);
            }
        }

        public final void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull final ShowCallback callback) {
            // A repeat request while an ad is on screen only logs, and its callback is never
            // invoked.
            if (isShowing) {
                Log.d(StringDecoder.decode(-73612783947964L), StringDecoder.decode(-73539769503932L));
                return;
            }
            // With no ad, or an expired one, the caller is told to continue at once, and a load
            // starts for the next foreground.
            if (!isAdAvailable()) {
                Log.d(StringDecoder.decode(-73453870158012L), StringDecoder.decode(-72831099900092L));
                callback.onFinished();
                loadAd(activity);
                return;
            }

            Log.d(StringDecoder.decode(-72685071012028L), StringDecoder.decode(-72612056567996L));
            // The content callback is attached before show, so dismissal and failure events are
            // not missed.
            appOpenAd.setContentCallback(
                    new ContentCallback() {
                        @Override
                        public void onDismissed() {
                            // Clearing the ad before calling loadAd matters, because loadAd
                            // returns early while isAdAvailable is still true.
                            appOpenAd = null;
                            isShowing = false;
                            Log.d(StringDecoder.decode(-84930022772924L), StringDecoder.decode(-84857008328892L));
                            callback.onFinished();
                            loadAd(activity);
                        }
                        @Override
                        public void onShowFailed(AdFailure adError) {
                            appOpenAd = null;
                            isShowing = false;
                            Log.d(StringDecoder.decode(-84719569375420L), StringDecoder.decode(-85196310745276L) + adError.message);
                            callback.onFinished();
                            loadAd(activity);
                        }
                        @Override
                        public void onShown() {
                            Log.d(StringDecoder.decode(-85041691922620L), StringDecoder.decode(-73355085910204L));
                        }
                    });

            // Set before show, so the ad's activity starting does not overwrite currentActivity in
            // onActivityStarted.
            isShowing = true;
            appOpenAd.show(activity);
        }
    }
}
