package com.quaroria.setdefaultapp.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Configuration;

import app.ui.AppOpenAdManager;

import com.common.module.storage.AppPref;
import com.quaroria.setdefaultapp.activities.BaseBindingActivity;

/**
 * The application: holds the running instance, tracks whether one of its activities is started,
 * and shows the app-open ad when the app comes back to the foreground.
 */
public final class BaseApplication extends Application implements Configuration.Provider, Application.ActivityLifecycleCallbacks {

    @SuppressLint("StaticFieldLeak")
    private static BaseApplication instance;

    /**
     * True while one of the app's activities is started.
     */
    public static boolean isAppVisible = false;

    public static final Companion companion = new Companion();

    private AppOpenAdManager appOpenAdManager;

    // Started activities; the app is in the foreground while this is above zero
    private int startedActivities = 0;

    // Set once the app has gone to the background, so the first start shows no app-open ad
    private boolean wasInBackground = false;

    public static final class Companion {
        private Companion() {
        }

        public final BaseApplication getInstance() {
            return instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppPref.Companion.init(this);
        AppPref.Companion.getInstance().setValue("IS_FROM_PLAY_STORE",
                "com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName())));
        // Created before this class registers its own callbacks, so the manager knows the started
        // activity before showAdIfAvailable runs.
        appOpenAdManager = AppOpenAdManager.companion.getInstance(this);
        appOpenAdManager.loadAd(true, isAdEnabled(), true);
        registerActivityLifecycleCallbacks(this);
    }

    private boolean isAdEnabled() {
        return !AppPref.Companion.getInstance().get("REMOVE_ADS_KEY", false);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedActivities++ == 0 && wasInBackground && !BaseBindingActivity.Companion.getSkipAd()) {
            appOpenAdManager.showAdIfAvailable(true, isAdEnabled(), true);
        }
        isAppVisible = true;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (--startedActivities == 0) {
            isAppVisible = false;
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
