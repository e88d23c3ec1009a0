package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.common.module.storage.AppPref;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quaroria.setdefaultapp.activities.BaseBindingActivity;

import ui.AppActionsKt;

/**
 * Banner and interstitial ads of the screens.
 */
public final class ActivityUtils {

    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    /**
     * The interstitial loaded ahead, shown once when a screen is left.
     */
    private static InterstitialAd interstitialAd;

    private ActivityUtils() {
    }

    /**
     * Puts a regular banner into the container.
     */
    public static void loadBannerAd(Activity activity, ViewGroup container) {
        loadBannerAd(activity, container, AdSize.BANNER);
    }

    /**
     * Replaces the container's content with a banner of the given size; once ads are removed the
     * container is hidden instead.
     */
    public static void loadBannerAd(Activity activity, ViewGroup container, AdSize adSize) {
        container.removeAllViews();
        if (!AppActionsKt.isBannerEnabled()) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(BANNER_AD_UNIT_ID);
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads the interstitial ahead unless one is waiting or ads were removed.
     */
    public static void loadInterstitialAd(Activity activity) {
        if (interstitialAd != null || AppPref.Companion.getInstance().get("REMOVE_ADS_KEY", false)) {
            return;
        }
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /**
     * Shows the waiting interstitial, unless ads were removed since it loaded, and sets the "ad is
     * showing" flag, which the result callbacks of the screen below clear.
     */
    public static void showInterstitialAd(Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad == null || AppPref.Companion.getInstance().get("REMOVE_ADS_KEY", false)) {
            return;
        }
        interstitialAd = null;
        BaseBindingActivity.Companion.setSkipAd(true);
        ad.show(activity);
    }
}
