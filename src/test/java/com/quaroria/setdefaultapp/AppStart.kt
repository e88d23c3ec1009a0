package com.quaroria.setdefaultapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a phone would (README: the start command): registers a phone's handler apps,
 * launches the launcher activity, follows the app's own screens to the one it settles on, prints
 * that screen's visible texts and writes its picture to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        installPhoneApps()
        val screen = startApp()
        idle()
        println("Screen: " + screen.javaClass.simpleName)
        visibleTexts(screen.window.decorView).forEach { println("  " + it) }
        val png = File("target/start-screen.png")
        png.outputStream().use { screenshot(screen).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: " + png.absolutePath)
    }
}
