/*
 * Kotlin Function1 that builds an AppInfoToSetDefaultBinding from a LayoutInflater;
 * AppInfoToSetDefaultActivity passes this stateless shared INSTANCE to its base class.
 */
package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.AppInfoToSetDefaultBinding;

import kotlin.jvm.functions.Function1;

final class AppInfoToSetDefaultInflater implements Function1<LayoutInflater, AppInfoToSetDefaultBinding> {
    public static final AppInfoToSetDefaultInflater INSTANCE = new AppInfoToSetDefaultInflater();

    @Override
    public final AppInfoToSetDefaultBinding invoke(LayoutInflater inflater) {
        return AppInfoToSetDefaultBinding.inflate(inflater);
    }
}
