/*
 * Tests the reminder and push notifications, the shared permission dialog and checks, and the ad
 * data file helpers. Home enqueues a NotificationWorkStart job tagged with its class name and
 * delayed by TimeWindowKt's minutes until the window; the job posts a notification whose tap
 * intent opens SplashActivity. Pushes go through FCMIntentService built by Robolectric, and posted
 * notifications are read back from the shadow NotificationManager.
 */
package com.quaroria.setdefaultapp

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.ui.AppPaths
import app.ui.ContextFilesKt
import app.ui.PermissionUtilsKt
import app.ui.TimeWindowKt
import com.common.module.storage.AppPref
import com.google.firebase.messaging.RemoteMessage
import com.quaroria.setdefaultapp.activities.AppInfoActivity
import com.quaroria.setdefaultapp.activities.SplashActivity
import com.quaroria.setdefaultapp.application.BaseApplication
import com.quaroria.setdefaultapp.notification.push.service.FCMIntentService
import com.quaroria.setdefaultapp.notification.workmanager.NotificationWorkStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    /**
     * Every notification posted so far in the test.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Title and text in the shape the assertions compare.
     */
    private fun Notification.texts() = listOf(extras.getString(Notification.EXTRA_TITLE), extras.getString(Notification.EXTRA_TEXT))

    /**
     * Creates the service and hands it a RemoteMessage whose Bundle holds the given string pairs.
     */
    private fun push(vararg entries: Pair<String, String>) = Robolectric.buildService(FCMIntentService::class.java).create().get()
        .onMessageReceived(RemoteMessage(Bundle().apply { entries.forEach { putString(it.first, it.second) } }))

    @Test
    fun homeSchedulesTheReminderWhichPostsANotificationThatOpensTheApp() {
        // The synchronous executor runs work on the test thread, so the notification exists as
        // soon as the delay is marked met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        startApp()
        val reminder = WorkManager.getInstance(app).getWorkInfosByTag(NotificationWorkStart::class.java.name).get().single()
        // Allows one minute of drift between scheduling and this check; 90 minutes to the window
        // expects 5,400,000 ms give or take 60,000.
        assertTrue(abs(reminder.initialDelayMillis - TimeWindowKt.getMinutesUntilWindow() * 60_000) <= 60_000)

        // A delay of 0 minutes (the first minute after 21:00) has already run the work.
        if (!reminder.state.isFinished) WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(reminder.id)
        // single() also asserts that exactly one notification was posted.
        val notification = notifications().single()
        assertEquals(listOf(app.getString(R.string.app_name), app.getString(R.string.reminder_notification_message)), notification.texts())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component?.className)
        // Reset so that the launch through the notification's intent is what sets the flag.
        AppPaths.setLaunchedFromNotification(false)
        startApp(opens)
        assertTrue(AppPaths.isLaunchedFromNotification())
    }

    @Test
    fun pushWithTitleAndBodyPostsANotificationUnlessAdsAreRemoved() {
        // The push is posted even while the app counts as visible.
        BaseApplication.isAppVisible = true
        push("gcm.n.e" to "1", "gcm.n.title" to "New apps", "gcm.n.body" to "Check your defaults")
        val notification = notifications().single()
        assertEquals(listOf("New apps", "Check your defaults"), notification.texts())
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        // A title alone posts nothing, and once the remove-ads preference is set a full push posts
        // nothing either, so the count stays at one.
        push("gcm.n.title" to "Data only")
        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        push("gcm.n.e" to "1", "gcm.n.title" to "New apps", "gcm.n.body" to "Check your defaults")
        assertEquals(1, notifications().size)
    }

    @Test
    fun permissionDialogShowsItsTextsAndItsButtonsRunTheirListenersAndCloseIt() {
        val activity = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        // The last two arguments are the allow and skip listeners; clicks records which ran and in
        // what order.
        PermissionUtilsKt.showPermissionDialog(activity, "Notifications", "To remind you", { clicks += "allow" }, { clicks += "skip" })
        val dialog = latestDialog()
        assertEquals(listOf("Notifications", "To remind you"), listOf(R.id.tvPermissionTitle, R.id.tvPermissionMessage).map { text(dialog.window!!.decorView, it) })
        dialog.findViewById<View>(R.id.tvAllow).performClick()
        assertFalse(dialog.isShowing)

        // A blank message hides the message view.
        PermissionUtilsKt.showPermissionDialog(activity, "Notifications", " ", { clicks += "allow" }, { clicks += "skip" })
        val blank = latestDialog()
        assertEquals(View.GONE, blank.findViewById<TextView>(R.id.tvPermissionMessage).visibility)
        blank.findViewById<View>(R.id.tvSkip).performClick()
        // Lets delayed work after the skip click run before dismissal is checked.
        idle(Duration.ofMillis(250))
        assertFalse(blank.isShowing)
        assertEquals(listOf("allow", "skip"), clicks)

        PermissionUtilsKt.showPermissionDialog(activity, "Notifications", "", {}, {})
        // Closes the dialog currently shown without any button click.
        PermissionUtilsKt.dismissPermissionDialog()
        assertFalse(latestDialog().isShowing)
    }

    @Test
    fun permissionChecksFollowWhatIsGranted() {
        val activity = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        val notifications = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // The rationale flag is forced on, so shouldShowRationale reports true while ungranted and
        // false once granted.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        assertFalse(PermissionUtilsKt.hasPermissions(activity, notifications))
        assertTrue(PermissionUtilsKt.shouldShowRationale(activity, notifications))

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(PermissionUtilsKt.hasPermissions(activity, notifications))
        assertFalse(PermissionUtilsKt.shouldShowRationale(activity, notifications))
    }

    @Test
    fun adDataFileIsWrittenReadBackAndDeleted() {
        // With no file yet, reading gives an empty string.
        assertEquals("", ContextFilesKt.readDataFile(app))
        ContextFilesKt.writeDataFile(app, "{\"ads\":[1,2]}")
        // The file is stored directly in the app's data directory under the name AppPaths gives.
        assertTrue(File(app.applicationInfo.dataDir, AppPaths.getAdDataFileName()).exists())
        assertEquals("{\"ads\":[1,2]}", ContextFilesKt.readDataFile(app))
        ContextFilesKt.deleteDataFile(app)
        assertEquals("", ContextFilesKt.readDataFile(app))
    }
}
