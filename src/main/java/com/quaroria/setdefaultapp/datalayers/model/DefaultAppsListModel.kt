/*
 * Pairs a default-app category with an app, its icon, and an intent action, with optional URI and
 * category.
 */
package com.quaroria.setdefaultapp.datalayers.model

import android.graphics.drawable.Drawable

data class DefaultAppsListModel(
    val appCategoryName: String,
    val appName: String,
    val appIcon: Drawable,
    val action: String,
    val uri: String? = null,
    val category: String? = null
)
