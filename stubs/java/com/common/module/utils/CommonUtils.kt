// Stand-in for the maker's common module (not served by any registry): screen helpers.
package com.common.module.utils

import android.content.res.Resources

/**
 * The screen width in pixels.
 */
val SCREEN_WIDTH: Int
    get() = Resources.getSystem().displayMetrics.widthPixels
