/*
 * Kotlin Function1 that builds an AudioAppsBinding from a LayoutInflater; AudioAppsActivity passes
 * the stateless shared INSTANCE to its base class.
 */
package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.AudioAppsBinding;

import kotlin.jvm.functions.Function1;

final class AudioAppsInflater implements Function1<LayoutInflater, AudioAppsBinding> {
    public static final AudioAppsInflater INSTANCE = new AudioAppsInflater();

    @Override
    public final AudioAppsBinding invoke(LayoutInflater inflater) {
        return AudioAppsBinding.inflate(inflater);
    }
}
