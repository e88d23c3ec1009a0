/*
 * Singleton Kotlin function that inflates PhotoAppsBinding from a LayoutInflater;
 * PhotoAppsActivity passes INSTANCE to its base class constructor.
 */
package com.quaroria.setdefaultapp.activities;

import android.view.LayoutInflater;

import app.databinding.PhotoAppsBinding;

import kotlin.jvm.functions.Function1;

final class PhotoAppsBindingInflater implements Function1<LayoutInflater, PhotoAppsBinding> {
	public static final PhotoAppsBindingInflater INSTANCE = new PhotoAppsBindingInflater();

	@Override
	public final PhotoAppsBinding invoke(LayoutInflater layoutInflater) {
		return PhotoAppsBinding.inflate(layoutInflater);
	}
}
