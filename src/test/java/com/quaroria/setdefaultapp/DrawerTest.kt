/*
 * Drives the home screen's drawer and toolbar entries and checks what each one starts or shows.
 * Each test builds home through home(), clicks a view from its binding, then reads the next
 * started intent, the latest dialog or the page a WebView loaded; a null next intent means the
 * click started nothing. Share, rate, privacy policy, licences and the update check are covered,
 * including the privacy entry's offline branch.
 */
package com.quaroria.setdefaultapp

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.common.module.activity.PrivacyPolicyActivity
import com.quaroria.setdefaultapp.activities.LicenseDetailActivity
import com.quaroria.setdefaultapp.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /**
     * Store details URI that both the rate dialog and the update dialog are expected to open.
     */
    private val storePage = Uri.parse("market://details?id=com.quaroria.setdefaultapp")

    /**
     * Grants the notification permission before launch so home opens without requesting it
     * (HomeTest shows the request otherwise), then casts the started activity to MainActivity.
     */
    private fun home(): MainActivity {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        return startApp() as MainActivity
    }

    @Test
    fun shareOffersTheShareMessageInAChooser() {
        val home = home()
        home.binding.navHeader.llShareApp.performClick()
        val chooser = nextStarted(home)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload is deprecated, hence the suppression; the chooser
        // carries the real send intent in EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(app.getString(R.string.share_app_message), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateDialogOpensTheStorePage() {
        val home = home()
        // The toolbar icon and the drawer row must both lead to the same confirm dialog and the
        // same store page.
        for (rate in listOf(home.binding.toolbar.ivRateApp, home.binding.navHeader.llRateApp)) {
            rate.performClick()
            (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Lets queued main-looper work run so the store intent is started before it is read.
            idle()
            assertEquals(storePage, nextStarted(home)!!.data)
        }
        // The negative button must close the dialog and start nothing.
        home.binding.toolbar.ivRateApp.performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(latestDialog().isShowing)
        assertNull(nextStarted(home))
    }

    @Test
    fun privacyPolicyLoadsItsPageOnlineAndANoticeShowsOffline() {
        val home = home()
        home.binding.navHeader.llPrivacyPolicy.performClick()
        val policy = open(nextStarted(home), PrivacyPolicyActivity::class.java)
        // With a network present the policy screen loads its page into wvAll.
        assertEquals("http://privacy.example:8081/consent/policy/app", shadowOf(policy.findViewById<android.webkit.WebView>(R.id.wvAll)).lastLoadedUrl)
        policy.findViewById<View>(R.id.ivSettings).performClick()
        assertTrue(policy.isFinishing)

        // Removing the active network makes the same row show the no-internet dialog instead of
        // starting the policy screen.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        home.binding.navHeader.llPrivacyPolicy.performClick()
        assertNull(nextStarted(home))
        assertTrue(visibleTexts(latestDialog().window!!.decorView).contains(app.getString(R.string.no_internet_message)))
    }

    @Test
    fun licencesPageLoadsEachLicenceFileAndItsIconGoesBack() {
        val home = home()
        home.binding.navHeader.llLicense.performClick()
        val licences = open(nextStarted(home), LicenseDetailActivity::class.java)
        assertEquals(app.getString(R.string.license_credits), licences.binding.tvToolbarTitle.text.toString())
        // The licence list comes from a page bundled in the app's assets.
        assertEquals("file:///android_asset/license/licenses.html", shadowOf(licences.binding.wvAll).lastLoadedUrl)
        licences.binding.ivSettings.performClick()
        assertTrue(licences.isFinishing)
    }

    @Test
    fun checkUpdateOpensTheStorePageOrCancels() {
        val home = home()
        home.binding.navHeader.llCheckUpdate.performClick()
        // The update dialog uses its own layout, so its buttons are found by id rather than
        // through AlertDialog buttons.
        latestDialog().findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(storePage, nextStarted(home)!!.data)
        assertFalse(latestDialog().isShowing)

        home.binding.navHeader.llCheckUpdate.performClick()
        latestDialog().findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(latestDialog().isShowing)
        assertNull(nextStarted(home))
    }
}
