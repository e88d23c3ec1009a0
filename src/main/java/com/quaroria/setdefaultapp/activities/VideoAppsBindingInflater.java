package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.VideoAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function object handed to BaseBindingActivity's constructor. invoke inflates this screen's
 * layout through VideoAppsBinding.inflate, and the single stateless INSTANCE is shared.
 */
final /* synthetic */ class VideoAppsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, VideoAppsBinding> {
	public static final VideoAppsBindingInflater INSTANCE = new VideoAppsBindingInflater();

	VideoAppsBindingInflater() {
		super(1, VideoAppsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/quaroria/setdefaultapp/databinding/ActivityVideoAppsBinding;", 0);
	}

	@Override
	public final VideoAppsBinding invoke(LayoutInflater layoutInflater) {
		return VideoAppsBinding.inflate(layoutInflater);
	}
}
