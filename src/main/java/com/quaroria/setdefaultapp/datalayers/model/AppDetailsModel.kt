/*
 * Immutable record of one installed app: label, icon, package name, version, and install and
 * last-update dates held as preformatted strings.
 */
package com.quaroria.setdefaultapp.datalayers.model

import android.graphics.drawable.Drawable

data class AppDetailsModel(
    val appName: String,
    val appIcon: Drawable,
    val installDate: String,
    val packageName: String,
    val version: String,
    val lastUpdateDate: String
)
