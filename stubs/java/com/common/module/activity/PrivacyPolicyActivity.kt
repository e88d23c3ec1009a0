// Stand-in for the maker's common module (not served by any registry): the privacy policy page.
package com.common.module.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.common.module.databinding.CommanActivityWebviewAllBinding
import com.module.R

/**
 * Loads the "url" extra in a WebView; the toolbar icon goes back.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommanActivityWebviewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvToolbarTitle.setText(R.string.privacy_policy)
        binding.ivSettings.visibility = View.VISIBLE
        binding.ivSettings.setOnClickListener { finish() }
        intent.getStringExtra("url")?.let { binding.wvAll.loadUrl(it) }
    }
}
