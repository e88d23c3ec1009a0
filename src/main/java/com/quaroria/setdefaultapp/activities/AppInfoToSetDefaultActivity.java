/*
 * Shows how to set a default app and lets the user opt out of seeing this screen again. init reads
 * the flag stored under SET_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN into checked. setUpClickListeners
 * then draws the checkbox icon from that value and wires the back arrow, the checkbox row and the
 * done button. Each tap on the row flips checked, redraws the icon and writes the new value
 * through AppPref. Done reports RESULT_OK to the caller and finishes.
 */
package com.quaroria.setdefaultapp.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import hooks.ActivityHooks;
import app.databinding.AppInfoToSetDefaultBinding;

import com.common.module.storage.AppPref;
import com.quaroria.setdefaultapp.R;
import com.quaroria.setdefaultapp.datalayers.serverad.OnAdLoaded;

public final class AppInfoToSetDefaultActivity
        extends BaseBindingActivity<AppInfoToSetDefaultBinding>
        implements ActivityHooks,
                OnAdLoaded {

    /**
     * Starts from the stored choice in every new instance; a click on the row changes it.
     */
    private boolean checked;

    public AppInfoToSetDefaultActivity() {
        super(AppInfoToSetDefaultInflater.INSTANCE);
    }

    /**
     * Save a value that decide whether not to show this again or not
     *
     * @param checked whether the checkbox is ticked
     */
    private void saveNotShowAgain(boolean checked) {
        AppPref.Companion.getInstance()
                .setValue("SET_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN", checked);
    }

    private void setUpClickListeners() {
        getBinding()
                .toolbar
                .btnBack
                .setOnClickListener(
                        view -> {
                            getOnBackPressedDispatcher().onBackPressed();
                        });
        updateCheckbox();
        getBinding()
                .llCheckbox
                .setOnClickListener(
                        view -> {
                            // Example: a stored false shows the unchecked icon; one tap makes it
                            // true, draws the checked icon and saves true, so the next instance
                            // starts checked.
                            checked = !checked;
                            updateCheckbox();
                            saveNotShowAgain(checked);
                        });

        getBinding().btnDone.setOnClickListener(
                view -> {
                    // This is the only setResult call in this class; the back arrow leaves the
                    // result to the back dispatcher path.
                    setResult(Activity.RESULT_OK);
                    finish();
                });
    }

    private void updateCheckbox() {
        if (checked) {
            getBinding().ivCheckbox.setImageResource(R.drawable.ic_checked_cb);
        } else {
            getBinding().ivCheckbox.setImageResource(R.drawable.ic_unchecked_cb);
        }
    }

    private void init() {
        // Must run before setUpClickListeners, whose first updateCheckbox call draws from checked;
        // SharedPreferences returns the default false when the key was never written.
        checked = AppPref.Companion.getInstance().getSharedPreferences()
                .getBoolean("SET_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN", false);
        setUpToolbar();
        setUpClickListeners();
    }

    private void setUpToolbar() {
        getBinding().toolbar.tvTitle.setText(getString(R.string.how_to_set_default));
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
