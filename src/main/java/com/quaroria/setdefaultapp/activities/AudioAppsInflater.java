package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.AudioAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton factory given to the base constructor. invoke inflates the audio screen's binding from
 * the LayoutInflater it is given.
 */
final class AudioAppsInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, AudioAppsBinding> {
    public static final AudioAppsInflater INSTANCE = new AudioAppsInflater();

    AudioAppsInflater() {
        super(1, AudioAppsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/quaroria/setdefaultapp/databinding/ActivityAudioAppsBinding;", 0);
    }

    @Override
    public final AudioAppsBinding invoke(LayoutInflater p1) {
        return AudioAppsBinding.inflate(p1);
    }
}
