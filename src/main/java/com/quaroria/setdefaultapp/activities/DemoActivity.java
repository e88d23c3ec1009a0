package com.quaroria.setdefaultapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding.DemoBinding;
import hooks.ActivityHooks;

/**
 * Introduction shown instead of the home screen while isStatusChanged is stored. Both of its
 * actions go on to the home screen, which then skips this screen.
 */
public final class DemoActivity extends BaseBindingActivity<DemoBinding> {

    public DemoActivity() {
        super(DemoInflater.INSTANCE);
    }

    private void openHome(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("comeFromDemo", true);
        startActivity(intent);
        finish();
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().tvNavigate.setOnClickListener(this::openHome);
        getBinding().tvSkip.setOnClickListener(this::openHome);
    }
}
