/*
 * Shows the system's current default app for each of several roles as a horizontal row, and links
 * the toolbar and navigation drawer to other screens, dialogs and the ad-free purchase. onCreate
 * runs init, which fills the row through loadDefaultApps and the resolve helpers, schedules a
 * reminder, sets up the drawer and starts ad loading. Screens opened through appSelectLauncher
 * report back, and a RESULT_OK rebuilds the row so a newly chosen default appears. onResume and
 * onComplete read shared-preference flags to hide the banner, ad-free and consent views, and
 * adLoad may replace this screen with DemoActivity.
 */
package com.quaroria.setdefaultapp.activities

import adapter.AppsListAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Telephony
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.common.module.activity.PrivacyPolicyActivity
import com.common.module.storage.AppPref
import com.google.android.material.navigation.NavigationView
import com.quaroria.setdefaultapp.R
import app.databinding.MainBinding
import com.quaroria.setdefaultapp.datalayers.model.DefaultAppsListModel
import com.quaroria.setdefaultapp.datalayers.model.SelectedDefaultAppListModel
import com.quaroria.setdefaultapp.datalayers.serverad.OnAdLoaded
import com.quaroria.setdefaultapp.notification.workmanager.NotificationWorkStart
import com.module.utils.showDialogBuyAdFree
import com.module.utils.showRateAppDialog
import hooks.ActivityHooks
import listeners.SelectedAppListener
import java.util.concurrent.TimeUnit
import app.ui.TimeWindowKt.getMinutesUntilWindow
import app.ui.PermissionUtilsKt.hasPermissions
import ui.isBannerEnabled
import ui.isOnline
import ui.openStore
import app.ui.PermissionUtilsKt.requestPermissions
import ui.shareApp
import ui.showRectangleBanner
import ui.showRegularBanner
import app.ui.DialogsKt.showCheckUpdateDialog
import app.ui.DialogsKt.showExitDialog
import app.ui.DialogsKt.showInfoDialog
import app.ui.DialogsKt.showNoInternetDialog

