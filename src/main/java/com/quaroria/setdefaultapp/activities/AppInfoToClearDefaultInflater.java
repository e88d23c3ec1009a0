/*
 * Kotlin Function1 that builds an AppInfoToClearDefaultBinding from a LayoutInflater;
 * AppInfoToClearDefaultActivity passes this stateless shared INSTANCE to its base class.
 */
package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.AppInfoToClearDefaultBinding;

import kotlin.jvm.functions.Function1;

final class AppInfoToClearDefaultInflater implements Function1<LayoutInflater, AppInfoToClearDefaultBinding> {
    public static final AppInfoToClearDefaultInflater INSTANCE = new AppInfoToClearDefaultInflater();

    @Override
    public final AppInfoToClearDefaultBinding invoke(LayoutInflater inflater) {
        return AppInfoToClearDefaultBinding.inflate(inflater);
    }
}
