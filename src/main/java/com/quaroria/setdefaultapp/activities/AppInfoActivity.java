/*
 * Displays a fixed information screen with a titled toolbar and a back arrow. The constructor
 * hands AppInfoInflater to BaseBindingActivity. After super.onCreate, onCreate makes the window
 * full screen around the toolbar view and then runs init, which sets the title from a string
 * resource and wires the arrow. The arrow calls the AndroidX back dispatcher, so it takes the same
 * route as a system back press. Both ad callbacks are empty.
 */
package com.quaroria.setdefaultapp.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import hooks.ActivityHooks;
import app.databinding.AppInfoBinding;

import com.quaroria.setdefaultapp.R;
import com.quaroria.setdefaultapp.datalayers.serverad.OnAdLoaded;

public final class AppInfoActivity
        extends BaseBindingActivity<AppInfoBinding>
        implements ActivityHooks,
                OnAdLoaded {

    public AppInfoActivity() {
        super(AppInfoInflater.INSTANCE);
    }

    private void setUpClickListeners() {
        getBinding()
                .toolbar
                .btnBack
                .setOnClickListener(
                        view -> {
                            getOnBackPressedDispatcher().onBackPressed();
                        });
    }

    private void init() {
        setUpToolbar();
        setUpClickListeners();
    }

    private void setUpToolbar() {
        getBinding().toolbar.tvTitle.setText(getString(R.string.title_app_info_screen));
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
        // Do nothing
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
