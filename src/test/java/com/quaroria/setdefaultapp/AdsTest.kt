/*
 * Robolectric checks of ads and the ad-free purchase. They cover which home rows show for store
 * installs, paid and pending purchases and EEA users, which screens show banners and at what size,
 * and when the interstitial and app-open ads show. They also cover how a stored isStatusChanged
 * sends home to the demo screen. Ad displays are counted from log lines, and billing and consent
 * answers are set per test.
 */
package com.quaroria.setdefaultapp

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.ui.AppOpenAdManager
import com.common.module.storage.AppPref
import com.google.android.gms.ads.AdView
import com.quaroria.setdefaultapp.activities.AppInfoActivity
import com.quaroria.setdefaultapp.activities.AudioAppsActivity
import com.quaroria.setdefaultapp.activities.BaseBindingActivity
import com.quaroria.setdefaultapp.activities.DefaultAppsActivity
import com.quaroria.setdefaultapp.activities.DemoActivity
import com.quaroria.setdefaultapp.activities.FileExtensionAppsActivity
import com.quaroria.setdefaultapp.activities.MainActivity
import com.quaroria.setdefaultapp.activities.PhotoAppsActivity
import com.quaroria.setdefaultapp.activities.SetCategoryAppsDefaultActivity
import com.quaroria.setdefaultapp.activities.SetFileExtensionDefaultActivity
import com.quaroria.setdefaultapp.activities.VideoAppsActivity
import com.quaroria.setdefaultapp.application.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.BillingStandIn
import standin.ConsentStandIn

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Runs after each test, so the next one starts unpaid, outside the EEA and with skipAd
     * cleared.
     */
    @After
    fun resetStandIns() {
        BillingStandIn.answerForTest(BillingStandIn.Answer.UNPAID)
        ConsentStandIn.eeaUserForTest(false)
        BaseBindingActivity.skipAd = false
    }

    /** The app as the store installed it. */
    private fun storeHome(): MainActivity {
        // BaseApplication.onCreate reads the installer name into IS_FROM_PLAY_STORE, so onCreate
        // must be called again after setting it.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        app.onCreate()
        return startApp() as MainActivity
    }

    /**
     * Taps the toolbar's ad-free icon, confirms the dialog, then lets queued work run so the
     * purchase answer is applied.
     */
    private fun buyAdFree(home: MainActivity) {
        home.binding.toolbar.ivAdFree.performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Counts log lines whose message is exactly the ad name plus " shown", e.g. "InterstitialAd
     * shown".
     */
    private fun shown(ad: String) = ShadowLog.getLogsForTag("AdStandIn").count { it.msg == "$ad shown" }

    /**
     * Takes the container's first child to be the AdView that the banner loader added.
     */
    private fun banner(container: ViewGroup) = container.getChildAt(0) as AdView

    @Test
    fun adFreeShowsOnlyForStoreInstallsAndAPaidPurchaseRemovesTheAds() {
        // A plain start has no store installer set, so the ad-free icon stays hidden.
        assertEquals(View.GONE, (startApp() as MainActivity).binding.toolbar.ivAdFree.visibility)

        val home = storeHome()
        assertEquals(View.VISIBLE, home.binding.navHeader.llAdFree.visibility)
        buyAdFree(home)
        // The default unpaid answer leaves REMOVE_ADS_KEY false and the icon visible.
        assertFalse(AppPref.getInstance().get("REMOVE_ADS_KEY", false))
        assertEquals(View.VISIBLE, home.binding.toolbar.ivAdFree.visibility)

        BillingStandIn.answerForTest(BillingStandIn.Answer.PAID)
        buyAdFree(home)
        assertTrue(AppPref.getInstance().get("REMOVE_ADS_KEY", false))
        // Once REMOVE_ADS_KEY is stored, the ad-free icon, the ad-free row and the consent row all
        // hide.
        for (row in with(home.binding) { listOf(toolbar.ivAdFree, navHeader.llAdFree, navHeader.llConsent) }) {
            assertEquals(View.GONE, row.visibility)
        }
        // The interstitial loaded before the purchase is not shown any more.
        home.binding.rlDefaultApps.performClick()
        open(shadowOf(home).peekNextStartedActivityForResult().intent, DefaultAppsActivity::class.java)
            .onBackPressedDispatcher.onBackPressed()
        assertEquals(0, shown("InterstitialAd"))
    }

    @Test
    fun pendingPurchaseShowsTheInfoDialog() {
        val home = storeHome()
        BillingStandIn.answerForTest(BillingStandIn.Answer.PENDING)
        buyAdFree(home)
        // A pending answer stores IS_PURCHASE_PENDING and shows the pending message in a dialog.
        assertTrue(AppPref.getInstance().get("IS_PURCHASE_PENDING", false))
        assertTrue(visibleTexts(latestDialog().window!!.decorView).contains(app.getString(R.string.purchase_pending_message)))

        // Once the purchase goes through, home no longer says it is pending.
        BillingStandIn.answerForTest(BillingStandIn.Answer.PAID)
        buyAdFree(home)
        // Recorded so the next home start can be checked for adding no dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        storeHome()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun consentRowShowsForEeaUsersAndItsFormLoadsTheAds() {
        // Outside the EEA the consent row stays hidden, even for a store install.
        assertEquals(View.GONE, storeHome().binding.navHeader.llConsent.visibility)

        ConsentStandIn.eeaUserForTest(true)
        val home = storeHome()
        assertEquals(View.VISIBLE, home.binding.navHeader.llConsent.visibility)
        home.binding.navHeader.llConsent.performClick()
        val form = latestDialog() as AlertDialog
        // Once the form closes the ads load and adLoad reaches home, which a stored
        // isStatusChanged turns into the demo.
        AppPref.getInstance().setValue("isStatusChanged", true)
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(DemoActivity::class.java.name, nextStarted(home)?.component?.className)

        AppPref.getInstance().setValue("isStatusChanged", false)
        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        val paid = storeHome()
        // The row is forced visible to show that, once ads are removed, tapping it hides it again.
        paid.binding.navHeader.llConsent.visibility = View.VISIBLE
        paid.binding.navHeader.llConsent.performClick()
        assertEquals(View.GONE, paid.binding.navHeader.llConsent.visibility)
    }

    @Test
    fun everyScreenShowsABannerHomeARectangleWhenItFits() {
        val small = startApp() as MainActivity
        idle()
        // The default qualifiers give the regular banner, and its minHeight is the yardstick for
        // the tall screen below.
        assertEquals("Ad", banner(small.binding.adsLayout.adContainer).text.toString())
        val regularHeight = banner(small.binding.adsLayout.adContainer).minHeight

        // A 1000dp-tall screen leaves room for the rectangle, checked as more than four times the
        // regular banner's height.
        RuntimeEnvironment.setQualifiers("w360dp-h1000dp")
        val tall = startApp() as MainActivity
        idle()
        assertTrue(banner(tall.binding.adsLayout.adContainer).minHeight > 4 * regularHeight)

        // One banner container per screen. The two default screens need an appCategory extra to
        // start.
        val screens = listOf(
            Robolectric.buildActivity(DefaultAppsActivity::class.java).setup().get().binding.adsLayout.adContainer,
            Robolectric.buildActivity(FileExtensionAppsActivity::class.java).setup().get().binding.flNativeAd,
            Robolectric.buildActivity(AudioAppsActivity::class.java).setup().get().binding.adsLayout.adContainer,
            Robolectric.buildActivity(PhotoAppsActivity::class.java).setup().get().binding.includedAd.adContainer,
            Robolectric.buildActivity(VideoAppsActivity::class.java).setup().get().binding.includedAd.adContainer,
            Robolectric.buildActivity(SetCategoryAppsDefaultActivity::class.java, Intent().putExtra("appCategory", "Browser"))
                .setup().get().binding.adLayout.adContainer,
            Robolectric.buildActivity(SetFileExtensionDefaultActivity::class.java, Intent().putExtra("appCategory", "PNG"))
                .setup().get().binding.adLayout.adContainer
        )
        assertTrue(screens.all { banner(it).text == "Ad" })

        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        // With ads removed, the container gets no AdView and is hidden.
        val adFree = Robolectric.buildActivity(DefaultAppsActivity::class.java).setup().get().binding.adsLayout.adContainer
        assertEquals(0, adFree.childCount)
        assertEquals(View.GONE, adFree.visibility)
    }

    @Test
    fun leavingAScreenShowsTheInterstitialAndHomeClearsTheFlag() {
        val home = startApp() as MainActivity
        home.binding.rlDefaultApps.performClick()
        val hub = open(shadowOf(home).peekNextStartedActivityForResult().intent, DefaultAppsActivity::class.java)
        // Leaving a screen shows one interstitial and sets skipAd, which keeps the app-open ad
        // back. Returning the result to home clears it.
        hub.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shown("InterstitialAd"))
        assertTrue(BaseBindingActivity.skipAd)
        returnResult(home, hub)
        assertFalse(BaseBindingActivity.skipAd)
    }

    @Test
    fun appOpenAdShowsOnReturnToTheForegroundUnlessAnAdIsShowing() {
        // The manager keeps one instance a process; each test has a new application, so bind a new one.
        AppOpenAdManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val manager = AppOpenAdManager.companion.getInstance(app as BaseApplication)
        // BaseApplication keeps the manager in a private field set in onCreate, so the new manager
        // is put there by reflection.
        BaseApplication::class.java.getDeclaredField("appOpenAdManager").apply { isAccessible = true }.set(app, manager)
        manager.loadAd(true, true, true)
        BaseBindingActivity.skipAd = false

        // Setup gives the first start, when wasInBackground is still false, so no app-open ad
        // shows.
        val screen = Robolectric.buildActivity(AppInfoActivity::class.java).setup()
        assertEquals(0, shown("AppOpenAd"))
        // Stopping the only started activity drops the count to zero and marks the app as
        // backgrounded. The next start is the return that shows the ad.
        screen.pause().stop().restart().start().resume()
        idle()
        assertEquals(1, shown("AppOpenAd"))

        // With skipAd set, as after an interstitial, the next return shows no app-open ad, so the
        // count stays at one.
        BaseBindingActivity.skipAd = true
        screen.pause().stop().restart().start().resume()
        idle()
        assertEquals(1, shown("AppOpenAd"))
    }

    @Test
    fun storedStatusChangeSendsHomeToTheDemoAndTheDemoBack() {
        // A stored isStatusChanged makes the app's start settle on DemoActivity instead of home.
        AppPref.getInstance().setValue("isStatusChanged", true)
        val demo = startApp() as DemoActivity
        assertEquals(app.getString(R.string.app_name), demo.binding.tvName.text.toString())
        // Skip and navigate share openHome, so this one tap covers both: the demo finishes and
        // home starts with comeFromDemo.
        demo.binding.tvSkip.performClick()
        assertTrue(demo.isFinishing)
        val home = open(nextStarted(demo), MainActivity::class.java)
        assertTrue(home.intent.hasExtra("comeFromDemo"))
        // Home opened with comeFromDemo stays open instead of turning back to the demo.
        assertFalse(home.isFinishing)
    }
}
