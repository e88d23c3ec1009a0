package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.AppInfoToSetDefaultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton factory given to the base constructor. invoke inflates this screen's binding from the
 * LayoutInflater it is given.
 */
final class AppInfoToSetDefaultInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, AppInfoToSetDefaultBinding> {
    public static final AppInfoToSetDefaultInflater INSTANCE = new AppInfoToSetDefaultInflater();

    AppInfoToSetDefaultInflater() {
        // Arity 1, owner class, the name "inflate" and the JVM signature describe the wrapped
        // reference.
        super(1, AppInfoToSetDefaultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/quaroria/setdefaultapp/databinding/ActivityAppInfoToSetDefaultBinding;", 0);
    }

    @Override
    public final AppInfoToSetDefaultBinding invoke(LayoutInflater p1) {
        return AppInfoToSetDefaultBinding.inflate(p1);
    }
}
