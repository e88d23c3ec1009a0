package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.AppInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton factory given to the base constructor. invoke builds this screen's binding by calling
 * the binding's static inflate.
 */
final class AppInfoInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, AppInfoBinding> {
    public static final AppInfoInflater INSTANCE = new AppInfoInflater();

    AppInfoInflater() {
        // Arity 1, owner class, function name and JVM signature describe the wrapped reference;
        // flags are 0.
        super(1, AppInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/quaroria/setdefaultapp/databinding/ActivityAppInfoBinding;", 0);
    }

    @Override
    public final AppInfoBinding invoke(LayoutInflater p1) {
        return AppInfoBinding.inflate(p1);
    }
}
