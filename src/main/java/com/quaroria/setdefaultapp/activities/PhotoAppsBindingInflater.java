package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.PhotoAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object handed to BaseBindingActivity's constructor. invoke inflates this screen's
 * layout through PhotoAppsBinding.inflate, and the single stateless INSTANCE is shared.
 */
final /* synthetic */ class PhotoAppsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, PhotoAppsBinding> {
	public static final PhotoAppsBindingInflater INSTANCE = new PhotoAppsBindingInflater();

	PhotoAppsBindingInflater() {
		super(1, PhotoAppsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/quaroria/setdefaultapp/databinding/ActivityPhotoAppsBinding;", 0);
	}

	@Override
	public final PhotoAppsBinding invoke(LayoutInflater layoutInflater) {
		return PhotoAppsBinding.inflate(layoutInflater);
	}
}
