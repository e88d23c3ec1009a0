/*
 * Shows the file-type hub. It has a toolbar with a back button and three rows, audio, photo and
 * video, and each row starts its screen through one shared result launcher. A banner ad is loaded
 * into flNativeAd. onCreate sets up the window, title and listeners, then loads the banner.
 * onComplete, the ActivityHooks callback, loads the banner again into the same container.
 */
package com.quaroria.setdefaultapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import app.databinding.FileExtensionAppsBinding;
import app.ui.ActivityUtils;
import hooks.ActivityHooks;

import com.quaroria.setdefaultapp.R;

/**
 * Hub of file types: the audio, photo and video rows open their screens.
 */
public final class FileExtensionAppsActivity
        extends BaseBindingActivity<FileExtensionAppsBinding>
        implements ActivityHooks {

    /**
     * This launcher is shared by the three rows. Its callback ignores the result and clears
     * BaseBindingActivity's skipAd. BaseApplication holds back the app-open ad while skipAd is
     * set, so clearing it lets that ad show again on a later return to the foreground.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    public FileExtensionAppsActivity() {
        super(FileExtensionAppsInflater.INSTANCE);
        // Registered in the constructor, before the activity starts, as AndroidX requires.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> BaseBindingActivity.Companion.setSkipAd(false));
    }

    private void setUpClickListeners() {
        // Goes through the back-press dispatcher rather than calling finish(), so the same back
        // handling runs as for the system back gesture.
        getBinding().toolbar.btnBack.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        // Each row launches through resultLauncher, so coming back from any of the three screens
        // runs the skipAd reset.
        getBinding().llAudio.setOnClickListener(view -> resultLauncher.launch(new Intent(this, AudioAppsActivity.class)));
        getBinding().llPhoto.setOnClickListener(view -> resultLauncher.launch(new Intent(this, PhotoAppsActivity.class)));
        getBinding().llVideo.setOnClickListener(view -> resultLauncher.launch(new Intent(this, VideoAppsActivity.class)));
    }

    @Nullable
    @Override
    protected ActivityHooks getContentHandler() {
        return null;
    }

    @Override
    protected boolean handleBackPress() {
        return true;
    }

    @Override
    public void onComplete() {
        ActivityUtils.loadBannerAd(this, getBinding().flNativeAd);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowFullScreen(getBinding().toolbar.toolbarView);
        getBinding().toolbar.tvTitle.setText(getString(R.string.file_extension_apps));
        setUpClickListeners();
        // The banner loads on every creation, so a recreated activity fills the container again.
        ActivityUtils.loadBannerAd(this, getBinding().flNativeAd);
    }
}
