package com.quaroria.setdefaultapp.datalayers.serverad

/**
 * Told by BaseBindingActivity.loadAdsFor whether the ads were loaded.
 */
interface OnAdLoaded {
    fun adLoad(isLoaded: Boolean)
}
