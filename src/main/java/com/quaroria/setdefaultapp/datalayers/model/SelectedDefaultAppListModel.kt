/*
 * App entry for a selection list; isDefault is the only mutable field and defaults to false.
 */
package com.quaroria.setdefaultapp.datalayers.model

import android.graphics.drawable.Drawable

data class SelectedDefaultAppListModel (
        val packageName: String,
        val appName: String,
        val appIcon: Drawable,
        var isDefault: Boolean = false
    )
