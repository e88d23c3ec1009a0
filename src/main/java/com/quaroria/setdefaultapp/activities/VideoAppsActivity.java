/*
 * Lists four video formats (MP4, AVI, OGV, WebM) and opens SetFileExtensionDefaultActivity when
 * one is tapped. Each row shows the icon and label that FileTypeUtils returns for that format's
 * type string. A click handler sends the row title and type string through launchSetDefault to the
 * launcher built in the constructor. The result callback refreshes the rows on RESULT_OK and sets
 * adPending. handleBackPress then uses adPending to decide whether to show an interstitial and
 * returns that decision in the result intent.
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

import app.databinding.VideoAppsBinding;
import app.ui.ActivityUtils;
import app.ui.FileTypeUtils;

import com.quaroria.setdefaultapp.R;

import hooks.ActivityHooks;

public final class VideoAppsActivity extends BaseBindingActivity<VideoAppsBinding> implements ActivityHooks {

    // Whether an interstitial ad should be shown when leaving this screen.
    private boolean adPending = true;
    /**
     * Must be registered in the constructor, before the activity is started, as AndroidX requires;
     * all four rows launch through it.
     */
    private final ActivityResultLauncher<Intent> setDefaultLauncher;

    /**
     * ActivityHooks callback that requests the banner and interstitial again.
     */
    @Override
    public void onComplete() {
        loadBannerAd();
    }

    @Nullable
    @Override
    protected ActivityHooks getContentHandler() {
        return null;
    }

    public VideoAppsActivity() {
        super(VideoAppsBindingInflater.INSTANCE);
        this.setDefaultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                onSetDefaultResult(VideoAppsActivity.this, result);
            }
        });
    }

    /**
     * documentType carries the format's type string and appCategory the row's visible title, both
     * under literal keys.
     */
    private void launchSetDefault(String appCategory, String documentType) {
        Intent intent = new Intent(this, SetFileExtensionDefaultActivity.class);
        intent.putExtra("documentType", documentType);
        intent.putExtra("appCategory", appCategory);

        this.setDefaultLauncher.launch(intent);
    }

    /**
     * adPending is true only for returned data whose extra is explicitly false. Example: with no
     * data, or with the extra absent so it defaults to true, adPending ends up false and back
     * shows no ad.
     */
    private static void onSetDefaultResult(VideoAppsActivity activity, ActivityResult result) {
        // Resets the base class's static skip-ad flag on every return.
        BaseBindingActivity.Companion.setSkipAd(false);
        Intent data = result.getData();
        activity.adPending = data != null && !data.getBooleanExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", true);
        // Rows are reloaded only on RESULT_OK; any other result code keeps the current display.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.populateFormats();
        }
    }

    private void setUpClickListeners() {
        getBinding().includedToolbar.btnBack.setOnClickListener(v -> onBackClicked(this, v));
        getBinding().llMp4.setOnClickListener(v -> onMp4Clicked(this, v));
        getBinding().llAvi.setOnClickListener(v -> onAviClicked(this, v));
        getBinding().llOgv.setOnClickListener(v -> onOgvClicked(this, v));
        getBinding().llWebm.setOnClickListener(v -> onWebmClicked(this, v));
    }

    /**
     * Sends the toolbar back button through the dispatcher, like the system back action.
     */
    private static void onBackClicked(VideoAppsActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Tapping MP4, for example, sends tvMp4's text as appCategory and the file_type_video_mp4
     * string as documentType; the other three rows follow the same pattern.
     */
    private static void onMp4Clicked(VideoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvMp4.getText().toString();
        String documentType = activity.getString(R.string.file_type_video_mp4);
        activity.launchSetDefault(appCategory, documentType);
    }

    private static void onAviClicked(VideoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvAvi.getText().toString();
        String documentType = activity.getString(R.string.file_type_video_avi);
        activity.launchSetDefault(appCategory, documentType);
    }

    private static void onOgvClicked(VideoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvOgv.getText().toString();
        String documentType = activity.getString(R.string.file_type_video_ogv);
        activity.launchSetDefault(appCategory, documentType);
    }

    private static void onWebmClicked(VideoAppsActivity activity, View view) {
        String appCategory = activity.getBinding().tvWebm.getText().toString();
        String documentType = activity.getString(R.string.file_type_video_webm);
        activity.launchSetDefault(appCategory, documentType);
    }

    /**
     * Looks up the icon and label for all four type strings again on each call; it runs from init
     * and after each RESULT_OK return.
     */
    private void populateFormats() {
        getBinding().ivMp4.setImageDrawable(FileTypeUtils.getFileIcon(this,
                getString(R.string.file_type_video_mp4)));

        getBinding().tvMp4App.setText(FileTypeUtils.getFileLabel(this,
                getString(R.string.file_type_video_mp4)));

        getBinding().ivAvi.setImageDrawable(FileTypeUtils.getFileIcon(this,
                getString(R.string.file_type_video_avi)));

        getBinding().tvAviApp.setText(FileTypeUtils.getFileLabel(this,
                getString(R.string.file_type_video_avi)));

        getBinding().ivOgv.setImageDrawable(FileTypeUtils.getFileIcon(this,
                getString(R.string.file_type_video_ogv)));

        getBinding().tvOgvApp.setText(FileTypeUtils.getFileLabel(this,
                getString(R.string.file_type_video_ogv)));

        getBinding().ivWebm.setImageDrawable(FileTypeUtils.getFileIcon(this,
                getString(R.string.file_type_video_webm)));

        getBinding().tvWebmApp.setText(FileTypeUtils.getFileLabel(this,
                getString(R.string.file_type_video_webm)));
    }

    /**
     * Also requests the interstitial that handleBackPress may show.
     */
    private void loadBannerAd() {
        ActivityUtils.loadBannerAd(this, getBinding().includedAd.adContainer);
        ActivityUtils.loadInterstitialAd(this);
    }

    private void setUpToolbar() {
        getBinding().includedToolbar.tvTitle.setText(getString(R.string.title_video_app_screen));
    }

    /**
     * With adPending true it shows the interstitial and reports true in the extra, otherwise it
     * reports false. RESULT_OK is set either way.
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
     * Toolbar and rows are filled before listeners attach; ad requests come last.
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
