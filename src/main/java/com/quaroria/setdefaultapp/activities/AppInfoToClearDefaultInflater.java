package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.AppInfoToClearDefaultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton factory given to the base constructor. invoke inflates this screen's binding from the
 * LayoutInflater it is given.
 */
final class AppInfoToClearDefaultInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, AppInfoToClearDefaultBinding> {
    public static final AppInfoToClearDefaultInflater INSTANCE = new AppInfoToClearDefaultInflater();

    AppInfoToClearDefaultInflater() {
        // Arity 1, owner class, the name "inflate" and the JVM signature describe the wrapped
        // function reference.
        super(1, AppInfoToClearDefaultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/quaroria/setdefaultapp/databinding/ActivityAppInfoToClearDefaultBinding;", 0);
    }

    @Override
    public final AppInfoToClearDefaultBinding invoke(LayoutInflater p1) {
        return AppInfoToClearDefaultBinding.inflate(p1);
    }
}
