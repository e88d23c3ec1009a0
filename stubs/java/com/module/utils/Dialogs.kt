// Stand-in for the maker's common module (not served by any registry): the buy and rate dialogs.
package com.module.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.module.R

fun showDialogBuyAdFree(activity: Activity, onBuy: () -> Unit) =
    showConfirmDialog(activity, R.string.buy_ad_free_title, R.string.buy_ad_free_message, R.string.buy, onBuy)

fun showRateAppDialog(activity: Activity, onRate: () -> Unit) =
    showConfirmDialog(activity, R.string.rate_app_title, R.string.rate_app_message, R.string.rate, onRate)

/**
 * The confirm button closes the dialog and runs the action; the other button only closes it.
 */
private fun showConfirmDialog(activity: Activity, title: Int, message: Int, confirm: Int, action: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(confirm) { _, _ -> action() }
        .setNegativeButton(R.string.not_now, null)
        .show()
}
