/*
 * Singleton Kotlin function that inflates VideoAppsBinding from a LayoutInflater;
 * VideoAppsActivity passes INSTANCE to its base class constructor.
 */
package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.VideoAppsBinding;

import kotlin.jvm.functions.Function1;

final class VideoAppsBindingInflater implements Function1<LayoutInflater, VideoAppsBinding> {
	public static final VideoAppsBindingInflater INSTANCE = new VideoAppsBindingInflater();

	@Override
	public final VideoAppsBinding invoke(LayoutInflater layoutInflater) {
		return VideoAppsBinding.inflate(layoutInflater);
	}
}
