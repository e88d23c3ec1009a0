/*
 * Worker that posts the reminder notification through FileTypeUtils.showNotification. It passes an
 * id string built from the package name plus "REMINDER" and uses the app name as the title.
 * Tapping the notification starts SplashActivity.
 */
package com.quaroria.setdefaultapp.notification.workmanager

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ui.FileTypeUtils
import com.quaroria.setdefaultapp.R
import com.quaroria.setdefaultapp.activities.SplashActivity

/**
 * The reminder MainActivity schedules: posts a notification that opens the app.
 */
class NotificationWorkStart(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        FileTypeUtils.showNotification(
            applicationContext,
            applicationContext.packageName + "REMINDER",
            REMINDER_NOTIFICATION_ID,
            applicationContext.getString(R.string.app_name),
            applicationContext.getString(R.string.reminder_notification_message),
            Intent(applicationContext, SplashActivity::class.java)
        )
        // Reports success once showNotification returns, so WorkManager records this run as done
        // and does not retry it.
        return Result.success()
    }

    private companion object {
        const val REMINDER_NOTIFICATION_ID = 1
    }
}
