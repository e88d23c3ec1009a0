package com.quaroria.setdefaultapp

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.MediaStore
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaroria.setdefaultapp.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony.ShadowSms
import java.time.Duration

/** Test helpers: handler apps as a phone has them, the app's start, and what a screen shows. */
val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * Registers an installed app with one activity handling the filter (CATEGORY_DEFAULT is added);
 * more filters for the same package add more handlers to that app.
 */
fun installApp(packageName: String, label: CharSequence, filter: IntentFilter): ComponentName {
    val packageManager = shadowOf(app.packageManager)
    if (app.packageManager.getInstalledPackages(0).none { it.packageName == packageName }) {
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "2.1"
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
            }
        })
        packageManager.setApplicationIcon(packageName, ColorDrawable(label.hashCode() or 0xff000000.toInt()))
    }
    val component = ComponentName(packageName, "$packageName.Handler")
    packageManager.addActivityIfNotPresent(component)
    packageManager.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    return component
}

fun filter(action: String, scheme: String? = null, mimeType: String? = null, category: String? = null) =
    IntentFilter(action).apply {
        scheme?.let { addDataScheme(it) }
        mimeType?.let { addDataType(it) }
        category?.let { addCategory(it) }
    }

/** Makes the component the user's default for intents of the filter. */
@Suppress("DEPRECATION")
fun setDefault(filter: IntentFilter, component: ComponentName) =
    app.packageManager.addPreferredActivity(filter, IntentFilter.MATCH_CATEGORY_SCHEME, arrayOf(component), component)

/**
 * Starts the app as Android does (the launcher activity) and follows its own screens. Like a
 * phone, the package manager first serves the app's own icon from its manifest.
 */
fun startApp(intent: Intent = Intent(app, SplashActivity::class.java)): Activity {
    shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.packageManager.getApplicationIcon(app.applicationInfo))
    return follow(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get())
}

/** Opens each screen of this app that the activity starts, until one starts none; returns it. */
fun follow(activity: Activity): Activity {
    idle()
    val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
    val next = started.firstOrNull { it.component?.packageName == app.packageName } ?: return activity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(next.component!!.className) as Class<Activity>
    return follow(Robolectric.buildActivity(type, next).setup().get())
}

fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

/** The visible texts under the view, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun screenshot(activity: Activity): Bitmap {
    val root = activity.window.decorView
    return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
}

/**
 * A phone's handler apps, one per category the home screen shows, each its category's default,
 * and a photo viewer.
 */
fun installPhoneApps() {
    installApp("org.example.browser", "Web Browser", filter(Intent.ACTION_VIEW, scheme = "http"))
    installApp("org.example.messages", "Messages", filter(Intent.ACTION_SENDTO, scheme = "smsto"))
    ShadowSms.setDefaultSmsPackage("org.example.messages")
    installApp("org.example.phone", "Phone", filter(Intent.ACTION_DIAL, scheme = "tel"))
    shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage("org.example.phone")
    installApp("org.example.mail", "Mail", filter(Intent.ACTION_SENDTO, scheme = "mailto"))
    installApp("org.example.launcher", "Launcher", filter(Intent.ACTION_MAIN, category = Intent.CATEGORY_HOME))
    installApp("org.example.camera", "Camera", filter(MediaStore.ACTION_IMAGE_CAPTURE))
    installApp("org.example.calendar", "Calendar", filter(Intent.ACTION_MAIN, category = Intent.CATEGORY_APP_CALENDAR))
    installApp("org.example.maps", "Maps", filter(Intent.ACTION_VIEW, scheme = "geo"))
    installApp("org.example.gallery", "Gallery", filter(Intent.ACTION_VIEW, mimeType = "image/*"))
}

/** Each item of the list bound to a view of its own, also the ones off screen. */
@Suppress("UNCHECKED_CAST")
fun rows(list: RecyclerView): List<View> {
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
}

fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

/** Hands the result the child set back to the activity that started it for a result. */
fun returnResult(parent: Activity, child: Activity) {
    val request = shadowOf(parent).nextStartedActivityForResult
    shadowOf(parent).receiveResult(request.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** Opens the screen the activity started last, as Android would. */
fun <T : Activity> open(started: Intent?, type: Class<T>): T {
    assertEquals(type.name, started?.component?.className)
    return Robolectric.buildActivity(type, started).setup().get()
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()
