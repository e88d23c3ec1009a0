package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.FileExtensionAppsBinding;

import kotlin.jvm.functions.Function1;

/**
 * Singleton factory given to the base constructor. invoke inflates the file-types hub's binding.
 */
final class FileExtensionAppsInflater implements Function1<LayoutInflater, FileExtensionAppsBinding> {
    public static final FileExtensionAppsInflater INSTANCE = new FileExtensionAppsInflater();

    @Override
    public final FileExtensionAppsBinding invoke(LayoutInflater inflater) {
        return FileExtensionAppsBinding.inflate(inflater);
    }
}
