/*
 * Covers launch, home's category cards, its toolbar, drawer and back handling, and the
 * notification permission request. Launch runs SplashActivity, which finishes itself, then
 * MainActivity, and sets process-wide state read elsewhere: BaseApplication's instance and
 * visibility flag, the store-install preference and AppPaths' launched-from-notification flag.
 * Home shows one card per category whose resolved default is a real app, opens
 * SetCategoryAppsDefaultActivity for a result, and reloads cards only when that result is OK.
 * Handlers are installed before home is built because cards are computed when it starts.
 */
package com.quaroria.setdefaultapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import app.ui.AppPaths
import com.common.module.storage.AppPref
import com.quaroria.setdefaultapp.activities.AppInfoActivity
import com.quaroria.setdefaultapp.activities.DefaultAppsActivity
import com.quaroria.setdefaultapp.activities.MainActivity
import com.quaroria.setdefaultapp.activities.SetCategoryAppsDefaultActivity
import com.quaroria.setdefaultapp.activities.SplashActivity
import com.quaroria.setdefaultapp.application.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Plain launch with no permission granted, so home requests notifications here.
     */
    private fun home() = startApp() as MainActivity

    /**
     * Each card read as "category: app name", e.g. "Camera: Camera".
     */
    private fun cards(home: MainActivity) = rows(home.binding.rvAllDefaultApps)
        .map { text(it, R.id.tvAppCategory) + ": " + text(it, R.id.tvAppName) }

    @Test
    fun launchSetsUpTheAppAndSettlesOnHome() {
        // Reset so the plain launch below can be shown to leave the flag false.
        AppPaths.setLaunchedFromNotification(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(splash.get().isFinishing)
        open(nextStarted(splash.get()), MainActivity::class.java)
        assertSame(app, BaseApplication.companion.instance)
        assertTrue(BaseApplication.isAppVisible)
        // A test install has no store installer, so false is written; passing true as the fallback
        // makes a missing value fail the check.
        assertFalse(AppPref.getInstance().get("IS_FROM_PLAY_STORE", true))
        assertFalse(AppPaths.isLaunchedFromNotification())

        // The AppPaths extra marks a launch from the reminder notification and sets the flag.
        startApp(Intent(app, SplashActivity::class.java).putExtra(AppPaths.getLaunchedFromNotificationKey(), true))
        assertTrue(AppPaths.isLaunchedFromNotification())
    }

    @Test
    fun appIsVisibleOnlyWhileOneOfItsScreensIsStartedAndKnowsAStoreInstall() {
        // Stopping the only started screen clears the visibility flag and restarting it sets it
        // again.
        val screen = Robolectric.buildActivity(AppInfoActivity::class.java).setup()
        screen.pause().stop()
        assertFalse(BaseApplication.isAppVisible)
        screen.restart().start()
        assertTrue(BaseApplication.isAppVisible)

        // Rerunning onCreate after setting the installer makes the application record a store
        // install.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        app.onCreate()
        assertTrue(AppPref.getInstance().get("IS_FROM_PLAY_STORE", false))
    }

    @Test
    fun homeShowsACardForEachCategoryWithADefaultApp() {
        installPhoneApps()
        // The expected list also fixes the card order.
        assertEquals(
            listOf(
                "Browser: Web Browser", "Messages: Messages", "Phone: Phone", "Email: Mail",
                "Home launcher: Launcher", "Camera: Camera", "Calendar: Calendar", "Maps: Maps"
            ),
            cards(home())
        )
        // Every card must also get an icon drawable.
        assertTrue(rows(home().binding.rvAllDefaultApps).all { it.findViewById<android.widget.ImageView>(R.id.ivAppIcon).drawable != null })
    }

    @Test
    fun categoriesResolvedByTheSystemOrByNothingGetNoCard() {
        // The system's chooser answers for the browser; nothing handles the other categories.
        installApp("android", "Android System", filter(Intent.ACTION_VIEW, scheme = "http"))
        // Only the camera has a real handler, so it gets the only card.
        installApp("org.example.camera", "Camera", filter(MediaStore.ACTION_IMAGE_CAPTURE))
        assertEquals(listOf("Camera: Camera"), cards(home()))
    }

    @Test
    fun cardOpensItsCategoryAndCardsReloadOnResultOk() {
        installApp("org.example.browser", "Web Browser", filter(Intent.ACTION_VIEW, scheme = "http"))
        installApp("org.example.launcher", "Launcher", filter(Intent.ACTION_MAIN, category = Intent.CATEGORY_HOME))
        val home = home()
        // Index 1 is the launcher card because Browser comes before Home launcher.
        val homeCard = rows(home.binding.rvAllDefaultApps)[1]
        homeCard.performClick()
        val started = shadowOf(home).peekNextStartedActivityForResult().intent
        assertEquals(SetCategoryAppsDefaultActivity::class.java.name, started.component?.className)
        assertEquals(Intent.ACTION_MAIN, started.getStringExtra("action"))
        assertEquals("Home launcher", started.getStringExtra("appCategory"))
        assertEquals(Intent.CATEGORY_HOME, started.getStringExtra("category"))
        // The launcher card passes its category instead of a uri extra.
        assertFalse(started.hasExtra("uri"))
        // Installed after home started, so only the category screen, built later, sees both
        // launchers.
        installApp("org.example.launcher2", "Launcher Two", filter(Intent.ACTION_MAIN, category = Intent.CATEGORY_HOME))
        val launchers = open(started, SetCategoryAppsDefaultActivity::class.java)
        assertTrue(rows(launchers.binding.rvApps).map { text(it, R.id.tvAppName) }.containsAll(listOf("Launcher", "Launcher Two")))

        installApp("org.example.maps", "Maps", filter(Intent.ACTION_VIEW, scheme = "geo"))
        // Takes the queued request; a cancelled result must leave the two cards as they were, even
        // though Maps is now installed.
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(2, cards(home).size)
        rows(home.binding.rvAllDefaultApps)[0].performClick()
        // Opening a card again and returning OK reloads the cards, so Maps appears last.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals("Maps: Maps", cards(home).last())
    }

    @Test
    fun defaultAppsHubOpensEachCategoryAndReturnsOk() {
        val home = home()
        home.binding.rlDefaultApps.performClick()
        val hub = open(shadowOf(home).nextStartedActivityForResult.intent, DefaultAppsActivity::class.java)
        // Rows in screen order, matching the expected extras below one to one.
        val rows = with(hub.binding) { listOf(llBrowser, llMessage, llCallDialer, llEmail, llGeoLocation, llHomeLauncher, llCalendar, llCamera) }
        val opened = rows.map { row ->
            row.performClick()
            val intent = shadowOf(hub).nextStartedActivityForResult.intent
            assertEquals(SetCategoryAppsDefaultActivity::class.java.name, intent.component?.className)
            // Reads the four extras; absent ones come back null.
            listOf("appCategory", "action", "uri", "category").map { intent.getStringExtra(it) }
        }
        assertEquals(
            listOf(
                listOf("Browser", Intent.ACTION_VIEW, "http://www.example.com", null),
                listOf("Messages", Intent.ACTION_SENDTO, "smsto:", null),
                listOf("Phone", Intent.ACTION_DIAL, "tel:", null),
                listOf("Email", Intent.ACTION_SENDTO, "mailto:", null),
                listOf("Maps", Intent.ACTION_VIEW, "geo:0,0", null),
                listOf("Home launcher", Intent.ACTION_MAIN, null, Intent.CATEGORY_HOME),
                listOf("Calendar", Intent.ACTION_MAIN, null, Intent.CATEGORY_APP_CALENDAR),
                listOf("Camera", MediaStore.ACTION_IMAGE_CAPTURE, null, null)
            ),
            opened
        )
        // Back on the hub finishes it with RESULT_OK and an extra telling home that an ad was
        // already shown.
        hub.onBackPressedDispatcher.onBackPressed()
        assertTrue(hub.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
        assertTrue(shadowOf(hub).resultIntent.hasExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY"))
    }

    @Test
    fun appInfoOpensFromTheToolbarAndBackClosesIt() {
        val home = home()
        home.binding.toolbar.ivAppInfo.performClick()
        val info = open(nextStarted(home), AppInfoActivity::class.java)
        assertEquals(app.getString(R.string.title_app_info_screen), info.binding.toolbar.tvTitle.text.toString())
        info.binding.toolbar.btnBack.performClick()
        assertTrue(info.isFinishing)
    }

    /**
     * Advances the looper in 16 ms steps and draws the window each time, 30 times or about 480 ms,
     * so the drawer animation finishes before its state is checked.
     */
    private fun settle(home: MainActivity) = repeat(30) {
        idle(Duration.ofMillis(16))
        home.window.decorView.draw(Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun drawerOpensFromSettingsAndClosesByItsIconOrBack() {
        val home = home()
        val drawer = home.binding.drawerLayout
        home.binding.toolbar.ivSettings.performClick()
        settle(home)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        home.binding.navHeader.ivCloseDrawer.performClick()
        settle(home)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        home.binding.toolbar.ivSettings.performClick()
        settle(home)
        // Back with the drawer open closes the drawer instead of asking to exit: no dialog, and
        // home keeps running.
        home.onBackPressedDispatcher.onBackPressed()
        settle(home)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }

    @Test
    fun backOnHomeAsksBeforeExiting() {
        val home = home()
        home.onBackPressedDispatcher.onBackPressed()
        // tvSkip dismisses the exit prompt and keeps home open; tvAllow below finishes it.
        latestDialog().findViewById<TextView>(R.id.tvSkip).performClick()
        assertFalse(latestDialog().isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressedDispatcher.onBackPressed()
        latestDialog().findViewById<View>(R.id.tvAllow).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun homeAsksForTheNotificationPermissionUntilGranted() {
        // Without the grant home requests exactly POST_NOTIFICATIONS.
        val asked = shadowOf(home()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Once granted, a fresh home makes no request at all.
        assertNull(shadowOf(home()).lastRequestedPermission)
    }
}
