package ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.ViewGroup
import androidx.core.net.toUri
import app.ui.ActivityUtils
import com.common.module.storage.AppPref
import com.google.android.gms.ads.AdSize

/**
 * True when there is a connected active network.
 */
@Suppress("DEPRECATION")
fun isOnline(context: Context): Boolean =
    context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo?.isConnected == true

/**
 * Opens the app's page in the store app, or on the store's web site when no store app is there.
 */
fun openStore(context: Context) {
    try {
        context.startActivity(storeIntent("market://details?id=" + context.packageName))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(storeIntent("https://play.google.com/store/apps/details?id=" + context.packageName))
    }
}

private fun storeIntent(uri: String) =
    Intent(Intent.ACTION_VIEW, uri.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun shareApp(context: Context, message: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
    context.startActivity(Intent.createChooser(send, null))
}

/**
 * Banners show until the ads are removed.
 */
fun isBannerEnabled() = !AppPref.getInstance().get("REMOVE_ADS_KEY", false)

/**
 * The rectangle banner, for a container with room for it.
 */
fun showRectangleBanner(activity: Activity, container: ViewGroup) =
    ActivityUtils.loadBannerAd(activity, container, AdSize.MEDIUM_RECTANGLE)

/**
 * The regular banner, for a container without room for the rectangle.
 */
fun showRegularBanner(activity: Activity, container: ViewGroup) =
    ActivityUtils.loadBannerAd(activity, container, AdSize.BANNER)
