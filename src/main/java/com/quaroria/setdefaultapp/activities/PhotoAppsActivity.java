/*
 * Lists five image formats (JPEG, PNG, SVG, GIF, WebP) and opens SetFileExtensionDefaultActivity
 * when one is tapped. Each row shows the icon and label that FileTypeUtils returns for that
 * format's type string. A row's click handler passes the row's visible title and the type string
 * through launchSetDefault to a launcher registered in the constructor. When that screen returns,
 * onSetDefaultResult refreshes the rows and sets adPending. On back, handleBackPress reads
 * adPending to decide whether to show an interstitial and reports the choice to the caller.
 */
package com.quaroria.setdefaultapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import app.databinding.PhotoAppsBinding;
import app.ui.ActivityUtils;
import app.ui.FileTypeUtils;

import com.quaroria.setdefaultapp.R;
import com.quaroria.setdefaultapp.datalayers.serverad.OnAdLoaded;

import hooks.ActivityHooks;

public final class PhotoAppsActivity extends BaseBindingActivity<PhotoAppsBinding> implements ActivityHooks, OnAdLoaded {

    // Whether an interstitial ad should be shown when leaving this screen.
    private boolean adPending = true;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED; every format row launches through it, so every return
     * lands in onSetDefaultResult.
     */
    private final ActivityResultLauncher<Intent> setDefaultLauncher;

    /**
     * ActivityHooks callback; repeats the banner and interstitial requests made in init.
     */
    @Override
    public void onComplete() {
        loadBannerAd();
    }

    @Override
    public void adLoad(boolean isAdLoaded) {
        // no-op
    }

    @Nullable
    @Override
    protected ActivityHooks getContentHandler() {
        return null;
    }

    public PhotoAppsActivity() {
        super(PhotoAppsBindingInflater.INSTANCE);
        setDefaultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                onSetDefaultResult(PhotoAppsActivity.this, result);
            }
        });
    }

    /**
     * The extra keys are plain string literals, so renaming one needs the same change wherever the
     * receiving screen reads it.
     */
    private void launchSetDefault(String appCategory, String documentType) {
        Intent intent = new Intent(this, SetFileExtensionDefaultActivity.class);
        intent.putExtra("documentType", documentType);
        intent.putExtra("appCategory", appCategory);

        setDefaultLauncher.launch(intent);
    }

    /**
     * adPending becomes true only when data came back with the extra set to false. No data gives
     * false, and data without the extra falls back to true, which negates to false. Example: the
     * extra is false, so adPending is true and back on this screen shows an ad.
     */
    private static void onSetDefaultResult(PhotoAppsActivity activity, ActivityResult result) {
        // Clears the skip-ad flag kept in the base class companion on every return, whatever the
        // result code.
        BaseBindingActivity.Companion.setSkipAd(false);
        Intent data = result.getData();
        activity.adPending = data != null && !data.getBooleanExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", true);
        // Only RESULT_OK reloads the rows; any other code leaves the current icons and labels in
        // place.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.populateFormats();
        }
    }

    private void setUpClickListeners() {
        getBinding().includedToolbar.btnBack.setOnClickListener(v -> onBackClicked(this, v));
        getBinding().llJpeg.setOnClickListener(v -> onJpegClicked(this, v));
        getBinding().llPng.setOnClickListener(v -> onPngClicked(this, v));
        getBinding().llSvg.setOnClickListener(v -> onSvgClicked(this, v));
        getBinding().llGif.setOnClickListener(v -> onGifClicked(this, v));
        getBinding().llWebp.setOnClickListener(v -> onWebpClicked(this, v));
    }

    /**
     * Uses the back dispatcher so the toolbar button follows the same path as the system back
     * action.
     */
    private static void onBackClicked(PhotoAppsActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Example for this and the sibling handlers: tapping the JPEG row sends tvJpeg's current text
     * as appCategory and the file_type_image_jpeg string as documentType.
     */
    private static void onJpegClicked(PhotoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvJpeg.getText().toString();
        String documentType = activity.getString(R.string.file_type_image_jpeg);
        activity.launchSetDefault(appCategory, documentType);
    }

    private static void onPngClicked(PhotoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvPng.getText().toString();
        String documentType = activity.getString(R.string.file_type_image_png);
        activity.launchSetDefault(appCategory, documentType);
    }

    private static void onSvgClicked(PhotoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvSvg.getText().toString();
        String documentType = activity.getString(R.string.file_type_image_svg);
        activity.launchSetDefault(appCategory, documentType);
    }

    private static void onGifClicked(PhotoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvGif.getText().toString();
        String documentType = activity.getString(R.string.file_type_image_gif);
        activity.launchSetDefault(appCategory, documentType);
    }

    private static void onWebpClicked(PhotoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvWebp.getText().toString();
        String documentType = activity.getString(R.string.file_type_image_webp);
        activity.launchSetDefault(appCategory, documentType);
    }

    /**
     * Looks up the icon and label for each of the five type strings again on every call. It runs
     * once in init and again after each RESULT_OK return.
     */
    private void populateFormats() {
        getBinding().ivJpeg.setImageDrawable(
                FileTypeUtils.getFileIcon(this, getString(R.string.file_type_image_jpeg))
        );
        getBinding().tvJpegApp.setText(
                FileTypeUtils.getFileLabel(this, getString(R.string.file_type_image_jpeg))
        );

        getBinding().ivPng.setImageDrawable(FileTypeUtils.getFileIcon(this, getString(R.string.file_type_image_png)));
        getBinding().tvPngApp.setText(FileTypeUtils.getFileLabel(this, getString(R.string.file_type_image_png)));

        getBinding().ivSvg.setImageDrawable(FileTypeUtils.getFileIcon(this, getString(R.string.file_type_image_svg)));
        getBinding().tvSvgApp.setText(FileTypeUtils.getFileLabel(this, getString(R.string.file_type_image_svg)));

        getBinding().ivGif.setImageDrawable(FileTypeUtils.getFileIcon(this, getString(R.string.file_type_image_gif)));
        getBinding().tvGifApp.setText(FileTypeUtils.getFileLabel(this, getString(R.string.file_type_image_gif)));

        getBinding().ivWebp.setImageDrawable(FileTypeUtils.getFileIcon(this, getString(R.string.file_type_image_webp)));
        getBinding().tvWebpApp.setText(FileTypeUtils.getFileLabel(this, getString(R.string.file_type_image_webp)));
    }

    /**
     * Besides the banner, it also requests the interstitial that handleBackPress may show.
     */
    private void loadBannerAd() {
        ActivityUtils.loadBannerAd(this, getBinding().includedAd.adContainer);
        ActivityUtils.loadInterstitialAd(this);
    }

    private void setUpToolbar() {
        getBinding().includedToolbar.tvTitle.setText(getString(R.string.title_photo_app_screen));
    }

    /**
     * If adPending is true, the interstitial is shown and the extra tells the caller an ad was
     * shown here; otherwise the extra is false. The result code is RESULT_OK in both branches.
     */
    @Override
    protected boolean handleBackPress() {
        Intent intent = new Intent();
        if (this.adPending) {
            ActivityUtils.showInterstitialAd(this);
            intent.putExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", true);
        } else {
            intent.putExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", false);
        }
        setResult(Activity.RESULT_OK, intent);

        return true;
    }

    /**
     * Fills the toolbar and rows before the click listeners are attached, and requests ads last.
     */
    private void init() {
        setUpToolbar();
        populateFormats();
        setUpClickListeners();
        loadBannerAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowFullScreen(getBinding().includedToolbar.toolbarView);

        init();
    }
}
