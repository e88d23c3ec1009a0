/*
 * Kotlin Function1 that builds an AppInfoBinding from a LayoutInflater; AppInfoActivity passes the
 * stateless shared INSTANCE to its base class.
 */
package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.AppInfoBinding;

import kotlin.jvm.functions.Function1;

final class AppInfoInflater implements Function1<LayoutInflater, AppInfoBinding> {
    public static final AppInfoInflater INSTANCE = new AppInfoInflater();

    @Override
    public final AppInfoBinding invoke(LayoutInflater inflater) {
        return AppInfoBinding.inflate(inflater);
    }
}
