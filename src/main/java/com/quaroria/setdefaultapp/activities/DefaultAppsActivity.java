/*
 * Lists eight rows: browser, message, dialer, email, geolocation, home, calendar and camera. Each
 * row opens SetCategoryAppsDefaultActivity through resultLauncher with an intent action and,
 * depending on the row, a URI string and an intent category. The extra the child returns decides
 * showAdPrompt. handleBackPress uses that flag to choose whether to show the interstitial and to
 * tell its own caller whether it did. Ads load at the end of init and again on each onComplete
 * call.
 */
package com.quaroria.setdefaultapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import hooks.ActivityHooks;
import app.databinding.DefaultAppsBinding;
import app.ui.ActivityUtils;

import com.quaroria.setdefaultapp.R;
import com.quaroria.setdefaultapp.datalayers.serverad.OnAdLoaded;

public final class DefaultAppsActivity
        extends BaseBindingActivity<DefaultAppsBinding>
        implements ActivityHooks,
                OnAdLoaded {

    /**
     * Whether to show the ad prompt or not
     */
    private boolean showAdPrompt = true;

    private final ActivityResultLauncher<Intent> resultLauncher;

    public DefaultAppsActivity() {
        super(DefaultAppsInflater.INSTANCE);
        // Registered in the constructor so it exists before the activity starts, as AndroidX
        // requires. On return only showAdPrompt changes; nothing is redrawn.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // Example: the child returns the extra as true, so showAdPrompt becomes
                    // false. No result data also gives false.
                    showAdPrompt = data != null && !data.getBooleanExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", true);
                });
    }

    /**
     * Packs the arguments as extras for SetCategoryAppsDefaultActivity. action and appCategory are
     * always sent; uri and category are sent only when non-null, so the child finds those keys
     * absent rather than holding null.
     */
    private void launchIntent(String appCategory, String action, String uri, String category) {
        Intent intent = new Intent(this, SetCategoryAppsDefaultActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("appCategory", appCategory);
        if (uri != null) {
            intent.putExtra("uri", uri);
        }

        if (category != null) {
            intent.putExtra(
                    "category",
                    category);
        }
        resultLauncher.launch(intent);
    }

    /**
     * loadAds comes last, after the toolbar and listeners are set; onComplete reloads through the
     * same method.
     */
    private void init() {
        setUpToolbar();
        setUpClickListeners();
        loadAds();
    }

    private void setUpClickListeners() {
        getBinding()
                .toolbar
                .btnBack
                .setOnClickListener(view -> {
                    // Every row sets RESULT_OK before acting. A later setResult call, such as the
                    // one in handleBackPress, replaces it.
                    setResult(Activity.RESULT_OK);
                    getOnBackPressedDispatcher().onBackPressed();
                });

        getBinding()
                .llBrowser
                .setOnClickListener(view -> {
                    setResult(Activity.RESULT_OK);
                    // Browser: the action and URI come from string resources and no category is
                    // sent. The message, dialer, email and geolocation rows follow the same shape.
                    launchIntent(getBinding().tvBrowser.getText().toString(), getString(R.string.action_view), getString(R.string.web_uri), null);
                });

        getBinding()
                .llMessage
                .setOnClickListener(view -> {
                    setResult(Activity.RESULT_OK);
                    launchIntent(getBinding().tvMessage.getText().toString(), getString(R.string.action_send_to), getString(R.string.action_send_sms_to), null);
                });

        getBinding()
                .llCallDialer
                .setOnClickListener(view -> {
                    setResult(Activity.RESULT_OK);
                    launchIntent(getBinding().tvCallDialer.getText().toString(), getString(R.string.action_dial), getString(R.string.call_dial_uri), null);
                });

        getBinding()
                .llEmail
                .setOnClickListener(view -> {
                    setResult(Activity.RESULT_OK);
                    launchIntent(getBinding().tvEmail.getText().toString(), getString(R.string.action_send_to), getString(R.string.mailto_uri), null);
                });

        getBinding()
                .llGeoLocation
                .setOnClickListener(view -> {
                    setResult(Activity.RESULT_OK);
                    launchIntent(getBinding().tvGeolocation.getText().toString(), getString(R.string.action_view), getString(R.string.geolocation_uri), null);
                });

        getBinding()
                .llHomeLauncher
                .setOnClickListener(view -> {
                    setResult(Activity.RESULT_OK);
                    // Home and calendar use ACTION_MAIN with a category and no URI, so only
                    // action, appCategory and category reach the child.
                    launchIntent(getBinding().tvHome.getText().toString(), Intent.ACTION_MAIN, null, Intent.CATEGORY_HOME);
                });

        getBinding()
                .llCalendar
                .setOnClickListener(view -> {
                    setResult(Activity.RESULT_OK);
                    launchIntent(getBinding().tvCalender.getText().toString(), Intent.ACTION_MAIN, null, Intent.CATEGORY_APP_CALENDAR);
                });

        getBinding()
                .llCamera
                .setOnClickListener(view -> {
                    setResult(Activity.RESULT_OK);
                    // Camera sends only ACTION_IMAGE_CAPTURE and the row label, with neither a URI
                    // nor a category.
                    launchIntent(getBinding().tvCamera.getText().toString(), MediaStore.ACTION_IMAGE_CAPTURE, null, null);
                });
    }

    private void setUpToolbar() {
        getBinding().toolbar.tvTitle.setText(getString(R.string.title_default_screen));
    }

    private void loadAds() {
        ActivityUtils.loadBannerAd(this, getBinding().adsLayout.adContainer);
        ActivityUtils.loadInterstitialAd(this);
    }

    @Nullable
    @Override
    protected ActivityHooks getContentHandler() {
        return null;
    }

    /**
     * Example: after a child returned the extra as true, showAdPrompt is false, so no interstitial
     * is shown and false goes back to the caller. If no child was visited, the flag stays true,
     * the ad is shown and true is sent. RESULT_OK is set in both cases.
     */
    @Override
    protected boolean handleBackPress() {
        Intent intent = new Intent();
        if (showAdPrompt) {
            ActivityUtils.showInterstitialAd(this);
            intent.putExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", true);
        } else {
            intent.putExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", false);
        }
        setResult(Activity.RESULT_OK, intent);
        return true;
    }

    /**
     * Uses the same path as init, so each call requests the banner and interstitial again.
     */
    @Override
    public void onComplete() {
        loadAds();
    }

    @Override
    public void adLoad(boolean isAdLoaded) {
        // Do nothing
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowFullScreen(getBinding().toolbar.toolbarView);
        init();
    }
}
