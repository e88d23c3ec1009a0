package com.quaroria.setdefaultapp.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.ActivityUtils
import com.common.module.storage.AppPref
import com.quaroria.setdefaultapp.datalayers.serverad.OnAdLoaded
import hooks.ActivityHooks
import standin.BillingStandIn
import standin.ConsentStandIn

/**
 * Every screen: inflates its binding and sets it as content, finishes on back only when
 * handleBackPress allows it, and holds the ad, consent and ad-free purchase entry points.
 */
abstract class BaseBindingActivity<VB : ViewBinding>(
    private val inflater: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflater(layoutInflater)
        setContentView(binding.root)
        // System back and onBackPressedDispatcher.onBackPressed() both arrive here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (handleBackPress()) finish()
            }
        })
    }

    /**
     * Receives onComplete after the ads load or a purchase changes; null when the screen has none.
     */
    protected abstract fun getContentHandler(): ActivityHooks?

    /**
     * Runs on every back; the screen finishes only when it returns true.
     */
    protected abstract fun handleBackPress(): Boolean

    /**
     * Gives the status bar the colour of the screen's toolbar.
     */
    fun setWindowFullScreen(view: View) {
        (view.background as? ColorDrawable)?.let { window.statusBarColor = it.color }
    }

    fun launch(intent: Intent) = startActivity(intent)

    /**
     * Stores the consent service's EEA answer, preloads the interstitial unless ads were removed,
     * then reports to the activity and to this screen's content handler.
     */
    fun loadAdsFor(activity: Activity) {
        val appPref = AppPref.getInstance()
        appPref.setValue("EEA_USER", ConsentStandIn.isEeaUser())
        val loaded = !appPref.get("REMOVE_ADS_KEY", false)
        if (loaded) ActivityUtils.loadInterstitialAd(activity)
        (activity as? OnAdLoaded)?.adLoad(loaded)
        getContentHandler()?.onComplete()
    }

    /**
     * Shows the consent form and loads the ads once it closes.
     */
    fun showAds() = ConsentStandIn.showForm(this) { loadAdsFor(this) }

    fun handleAdFreePurchase() {
        BillingStandIn.purchase(this) { answer ->
            when (answer) {
                BillingStandIn.Answer.PAID -> AppPref.getInstance().run {
                    setValue("REMOVE_ADS_KEY", true)
                    setValue("IS_PURCHASE_PENDING", false)
                }
                BillingStandIn.Answer.PENDING -> AppPref.getInstance().setValue("IS_PURCHASE_PENDING", true)
                BillingStandIn.Answer.UNPAID -> return@purchase
            }
            getContentHandler()?.onComplete()
        }
    }

    companion object {
        /**
         * True while an ad is showing; the app-open ad is skipped then. Result callbacks clear it.
         */
        var skipAd = false
    }
}
