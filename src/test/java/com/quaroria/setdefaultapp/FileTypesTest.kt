/*
 * Checks the file-type flow: a hub leading to audio, photo and video screens, screens showing the
 * default viewer per format, and a per-format screen that lists viewers and guides the user to set
 * or clear a default. Tests install fake apps with view filters, optionally make one the preferred
 * handler with setDefault, build activities directly and read their bindings. Screens started for
 * a result are read with nextStartedActivityForResult, and results go back through receiveResult
 * or returnResult so the caller's reload path runs.
 */
package com.quaroria.setdefaultapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.view.View
import com.quaroria.setdefaultapp.activities.AppInfoToClearDefaultActivity
import com.quaroria.setdefaultapp.activities.AppInfoToSetDefaultActivity
import com.quaroria.setdefaultapp.activities.AudioAppsActivity
import com.quaroria.setdefaultapp.activities.FileExtensionAppsActivity
import com.quaroria.setdefaultapp.activities.MainActivity
import com.quaroria.setdefaultapp.activities.PhotoAppsActivity
import com.quaroria.setdefaultapp.activities.SetFileExtensionDefaultActivity
import com.quaroria.setdefaultapp.activities.VideoAppsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileTypesTest {

    /**
     * One filter shared by every PNG viewer, so installApp and setDefault refer to the same intent
     * match.
     */
    private val pngViewers = filter(Intent.ACTION_VIEW, mimeType = "image/png")

    /**
     * Builds the per-format screen with the two extras the type screens pass: the MIME type to
     * resolve and the title shown in the toolbar.
     */
    private fun pngScreen() = Robolectric.buildActivity(
        SetFileExtensionDefaultActivity::class.java,
        Intent().putExtra("documentType", "image/png").putExtra("appCategory", "PNG")
    ).setup().get()

    /**
     * Maps each list row to its app name plus an asterisk when the default mark is visible;
     * Gallery unmarked and Photos marked give ["Gallery", "Photos*"].
     */
    private fun listed(screen: SetFileExtensionDefaultActivity) = rows(screen.binding.rvAppList).map {
        text(it, R.id.tvAppName) + if (it.findViewById<View>(R.id.ivDefaultMark).visibility == View.VISIBLE) "*" else ""
    }

    @Test
    fun fileTypesHubOpensTheAudioPhotoAndVideoScreens() {
        val home = startApp() as MainActivity
        home.binding.rlFileExtensionApps.performClick()
        val hub = open(nextStarted(home), FileExtensionAppsActivity::class.java)
        assertEquals(app.getString(R.string.file_extension_apps), hub.binding.toolbar.tvTitle.text.toString())
        for ((row, screen) in listOf(
            hub.binding.llAudio to AudioAppsActivity::class.java,
            hub.binding.llPhoto to PhotoAppsActivity::class.java,
            hub.binding.llVideo to VideoAppsActivity::class.java
        )) {
            row.performClick()
            // The safe calls turn a missing intent into a failed comparison rather than a thrown
            // exception.
            assertEquals(screen.name, nextStarted(hub)?.component?.className)
        }
    }

    @Test
    fun typeScreensShowEachTypesDefaultViewerAndOpenItsScreen() {
        installApp("org.example.music", "Music", filter(Intent.ACTION_VIEW, mimeType = "audio/mpeg"))
        installApp("org.example.gallery", "Gallery", filter(Intent.ACTION_VIEW, mimeType = "image/*"))
        installApp("org.example.player", "Player", filter(Intent.ACTION_VIEW, mimeType = "video/webm"))

        val audio = Robolectric.buildActivity(AudioAppsActivity::class.java).setup().get()
        assertEquals("Music", audio.binding.tvAppName.text.toString())
        // Music only declares audio/mpeg at this point, so the OGA row starts empty.
        assertEquals("", audio.binding.tvOga.text.toString())
        audio.binding.rlOga.performClick()
        val oggScreen = shadowOf(audio).nextStartedActivityForResult.intent
        assertEquals(SetFileExtensionDefaultActivity::class.java.name, oggScreen.component?.className)
        assertEquals("audio/ogg", oggScreen.getStringExtra("documentType"))
        assertEquals(audio.binding.tvAppTypeOga.text.toString(), oggScreen.getStringExtra("appCategory"))
        // Music gains an audio/ogg filter before the OK result arrives, so the reload on RESULT_OK
        // puts it in tvOga.
        installApp("org.example.music", "Music", filter(Intent.ACTION_VIEW, mimeType = "audio/ogg"))
        shadowOf(audio).receiveResult(oggScreen, Activity.RESULT_OK, null)
        assertEquals("Music", audio.binding.tvOga.text.toString())

        // PNG has two viewers and no default yet: the system's chooser answers, which is no app.
        installApp("org.example.photos", "Photos", pngViewers)
        // Making the system package PNG's default mirrors the resolver answering with its chooser;
        // the type screens treat that as no default, as the blank PNG entry below shows.
        setDefault(pngViewers, installApp("android", "Android System", pngViewers))
        val photo = Robolectric.buildActivity(PhotoAppsActivity::class.java).setup().get()
        // Order is JPEG, PNG, SVG, GIF, WebP; only PNG is blank because it has two specific
        // viewers and the system default.
        assertEquals(listOf("Gallery", "", "Gallery", "Gallery", "Gallery"),
            with(photo.binding) { listOf(tvJpegApp, tvPngApp, tvSvgApp, tvGifApp, tvWebpApp) }.map { it.text.toString() })
        photo.binding.llSvg.performClick()
        assertEquals("image/svg+xml", shadowOf(photo).nextStartedActivityForResult.intent.getStringExtra("documentType"))

        val video = Robolectric.buildActivity(VideoAppsActivity::class.java).setup().get()
        // Player only declared video/webm, so MP4, AVI and OGV stay blank.
        assertEquals(listOf("", "", "", "Player"),
            with(video.binding) { listOf(tvMp4App, tvAviApp, tvOgvApp, tvWebmApp) }.map { it.text.toString() })
        video.binding.llAvi.performClick()
        assertEquals("video/x-msvideo", shadowOf(video).nextStartedActivityForResult.intent.getStringExtra("documentType"))
    }

    @Test
    fun fileTypeScreenListsTheViewersAndClearsTheDefault() {
        // A spannable label checks that the list shows the name as plain text.
        installApp("org.example.gallery", SpannableString("Gallery"), pngViewers)
        setDefault(pngViewers, installApp("org.example.photos", "Photos", pngViewers))
        val screen = pngScreen()
        assertEquals("PNG", screen.binding.includeToolbar.tvTitle.text.toString())
        assertEquals(listOf("Gallery", "Photos*"), listed(screen))
        // With a real default present only the clear button is offered.
        assertEquals(View.GONE, screen.binding.btnSetDefault.visibility)

        screen.binding.btnClearDefault.performClick()
        // Peeking leaves the request queued so returnResult can match the guide's result to it.
        val guide = open(shadowOf(screen).peekNextStartedActivityForResult().intent, AppInfoToClearDefaultActivity::class.java)
        guide.binding.btnDone.performClick()
        returnResult(screen, guide)
        // After the guide, the screen opens the details settings of the current default's package,
        // where the default can be cleared.
        val settings = nextStarted(screen)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:org.example.photos"), settings.data)
    }

    @Test
    fun fileTypeScreenSetsADefaultThroughTheGuide() {
        installApp("org.example.gallery", "Gallery", pngViewers)
        installApp("org.example.photos", "Photos", pngViewers)
        // The system default again stands for no default, so set is offered and clear is hidden.
        setDefault(pngViewers, installApp("android", "Android System", pngViewers))
        val screen = pngScreen()
        assertEquals(View.VISIBLE, screen.binding.btnSetDefault.visibility)
        assertEquals(View.GONE, screen.binding.btnClearDefault.visibility)

        screen.binding.btnSetDefault.performClick()
        val guide = open(shadowOf(screen).peekNextStartedActivityForResult().intent, AppInfoToSetDefaultActivity::class.java)
        guide.binding.btnDone.performClick()
        returnResult(screen, guide)
        // After the guide the screen fires a PNG view intent so the user can pick a viewer.
        val viewIntent = nextStarted(screen)!!
        assertEquals(Intent.ACTION_VIEW, viewIntent.action)
        assertEquals("image/png", viewIntent.type)
        // The data points at a location under the app's own content provider authority.
        assertEquals("content://com.quaroria.setdefaultapp.provider/storage/Download", viewIntent.data.toString())
        // The viewer finishing with OK opens nothing again.
        shadowOf(screen).clearNextStartedActivities()
        shadowOf(screen).receiveResult(viewIntent, Activity.RESULT_OK, null)
        assertNull(nextStarted(screen))
    }
}
