package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.DemoBinding;

import kotlin.jvm.functions.Function1;

/**
 * Singleton factory given to the base constructor. invoke inflates the demo screen's binding.
 */
final class DemoInflater implements Function1<LayoutInflater, DemoBinding> {
    public static final DemoInflater INSTANCE = new DemoInflater();

    @Override
    public final DemoBinding invoke(LayoutInflater inflater) {
        return DemoBinding.inflate(inflater);
    }
}
