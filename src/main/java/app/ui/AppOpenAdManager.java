package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quaroria.setdefaultapp.application.BaseApplication;

import java.util.Date;

/**
 * Tracks the started or resumed activity through lifecycle callbacks, because an app-open ad can
 * only be shown on an activity.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    // Static members
    @SuppressLint("StaticFieldLeak")
    private static AppOpenAdManager instance;
    /**
     * The ad and the showing flag are static, so every instance shares them; getInstance keeps to
     * one instance.
     */
    private static AppOpenAd appOpenAd;
    private static boolean isShowingAd = false;

    public static final Companion companion = new Companion();

    // Application instance
    private final BaseApplication myApplication;

    // Timestamp of the last successful ad load
    private long lastLoadTime = 0;

    // Maximum age in hours of a loaded ad that may still be shown
    private long timeoutHours = 4;

    // Current activity instance
    private Activity currentActivity;

    // Constructor
    public AppOpenAdManager(BaseApplication application) {
        this.myApplication = application;
        // Each constructed instance registers its own callbacks, so create instances only through
        // getInstance.
        myApplication.registerActivityLifecycleCallbacks(this);
    }

    // Companion object for singleton management
    public static final class Companion {
        private Companion() {
        }

        // Method to get a singleton instance
        public final AppOpenAdManager getInstance(BaseApplication baseApplication) {
            // Not synchronized; call from a single thread.
            if (instance == null) {
                instance = new AppOpenAdManager(baseApplication);
            }
            return instance;
        }
    }

    // Method to load an ad
    public final void loadAd(boolean isAppOpenSettingOn, boolean isAdEnabled, boolean isAppOpenSettingOnForum) {
        // Check if ads are enabled
        if (!isAdEnabled) return;

        // Both app-open settings must be on; the general ad switch was checked above.
        if (isAppOpenSettingOn && isAppOpenSettingOnForum) {
            // Do not load if ad is already available
            if (isAdAvailable()) return;

            // Load callback
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    AppOpenAdManager.appOpenAd = appOpenAd;
                    // This timestamp sets the expiry that wasLoadedWithin checks.
                    AppOpenAdManager.this.lastLoadTime = new Date().getTime();
                }
            };

            // Ad request
            AdRequest request = new AdRequest.Builder().build();
            // Only onAdLoaded is overridden, so a failed load leaves the stored ad and timestamp
            // unchanged, and the next showAdIfAvailable call tries again.
            AppOpenAd.load(myApplication, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, loadCallback);
        }

    }

    // Method to show an ad if available
    public final void showAdIfAvailable(boolean isAppOpenSettingOn, boolean isAdEnabled, boolean isAppOpenSettingOnForum) {
        // Only when all settings allow ads
        if (isAppOpenSettingOn && isAdEnabled && isAppOpenSettingOnForum) {
            // Show only if no ad is showing and one is available
            if (!isShowingAd && isAdAvailable()) {
                // Full screen content callback
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the appOpen ad to null and reload another ad
                        AppOpenAdManager.appOpenAd = null;
                        AppOpenAdManager.isShowingAd = false;
                        // The reload passes all flags as true and ignores the settings the caller
                        // used for this show.
                        AppOpenAdManager.this.loadAd(true, true, true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Drop the ad that failed, so the next show loads a new one
                        AppOpenAdManager.appOpenAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Set the flag indicating an ad, which is currently showing
                        AppOpenAdManager.isShowingAd = true;
                    }
                };

                // Show the ad if the current activity is not null. With no tracked activity nothing
                // is shown, but the callback below is still attached to the stored ad.
                if (currentActivity != null && appOpenAd != null) {
                    appOpenAd.show(currentActivity);
                }
                // Set the full screen content callback
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                }
            } else {
                // If an ad is not available, try to load an ad
                this.loadAd(isAppOpenSettingOn, isAdEnabled, isAppOpenSettingOnForum);
            }
        }
    }

    // Method to check if an ad is available
    private final boolean isAdAvailable() {
        // Available means loaded and younger than timeoutHours; an expired ad counts as
        // unavailable and gets replaced on the next load.
        return AppOpenAdManager.appOpenAd != null && this.wasLoadedWithin(timeoutHours);
    }

    // Method to check if an ad was loaded within a certain amount of time
    private final boolean wasLoadedWithin(long hours) {
        long numMilliSecondsPerHour = 3600000L;
        long dateDifference = new Date().getTime() - this.lastLoadTime;
        // With 4 hours the limit is 4 * 3,600,000 = 14,400,000 ms, so an ad loaded 3h59m ago is
        // shown and one loaded exactly 4h ago is not.
        return dateDifference < hours * numMilliSecondsPerHour;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Skip
    }

    /**
     * Clears the reference only when the current activity itself is destroyed.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clear the current activity
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Skip
    }

    /**
     * Set on both start and resume, so the latest foreground activity is always the target.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Update the current activity
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        // Skip
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Update the current activity
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Skip
    }
}
