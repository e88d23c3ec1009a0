package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.DefaultAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton factory given to the base constructor. invoke inflates the hub screen's binding from
 * the LayoutInflater it is given.
 */
final class DefaultAppsInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DefaultAppsBinding> {
    public static final DefaultAppsInflater INSTANCE = new DefaultAppsInflater();

    DefaultAppsInflater() {
        super(1, DefaultAppsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/quaroria/setdefaultapp/databinding/ActivityDefaultAppsBinding;", 0);
    }

    @Override
    public final DefaultAppsBinding invoke(LayoutInflater p1) {
        return DefaultAppsBinding.inflate(p1);
    }
}
