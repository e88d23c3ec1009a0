/*
 * Receives push messages and turns those carrying a notification payload into a local
 * notification. onMessageReceived first sets the shared channelId and NOTIFICATION_ID fields, then
 * calls sendOtherNotification, which reads them, so that order is required. Tapping the
 * notification opens SplashActivity while the app counts as visible; otherwise the intent is
 * empty.
 */
package com.quaroria.setdefaultapp.notification.push.service

import android.content.Intent
import com.common.module.storage.AppPref
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quaroria.setdefaultapp.activities.SplashActivity
import com.quaroria.setdefaultapp.application.BaseApplication
import app.ui.FileTypeUtils
import java.util.Date
import java.util.Random

class FCMIntentService : FirebaseMessagingService() {
    /**
     * Recomputed for each message from the current time in seconds, so messages arriving in
     * different seconds get different ids.
     */
    private var NOTIFICATION_ID: Int = 0
    private var channelId: String? = null
    private fun sendOtherNotification(remoteMessage: RemoteMessage) {
        // Data-only messages have no notification block and produce nothing.
        if (remoteMessage.notification == null) return

        val title: String? = remoteMessage.notification?.title
        val msg: String? = remoteMessage.notification?.body
        var resultIntent: Intent? = null

        // Stays true if reading BaseApplication.isAppVisible throws one of the caught errors, so
        // the splash intent is then used.
        var isAppVisible = true
        try {
            isAppVisible = BaseApplication.isAppVisible
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }

        if (isAppVisible) {
            resultIntent = Intent(applicationContext, SplashActivity::class.java)
        }

        if (resultIntent == null) {
            resultIntent = Intent()
        }

        // A notification is shown only while REMOVE_ADS_KEY is false; a missing key counts as
        // false.
        val isRemoveAds = AppPref.getInstance().get<Boolean>("REMOVE_ADS_KEY", false)
        if (!isRemoveAds) {
            // show the notification
            if (channelId != null && title != null && msg != null) FileTypeUtils.showNotification(
                this,
                channelId!!,
                NOTIFICATION_ID,
                title,
                msg,
                resultIntent
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        channelId = packageName + "PUSH"
        // For example, 5,000,000,000,000 ms gives 5,000,000,000 s, and mod 2,147,483,647 that is
        // 705,032,706.
        NOTIFICATION_ID = try {
            ((Date().time / 1000L) % Int.MAX_VALUE).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            val random = Random()
            // nextInt(8999) returns 0 to 8998, so fallback ids range from 10 to 9008.
            random.nextInt(9999 - 1000) + 10
        }

        sendOtherNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

}
