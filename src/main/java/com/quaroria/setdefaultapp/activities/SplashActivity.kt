package com.quaroria.setdefaultapp.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.AppPaths

/**
 * The launcher: notes whether a notification opened the app, then goes on to the home screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(AppPaths.getLaunchedFromNotificationKey(), false)) {
            AppPaths.setLaunchedFromNotification(true)
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
