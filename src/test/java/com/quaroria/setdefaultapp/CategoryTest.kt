/*
 * Robolectric checks of the category-default screen for web links. They cover the handler list
 * with the default marked, and the choice between the set and clear buttons. They also cover the
 * empty view, the two guide screens with their do-not-show-again checkbox, the set and clear flows
 * through those guides, and the app details dialog. Apps are installed with an http VIEW filter.
 * Making the "android" package the resolved default means no default is chosen.
 */
package com.quaroria.setdefaultapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.DialogsKt
import com.common.module.storage.AppPref
import com.quaroria.setdefaultapp.activities.AppInfoToClearDefaultActivity
import com.quaroria.setdefaultapp.activities.AppInfoToSetDefaultActivity
import com.quaroria.setdefaultapp.activities.FakeLauncherActivity
import com.quaroria.setdefaultapp.activities.SetCategoryAppsDefaultActivity
import com.quaroria.setdefaultapp.datalayers.model.AppDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    /**
     * An http VIEW filter shared by every browser installed below.
     */
    private val browsers = filter(Intent.ACTION_VIEW, scheme = "http")

    /** Two browsers and the settings app, which also handles web links; two is the default. */
    private fun installBrowsers(): ComponentName {
        installApp("org.example.one", "One", browsers)
        installApp("com.android.settings", "Settings", browsers)
        return installApp("org.example.two", "Two", browsers)
    }

    /**
     * Opens the category screen for ACTION_VIEW on an http address; the screen uses these extras
     * to find handlers and later to launch.
     */
    private fun browserScreen() = Robolectric.buildActivity(
        SetCategoryAppsDefaultActivity::class.java,
        Intent(app, SetCategoryAppsDefaultActivity::class.java)
            .putExtra("action", Intent.ACTION_VIEW)
            .putExtra("uri", "http://www.example.com")
            .putExtra("appCategory", "Browser")
    ).setup().get()

    /** Each listed app's name, with "*" on the default. */
    private fun listed(screen: SetCategoryAppsDefaultActivity) = rows(screen.binding.rvApps).map {
        // Appends "*" where the default mark is visible, e.g. "Two*".
        text(it, R.id.tvAppName) + if (it.findViewById<View>(R.id.ivDefaultMark).visibility == View.VISIBLE) "*" else ""
    }

    /** No default chosen: the system's chooser ("android") answers. */
    private fun installBrowsersWithoutDefault() {
        installBrowsers()
        // Resolving to the android package means the system would ask, which the screen reads as
        // no default.
        setDefault(browsers, installApp("android", "Android System", browsers))
    }

    @Test
    fun categoryScreenListsTheHandlersWithTheDefaultMarked() {
        setDefault(browsers, installBrowsers())
        installApp("org.example.styled", SpannableString("Styled"), browsers)
        val screen = browserScreen()
        assertEquals("Browser", screen.binding.toolbarLayout.tvTitle.text.toString())
        // Settings is installed as a handler yet is absent from the list. Names come out in
        // alphabetical order, including the SpannableString label.
        assertEquals(listOf("One", "Styled", "Two*"), listed(screen))
        // With a real default set, only the clear button shows.
        assertEquals(View.VISIBLE, screen.binding.btnClearDefault.visibility)
        assertEquals(View.GONE, screen.binding.btnSetDefault.visibility)
        assertEquals(View.GONE, screen.binding.emptyView.llEmptyViewMain.visibility)
    }

    @Test
    fun setDefaultShowsOnlyWhenTheSystemAnswersForSeveralHandlers() {
        installBrowsersWithoutDefault()
        val screen = browserScreen()
        // Several handlers and no default, so only the set button shows.
        assertEquals(View.VISIBLE, screen.binding.btnSetDefault.visibility)
        assertEquals(View.GONE, screen.binding.btnClearDefault.visibility)

        installApp("org.example.camera", "Camera", filter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE))
        val camera = Robolectric.buildActivity(
            SetCategoryAppsDefaultActivity::class.java,
            Intent().putExtra("action", android.provider.MediaStore.ACTION_IMAGE_CAPTURE).putExtra("appCategory", "Camera")
        ).setup().get()
        // With a single handler, neither button shows.
        assertEquals(View.GONE, camera.binding.btnSetDefault.visibility)
        assertEquals(View.GONE, camera.binding.btnClearDefault.visibility)
    }

    @Test
    fun categoryWithoutHandlersShowsTheEmptyView() {
        val screen = browserScreen()
        assertEquals(View.VISIBLE, screen.binding.emptyView.llEmptyViewMain.visibility)
        // An empty list shows the empty view's text and hides the list.
        assertEquals(app.getString(R.string.empty_view_text), screen.binding.emptyView.tvEmptyView.text.toString())
        assertEquals(View.GONE, screen.binding.rvApps.visibility)
    }

    @Test
    fun setDefaultGoesThroughTheGuideAndLaunchesTheCategoryWithTheFakeLauncher() {
        installBrowsersWithoutDefault()
        val screen = browserScreen()
        screen.binding.btnSetDefault.performClick()
        // Set default first opens the guide for a result. The category intent is launched only
        // after the guide returns.
        val guide = open(shadowOf(screen).peekNextStartedActivityForResult().intent, AppInfoToSetDefaultActivity::class.java)
        guide.binding.btnDone.performClick()
        returnResult(screen, guide)

        val launched = nextStarted(screen)!!
        assertEquals(Intent.ACTION_VIEW, launched.action)
        assertEquals(Uri.parse("http://www.example.com"), launched.data)
        val fakeLauncher = ComponentName(app, FakeLauncherActivity::class.java)
        // After the launch, FakeLauncherActivity is disabled again, so it is not left as a home
        // choice.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(fakeLauncher))
        // The launched browser finishing with OK opens nothing again.
        shadowOf(screen).clearNextStartedActivities()
        shadowOf(screen).receiveResult(launched, Activity.RESULT_OK, null)
        assertNull(nextStarted(screen))

        // With the guide hidden the category intent opens at once.
        AppPref.getInstance().setValue("SET_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN", true)
        screen.binding.btnSetDefault.performClick()
        assertEquals(Intent.ACTION_VIEW, nextStarted(screen)!!.action)
    }

    @Test
    fun clearDefaultGoesThroughTheGuideToTheDefaultAppsDetails() {
        setDefault(browsers, installBrowsers())
        val screen = browserScreen()
        screen.binding.btnClearDefault.performClick()
        val guide = open(shadowOf(screen).peekNextStartedActivityForResult().intent, AppInfoToClearDefaultActivity::class.java)
        guide.binding.btnDone.performClick()
        returnResult(screen, guide)

        val settings = nextStarted(screen)!!
        // Clear default opens the settings details page of the current default,
        // "package:org.example.two".
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:org.example.two"), settings.data)
    }

    @Test
    fun guidesRememberDoNotShowAgainAndCloseWithDoneOrBack() {
        // The two guides use the same view ids and differ only in the preference key their
        // checkbox writes.
        for ((type, key) in listOf(
            AppInfoToSetDefaultActivity::class.java to "SET_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN",
            AppInfoToClearDefaultActivity::class.java to "CLEAR_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN"
        )) {
            val guide = Robolectric.buildActivity(type).setup().get()
            val checkbox = guide.findViewById<AppCompatImageView>(R.id.ivCheckbox)
            // Compares the drawable resource id the image was created from.
            fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId
            assertEquals(R.drawable.ic_unchecked_cb, icon(checkbox))
            // Each tap toggles the icon and the stored key. The second read defaults to true, so a
            // missing key cannot pass.
            guide.findViewById<View>(R.id.llCheckbox).performClick()
            assertEquals(R.drawable.ic_checked_cb, icon(checkbox))
            assertTrue(AppPref.getInstance().get(key, false))
            guide.findViewById<View>(R.id.llCheckbox).performClick()
            assertFalse(AppPref.getInstance().get(key, true))

            guide.findViewById<View>(R.id.btnDone).performClick()
            assertTrue(guide.isFinishing)
            // Done finishes with RESULT_OK, the result the category screen waits for. Back also
            // finishes the guide.
            assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
            val closed = Robolectric.buildActivity(type).setup().get()
            closed.findViewById<View>(R.id.btnBack).performClick()
            assertTrue(closed.isFinishing)
        }
    }

    @Test
    fun tappingAnAppShowsItsDetailsOnceAtATime() {
        installBrowsers()
        val screen = browserScreen()
        // Index 1 is "Two", since Settings is left out and the names sort alphabetically.
        val two = rows(screen.binding.rvApps)[1]
        two.performClick()
        val dialog = latestDialog()
        assertEquals("Two", text(dialog.window!!.decorView, R.id.tvAppName))
        assertEquals("org.example.two", text(dialog.window!!.decorView, R.id.tvPackageName))
        assertEquals("2.1", text(dialog.window!!.decorView, R.id.tvVersion))
        assertTrue(text(dialog.window!!.decorView, R.id.tvInstallDate).isNotEmpty())
        assertTrue(text(dialog.window!!.decorView, R.id.tvLastUpdateDate).isNotEmpty())
        assertTrue(dialog.findViewById<ImageView>(R.id.ivAppIcon).drawable != null)

        // A second tap while the dialog is open shows no new dialog. After close, a tap shows
        // another one.
        two.performClick()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        dialog.findViewById<View>(R.id.btnClose).performClick()
        idle()
        two.performClick()
        assertEquals(2, ShadowDialog.getShownDialogs().size)

        // The close button runs the dismiss callback once.
        var dismissed = 0
        // The model is built by hand, so the dialog here does not come from a listed row.
        DialogsKt.showAppDetailsDialog(screen, AppDetailsModel("Two", ColorDrawable(), "", "org.example.two", "2.1", "")) { dismissed++ }
        latestDialog().findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertEquals(1, dismissed)
    }
}
