/*
 * Kotlin Function1 that builds a DefaultAppsBinding from a LayoutInflater; DefaultAppsActivity
 * passes this stateless shared INSTANCE to its base class.
 */
package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.DefaultAppsBinding;

import kotlin.jvm.functions.Function1;

final class DefaultAppsInflater implements Function1<LayoutInflater, DefaultAppsBinding> {
    public static final DefaultAppsInflater INSTANCE = new DefaultAppsInflater();

    @Override
    public final DefaultAppsBinding invoke(LayoutInflater inflater) {
        return DefaultAppsBinding.inflate(inflater);
    }
}