class MainActivity :
    BaseBindingActivity<MainBinding>(inflater = MainBinding::inflate), ActivityHooks, OnAdLoaded, SelectedAppListener {

    /**
     * Nullable until setupRecyclerView creates it, so a loadDefaultApps call made earlier would
     * fill the list but skip updateList.
     */
    private var appsAdapter: AppsListAdapter? = null
    /**
     * The same list instance goes to the adapter's constructor and later to updateList.
     * loadDefaultApps clears and refills it in place rather than replacing it.
     */
    private val defaultAppsList = ArrayList<DefaultAppsListModel>()
    /**
     * Requested only on API 33 (TIRAMISU) and up, where POST_NOTIFICATIONS is a runtime
     * permission.
     */
    private val notificationPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    /**
     * Set in init from whether the launching intent has the "comeFromDemo" extra at all; the
     * extra's value is ignored. When true, adLoad never redirects to DemoActivity.
     */
    private var fromDemo = false

    /**
     * Registered as a field initializer so the registration exists before the activity starts, as
     * the Activity Result API requires. Both DefaultAppsActivity and
     * SetCategoryAppsDefaultActivity go through it.
     */
    private val appSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        skipAd = false
        // Any other result code, including a cancel, leaves the current row untouched.
        if (result.resultCode == RESULT_OK)
            loadDefaultApps()
    }

    /**
     * With MATCH_DEFAULT_ONLY and no default chosen among several launchers, resolveActivity
     * returns the system chooser, whose package is "android"; loadDefaultApps drops that value.
     */
    private fun resolveHomePackage(): String? {
        val pm = packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName
    }

    private fun resolveGeolocationPackage(): String? {
        val pm = packageManager
        val geoUri = getString(R.string.geolocation_uri)
        val intent = Intent(Intent.ACTION_VIEW, geoUri.toUri())
        val resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName
    }

    /**
     * Returns null when no SMS app holds the default role, and the SMS entry is then left out.
     */
    private fun resolveSmsPackage(): String? {
        return Telephony.Sms.getDefaultSmsPackage(this)
    }

    /**
     * The adapter gets this activity as its SelectedAppListener, so taps on a row item come back
     * to onDefaultAppSelected.
     */
    private fun setupRecyclerView() {
        appsAdapter = AppsListAdapter(defaultAppsList, this@MainActivity)
        binding.rvAllDefaultApps.apply {
            adapter = appsAdapter
            layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Started without a result, unlike the default-apps and per-category screens, so returning
     * from it never reloads the row.
     */
    private fun openAppInfoScreen() = launch(Intent(this, AppInfoActivity::class.java))

    /**
     * Goes through appSelectLauncher so that a RESULT_OK from that screen rebuilds the row.
     */
    private fun openDefaultAppsScreen() {
        appSelectLauncher.launch(Intent(this, DefaultAppsActivity::class.java))
    }

    private fun openFileExtensionScreen() = launch(Intent(this, FileExtensionAppsActivity::class.java))

    private fun openLicenseScreen() = launch(Intent(this, LicenseDetailActivity::class.java))

    /**
     * Reached only through openPrivacyPolicyChecked, which checks connectivity first.
     */
    private fun openPrivacyPolicy() {
        Intent(this, PrivacyPolicyActivity::class.java).apply {
            putExtra("url", "http://privacy.example:8081/consent/policy/app")
            startActivity(this)
        }
    }

    /**
     * Offline, this shows the no-internet notice instead. With ads removed, the consent row and
     * its divider are hidden.
     */
    private fun refreshAdVisibility() {
        // A missing "REMOVE_ADS_KEY" reads as false, so ads are treated as not removed until the
        // flag is written.
        if (isOnline(this)) {
            val prefs = AppPref.getInstance().sharedPreferences
            if (!prefs.getBoolean("REMOVE_ADS_KEY", false)) showAds() else {
                binding.navHeader.llConsent.visibility = View.GONE
                binding.navHeader.viewConsentDivider.visibility = View.GONE
            }
        } else {
            showNoInternetDialog(this)
        }
    }

    /**
     * Both this and the privacy entry fall back to showNoInternetDialog when offline.
     */
    private fun showBuyAdFreeDialog() {
        if (isOnline(this))
            showDialogBuyAdFree(this) { handleAdFreePurchase() }
        else showNoInternetDialog(this)
    }

    private fun openPrivacyPolicyChecked() {
        if (isOnline(this))
            openPrivacyPolicy() else showNoInternetDialog(this)
    }

    /**
     * The drawer's llRateApp listener calls the library dialog directly with the same store
     * callback instead of this wrapper.
     */
    private fun showRateAppDialog() {
        showRateAppDialog(this) { openStore(this) }
    }

    private fun loadAds() = loadAdsFor(this)

    /**
     * Below API 33 nothing is asked. Request code 1234 identifies this request in any permission
     * result callback.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasPermissions(this, notificationPermissions))
                requestPermissions(this, notificationPermissions, 1234)
        }
    }

    /**
     * Each drawer entry closes the drawer before running its action. The listeners read
     * drawerLayout only when clicked, by which time setupDrawer has assigned it, even though this
     * method runs first.
     */
    private fun setupClickListeners() {
        binding.toolbar.ivAdFree.setOnClickListener { showBuyAdFreeDialog() }
        binding.toolbar.ivRateApp.setOnClickListener { showRateAppDialog() }
        binding.rlDefaultApps.setOnClickListener { openDefaultAppsScreen() }
        binding.rlFileExtensionApps.setOnClickListener { openFileExtensionScreen() }
        binding.navHeader.llAdFree.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            showBuyAdFreeDialog()
        }
        binding.navHeader.llRateApp.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            showRateAppDialog(this) {
                openStore(this)
            }
        }
        binding.navHeader.llShareApp.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            shareApp(this, getString(R.string.share_app_message))
        }
        binding.navHeader.llPrivacyPolicy.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            openPrivacyPolicyChecked()
        }
        binding.navHeader.llLicense.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            openLicenseScreen()
        }
        // The consent row reruns refreshAdVisibility, so it rechecks connectivity and the
        // remove-ads flag.
        binding.navHeader.llConsent.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            refreshAdVisibility()
        }
        binding.navHeader.llCheckUpdate.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            showCheckUpdateDialog(this)
        }
        binding.toolbar.ivAppInfo.setOnClickListener { openAppInfoScreen() }
    }

    private fun checkPendingPurchase() {
        // A missing flag reads as false, so no dialog appears. onComplete runs this check again.
        val pending = AppPref.getInstance().sharedPreferences.getBoolean("IS_PURCHASE_PENDING", false)
        if (pending) {
            showInfoDialog(this)
        }
    }

    /**
     * Enqueues a one-time request delayed by getMinutesUntilWindow minutes. This runs from init on
     * each onCreate; a request still pending is kept, so only one reminder waits at a time.
     */
    private fun scheduleNotificationWork() {
        val minutes = getMinutesUntilWindow()
        val request = OneTimeWorkRequestBuilder<NotificationWorkStart>()
            .setInitialDelay(minutes, TimeUnit.MINUTES).build()
        // Uses applicationContext so the work request is not bound to this activity instance.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork("NotificationWorkStart", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * The order matters: setupRecyclerView must run before loadDefaultApps so the refreshed list
     * reaches a live adapter. setupDrawer must run before any back press or drawer click, since
     * those read the lateinit drawerLayout.
     */
    private fun init() {
        // Only the presence of the extra is checked.
        fromDemo = intent.hasExtra("comeFromDemo")
        setupRecyclerView()
        setupClickListeners()
        setUpToolbar()
        loadDefaultApps()
        scheduleNotificationWork()
        setupDrawer()
        initAds()
        checkPendingPurchase()
        requestNotificationPermission()
    }

    private fun initAds() {
        loadAds()
    }

    /**
     * Assigns the lateinit drawerLayout and navigationView. handleBackPress and every drawer
     * listener would throw UninitializedPropertyAccessException if this had not run.
     */
    private fun setupDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navView)
        val toggle = ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<AppCompatImageView>(R.id.ivSettings).setOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }
        // syncState after the toggle is attached makes its indicator match the drawer's current
        // open or closed state.
        toggle.syncState()
        binding.navHeader.ivCloseDrawer.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * These icons may be hidden again later by onResume or onComplete, which run after init and
     * only ever set View.GONE.
     */
    private fun setUpToolbar() {
        binding.toolbar.ivAdFree.visibility = View.VISIBLE
        binding.toolbar.ivSettings.visibility = View.VISIBLE
        binding.toolbar.ivRateApp.visibility = View.VISIBLE
    }

    private fun setupBannerAd() {
        // Cleared first because both onResume and onComplete call this, and each call adds a fresh
        // banner.
        binding.adsLayout.adContainer.removeAllViews()
        // Heights are zero until layout has happened, so the measurement waits for a global layout
        // pass.
        binding.drawerLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener right away makes the size check and banner load run once
                // per setupBannerAd call, not on every later layout.
                binding.drawerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The free height is whatever is left under the toolbar and the main content,
                // minus one normalPadding. For example, a drawer of 2000 px, a toolbar of 150,
                // content of 1200 and padding of 50 leave 600 px. A rectangleBannerHeight of 500
                // then takes the showRectangleBanner branch.
                val remainingHeight = binding.drawerLayout.height -
                        binding.toolbar.tbMain.height -
                        binding.clMain.height -
                        resources.getDimensionPixelSize(R.dimen.normalPadding)

                val bannerHeight = resources.getDimensionPixelSize(R.dimen.rectangleBannerHeight)
                // Rectangle banner only when it fits below the content, otherwise the regular banner
                if (remainingHeight > bannerHeight) showRectangleBanner(this@MainActivity, binding.adsLayout.adContainer)
                else showRegularBanner(this@MainActivity, binding.adsLayout.adContainer)
            }
        })
    }

    /**
     * Rebuilds the list from scratch, so a reload never duplicates entries. Roles are resolved in
     * a fixed order, which is the display order: browser, SMS, dialer, email, home, camera,
     * calendar, maps. A role whose package is null or "android" is skipped; for example, with no
     * default browser set, the row starts with the SMS app.
     */
    private fun loadDefaultApps() {
        defaultAppsList.clear()
        resolveBrowserPackage()?.let { pkg ->
            if (pkg != "android") {
                val appInfo = packageManager.getApplicationInfo(pkg, 0)
                // Arguments are the role name, the app label, its icon, then the action and URI
                // that onDefaultAppSelected later passes on as extras.
                defaultAppsList.add(
                    DefaultAppsListModel(
                        getString(R.string.browser_app),
                        packageManager.getApplicationLabel(appInfo).toString(),
                        packageManager.getApplicationIcon(appInfo),
                        getString(R.string.action_view),
                        getString(R.string.web_uri)
                    )
                )
            }
        }
        resolveSmsPackage()?.let { pkg ->
            if (pkg != "android") {
                val appInfo = packageManager.getApplicationInfo(pkg, 0)
                defaultAppsList.add(
                    DefaultAppsListModel(
                        getString(R.string.message_app),
                        packageManager.getApplicationLabel(appInfo).toString(),
                        packageManager.getApplicationIcon(appInfo),
                        getString(R.string.action_send_to),
                        getString(R.string.action_send_sms_to)
                    )
                )
            }
        }
        // TelecomManager reports the default dialer directly, so no intent is resolved for this
        // role.
        resolveDialerPackage()?.let { pkg ->
            if (pkg != "android") {
                val appInfo = packageManager.getApplicationInfo(pkg, 0)
                defaultAppsList.add(
                    DefaultAppsListModel(
                        getString(R.string.call_dialer_app),
                        packageManager.getApplicationLabel(appInfo).toString(),
                        packageManager.getApplicationIcon(appInfo),
                        getString(R.string.action_dial),
                        getString(R.string.call_dial_uri)
                    )
                )
            }
        }
        resolveEmailPackage()?.let { pkg ->
            if (pkg != "android") {
                val appInfo = packageManager.getApplicationInfo(pkg, 0)
                defaultAppsList.add(
                    DefaultAppsListModel(
                        getString(R.string.email_app),
                        packageManager.getApplicationLabel(appInfo).toString(),
                        packageManager.getApplicationIcon(appInfo),
                        getString(R.string.action_send_to),
                        getString(R.string.mailto_uri)
                    )
                )
            }
        }
        // Home uses the ACTION_MAIN constant with CATEGORY_HOME and no URI, so
        // onDefaultAppSelected sends a "category" extra but no "uri" extra.
        resolveHomePackage()?.let { pkg ->
            if (pkg != "android") {
                val appInfo = packageManager.getApplicationInfo(pkg, 0)
                defaultAppsList.add(
                    DefaultAppsListModel(
                        getString(R.string.home_launcher_app),
                        packageManager.getApplicationLabel(appInfo).toString(),
                        packageManager.getApplicationIcon(appInfo),
                        Intent.ACTION_MAIN,
                        category = Intent.CATEGORY_HOME
                    )
                )
            }
        }
        // Camera carries only an action, so neither a "uri" nor a "category" extra is sent for it.
        resolveCameraPackage()?.let { pkg ->
            if (pkg != "android") {
                val appInfo = packageManager.getApplicationInfo(pkg, 0)
                defaultAppsList.add(
                    DefaultAppsListModel(
                        getString(R.string.camera_app),
                        packageManager.getApplicationLabel(appInfo).toString(),
                        packageManager.getApplicationIcon(appInfo),
                        MediaStore.ACTION_IMAGE_CAPTURE
                    )
                )
            }
        }
        resolveCalendarPackage()?.let { pkg ->
            if (pkg != "android") {
                val appInfo = packageManager.getApplicationInfo(pkg, 0)
                defaultAppsList.add(
                    DefaultAppsListModel(
                        getString(R.string.calendar_app),
                        packageManager.getApplicationLabel(appInfo).toString(),
                        packageManager.getApplicationIcon(appInfo),
                        Intent.ACTION_MAIN,
                        category = Intent.CATEGORY_APP_CALENDAR
                    )
                )
            }
        }
        resolveGeolocationPackage()?.let { pkg ->
            if (pkg != "android") {
                val appInfo = packageManager.getApplicationInfo(pkg, 0)
                defaultAppsList.add(
                    DefaultAppsListModel(
                        getString(R.string.geolocation_app),
                        packageManager.getApplicationLabel(appInfo).toString(),
                        packageManager.getApplicationIcon(appInfo),
                        getString(R.string.action_view),
                        getString(R.string.geolocation_uri)
                    )
                )
            }
        }
        // Runs even when every role was skipped, so the adapter then gets an empty list.
        appsAdapter?.updateList(defaultAppsList)
    }

    /**
     * Resolved from browser_uri, while the list entry built from this result stores web_uri as its
     * URI.
     */
    private fun resolveBrowserPackage(): String? {
        return packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, getString(R.string.browser_uri).toUri()),
            PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName
    }

    private fun resolveCalendarPackage(): String? {
        return packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR),
            PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName
    }

    private fun resolveCameraPackage(): String? {
        return packageManager.resolveActivity(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName
    }

    /**
     * defaultDialerPackage can be null when no dialer holds the role; the entry is then skipped.
     */
    private fun resolveDialerPackage(): String? {
        return getSystemService(TelecomManager::class.java)
            .defaultDialerPackage
    }

    private fun resolveEmailPackage(): String? {
        return packageManager.resolveActivity(
            Intent(Intent.ACTION_SENDTO, getString(R.string.mailto_uri).toUri()),
            PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName
    }

    override fun getContentHandler(): ActivityHooks? = this

    /**
     * With the drawer open, back only closes it. Otherwise the exit dialog is shown, and
     * confirming it calls finishAffinity, which finishes every activity in this task. Both paths
     * return false.
     */
    override fun handleBackPress(): Boolean {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
            return false
        }
        showExitDialog(this) { finishAffinity() }
        return false
    }

    /**
     * Sends "action" and "appCategory" for every entry, and "uri" and "category" only when they
     * are non-null; for example, the camera entry sends just the first two. Launched through
     * appSelectLauncher so a RESULT_OK rebuilds the row.
     */
    override fun onDefaultAppSelected(defaultAppsListModel: DefaultAppsListModel) {
        Intent(this, SetCategoryAppsDefaultActivity::class.java).apply {
            putExtra("action", defaultAppsListModel.action)
            putExtra("appCategory", defaultAppsListModel.appCategoryName)
            defaultAppsListModel.uri?.let { putExtra("uri", it) }
            defaultAppsListModel.category?.let { putExtra("category", it) }
            appSelectLauncher.launch(this)
        }
    }

    /**
     * No action is taken for this callback on this screen.
     */
    override fun onSelectedAppClicked(selectedDefaultAppListModel: SelectedDefaultAppListModel) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowFullScreen(binding.toolbar.tbMain)
        init()
    }

    /**
     * The banner is rebuilt on every resume. The flag checks only hide views: REMOVE_ADS_KEY true,
     * or IS_FROM_PLAY_STORE false or missing, hides the ad-free and consent views, and EEA_USER
     * false or missing hides only the consent row. For example, with remove-ads false, Play Store
     * true and EEA false, the ad-free icon and row stay visible but the consent row does not.
     * Nothing here turns a view visible again.
     */
    override fun onResume() {
        if (isBannerEnabled()) setupBannerAd() else binding.adsLayout.adContainer.visibility = View.GONE
        val prefs = AppPref.getInstance().sharedPreferences
        if (prefs.getBoolean("REMOVE_ADS_KEY", false)) {
            binding.toolbar.ivAdFree.visibility = View.GONE
            binding.navHeader.llConsent.visibility = View.GONE
            binding.navHeader.viewConsentDivider.visibility = View.GONE
            binding.navHeader.llAdFree.visibility = View.GONE
            binding.navHeader.viewAdFreeDivider.visibility = View.GONE
        }
        if (!prefs.getBoolean("IS_FROM_PLAY_STORE", false)) {
            binding.toolbar.ivAdFree.visibility = View.GONE
            binding.navHeader.llConsent.visibility = View.GONE
            binding.navHeader.viewConsentDivider.visibility = View.GONE
            binding.navHeader.llAdFree.visibility = View.GONE
            binding.navHeader.viewAdFreeDivider.visibility = View.GONE
        }
        if (!prefs.getBoolean("EEA_USER", false)) {
            binding.navHeader.llConsent.visibility = View.GONE
            binding.navHeader.viewConsentDivider.visibility = View.GONE
        }
        super.onResume()
    }

    /**
     * The loaded argument is ignored. Unless this screen was opened with "comeFromDemo", a true
     * "isStatusChanged" flag starts DemoActivity and finishes this screen.
     */
    override fun adLoad(loaded: Boolean) {
        if (!fromDemo) {
            val prefs = AppPref.getInstance().sharedPreferences
            if (prefs.getBoolean("isStatusChanged", false)) {
                startActivity(Intent(this, DemoActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Repeats onResume's banner step and remove-ads hiding, but not the Play Store or EEA checks,
     * then shows the pending-purchase dialog if the flag is set.
     */
    override fun onComplete() {
        if (isBannerEnabled()) setupBannerAd() else binding.adsLayout.adContainer.visibility = View.GONE
        val prefs = AppPref.getInstance().sharedPreferences
        if (prefs.getBoolean("REMOVE_ADS_KEY", false)) {
            binding.toolbar.ivAdFree.visibility = View.GONE
            binding.navHeader.llConsent.visibility = View.GONE
            binding.navHeader.viewConsentDivider.visibility = View.GONE
            binding.navHeader.llAdFree.visibility = View.GONE
            binding.navHeader.viewAdFreeDivider.visibility = View.GONE
        }
        checkPendingPurchase()
    }
}
