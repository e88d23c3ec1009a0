package com.quaroria.setdefaultapp.activities

import android.os.Bundle
import app.databinding.FakeLauncherBinding
import hooks.ActivityHooks

/**
 * A second home screen, enabled only while the set-default intent launches so that the system
 * offers a choice of home apps. It closes if it is ever started.
 */
class FakeLauncherActivity : BaseBindingActivity<FakeLauncherBinding>(FakeLauncherBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    override fun getContentHandler(): ActivityHooks? = null

    override fun handleBackPress() = true
}
