/*
 * Lists two audio file types, each row showing the icon and label that FileTypeUtils reports for a
 * string resource. Tapping a row opens SetFileExtensionDefaultActivity through resultLauncher. On
 * return, showAdPrompt is recomputed from the child's extra, and on RESULT_OK both rows are
 * redrawn. onCreate requests the banner and interstitial ads before init. handleBackPress shows
 * the interstitial only while showAdPrompt holds and tells its own caller which way it went.
 */
package com.quaroria.setdefaultapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import hooks.ActivityHooks;
import app.databinding.AudioAppsBinding;
import app.ui.ActivityUtils;
import app.ui.FileTypeUtils;

import com.quaroria.setdefaultapp.R;

public final class AudioAppsActivity
        extends BaseBindingActivity<AudioAppsBinding>
        implements ActivityHooks {

    /**
     * Whether to show the ad prompt or not
     */
    private boolean showAdPrompt = true;

    private final ActivityResultLauncher<Intent> resultLauncher;

    public AudioAppsActivity() {
        super(AudioAppsInflater.INSTANCE);
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Called on every return, whatever the result code, before the extra is read.
                    BaseBindingActivity.Companion.setSkipAd(false);
                    Intent data = result.getData();
                    // Example: an extra of false gives true, so this screen will show the ad on
                    // back. An extra of true, a missing extra (default true) or no data at all
                    // gives false.
                    showAdPrompt = data != null && !data.getBooleanExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", true);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Only RESULT_OK redraws; any other code leaves the rows as they were.
                        updateFileTypeViews();
                    }
                });
    }

    /**
     * The tapped row's label goes in appCategory and the file type string in documentType; the
     * outcome arrives in the constructor's callback.
     */
    private void openFileTypeSetting(String appCategory, String documentType) {
        Intent intent = new Intent(this, SetFileExtensionDefaultActivity.class);
        intent.putExtra("documentType", documentType);
        intent.putExtra("appCategory", appCategory);
        resultLauncher.launch(intent);
    }

    private void setUpClickListeners() {
        getBinding()
                .toolbar
                .btnBack
                .setOnClickListener(
                        view -> {
                            getOnBackPressedDispatcher().onBackPressed();
                        });

        getBinding()
                .rlMp3
                .setOnClickListener(
                        view -> {
                            openFileTypeSetting(
                                    getBinding().tvAppType.getText().toString(),
                                    getString(R.string.file_type_audio_mpeg));
                        });

        getBinding()
                .rlOga
                .setOnClickListener(
                        view -> {
                            openFileTypeSetting(
                                    getBinding().tvAppTypeOga.getText().toString(),
                                    getString(R.string.file_type_audio_ogg));
                        });
    }

    /**
     * Queries FileTypeUtils on every call instead of caching, which is why the result callback can
     * refresh both rows just by calling it again.
     */
    private void updateFileTypeViews() {
        getBinding()
                .ivDefaultApp
                .setImageDrawable(FileTypeUtils.getFileIcon(this, getString(R.string.file_type_audio_mpeg)));
        getBinding()
                .tvAppName
                .setText(FileTypeUtils.getFileLabel(this, getString(R.string.file_type_audio_mpeg)));

        getBinding()
                .ivOgaMusic
                .setImageDrawable(FileTypeUtils.getFileIcon(this, getString(R.string.file_type_audio_ogg)));
        getBinding()
                .tvOga
                .setText(FileTypeUtils.getFileLabel(this, getString(R.string.file_type_audio_ogg)));
    }

    private void loadAds() {
        ActivityUtils.loadBannerAd(this, getBinding().adsLayout.adContainer);
        ActivityUtils.loadInterstitialAd(this);
    }

    private void init() {
        setUpToolbar();
        updateFileTypeViews();
        setUpClickListeners();
    }

    private void setUpToolbar() {
        getBinding().toolbar.tvTitle.setText(getString(R.string.title_audio_app_screen));
    }

    @Nullable
    @Override
    protected ActivityHooks getContentHandler() {
        return null;
    }

    /**
     * Example: entered fresh and backed out, showAdPrompt is still true, so the interstitial is
     * shown and true is sent back. DefaultAppsActivity then sets its own flag false and skips a
     * second ad. RESULT_OK is set either way.
     */
    @Override
    protected boolean handleBackPress() {
        Intent intent = new Intent();
        // The extra tells the launching screen whether the prompt was shown here.
        // DefaultAppsActivity sets its own showAdPrompt from it.
        if (showAdPrompt) {
            ActivityUtils.showInterstitialAd(this);
            intent.putExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", true);
        } else {
            intent.putExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", false);
        }
        setResult(Activity.RESULT_OK, intent);
        return true;
    }

    @Override
    public void onComplete() {
        // loadAds also runs in onCreate, so each onComplete call requests the banner and
        // interstitial again.
        loadAds();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowFullScreen(getBinding().toolbar.toolbarView);
        loadAds();
        init();
    }
}
