/*
 * Shows the HTML license pages bundled under the assets "license" folder inside a full-screen
 * WebView, below a toolbar whose settings icon acts as a back button. onCreate makes the window
 * full screen and then calls init, which sets up the toolbar, gives the WebView side margins and
 * loads the page.
 */
package com.quaroria.setdefaultapp.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.common.module.databinding.CommanActivityWebviewAllBinding
import com.quaroria.setdefaultapp.R

class LicenseDetailActivity : BaseBindingActivity<CommanActivityWebviewAllBinding>(CommanActivityWebviewAllBinding::inflate){
    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowFullScreen(binding.tbMain)
        init()
    }

    override fun handleBackPress() = true
    override fun getContentHandler() = null

    private fun init() {
        setUpToolbar()
        val params = binding.wvAll.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes raw pixels, so the WebView gets 20 px on its left and right at every
        // screen density.
        params.setMargins(20, 0, 20, 0)
        binding.wvAll.layoutParams = params
        loadUrl()
    }

    private fun loadUrl() {
        val webView = binding.wvAll
        webView.clearCache(true)
        webView.settings.builtInZoomControls = true
        webView.setInitialScale(2)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true

        try {
            // assets.list returns null or an empty array when there is nothing to load, so nothing
            // is shown; an IOException is caught below. Each ".html" name is passed to loadUrl in
            // listing order, and every call replaces the page being shown, so the file listed last
            // is the one that stays.
            assets.list("license")?.forEach { fileName ->
                if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".html")) {
                    binding.wvAll.loadUrl("file:///android_asset/license/$fileName")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.license_credits)
        binding.ivSettings.visibility = View.VISIBLE
        // The settings icon is reused as the back control and runs the same back dispatch as a
        // system back press.
        binding.ivSettings.setOnClickListener(this::onBackClicked)
    }




}
