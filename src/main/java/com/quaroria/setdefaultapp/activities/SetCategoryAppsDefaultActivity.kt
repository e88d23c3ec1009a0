/*
 * Lists every app that can handle an implicit intent built from the "action", "uri" and "category"
 * extras. It marks the app the system currently resolves as default and offers either a Set or a
 * Clear button. loadApps is the central refresh: it queries the candidates, resolves the current
 * default, rebuilds the shared list and toggles the buttons, and it runs from init and after every
 * launcher result. Set may first open an info screen and then launches the category intent while
 * FakeLauncherActivity is briefly enabled. Clear may first open an info screen and then opens the
 * current default's application details settings. Tapping a row shows an app details dialog.
 */
package com.quaroria.setdefaultapp.activities

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import adapters.SelectedDefaultAppAdapter
import databinding.ActivitySetCategoryAppsDefaultBinding
import app.ui.ActivityUtils
import app.ui.DialogsKt.showAppDetailsDialog
import com.common.module.storage.AppPref
import com.quaroria.setdefaultapp.R
import com.quaroria.setdefaultapp.datalayers.model.AppDetailsModel
import com.quaroria.setdefaultapp.datalayers.model.DefaultAppsListModel
import com.quaroria.setdefaultapp.datalayers.model.SelectedDefaultAppListModel
import com.quaroria.setdefaultapp.datalayers.serverad.OnAdLoaded
import hooks.ActivityHooks
import listeners.SelectedAppListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SetCategoryAppsDefaultActivity : BaseBindingActivity<ActivitySetCategoryAppsDefaultBinding>
    (ActivitySetCategoryAppsDefaultBinding::inflate), ActivityHooks, OnAdLoaded, SelectedAppListener {
    /**
     * Guards against stacking dialogs on repeated taps. It is set just before the dialog opens and
     * reset only in the dialog's dismiss callback.
     */
    private var isDetailsDialogShowing = false

    /**
     * These three extras are read once in onCreate. Every intent built here (default lookup,
     * candidate query, set launch) is made from them, so all three stay consistent.
     */
    private var action: String? = null
    private var uri: String? = null
    private var category: String? = null
    /**
     * This is overwritten for each app in loadApps, so after the loop it holds the flag of the
     * last app only.
     */
    private var isCurrentDefault = false
    private var adapter: SelectedDefaultAppAdapter? = null
    /**
     * The adapter receives this same list instance in setUpList. loadApps clears and refills it in
     * place before calling updateList.
     */
    private var selectedApps = arrayListOf<SelectedDefaultAppListModel>()
    private val packageNames = mutableListOf<String>()
    private var appCategory = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowFullScreen(binding.toolbarLayout.toolbarView)
        action = intent.getStringExtra("action")
        uri = intent.getStringExtra("uri")
        category = intent.getStringExtra("category")
        // init has to run after the extras are read, because loadApps and setUpToolbar depend on
        // them.
        init()
    }

    override fun handleBackPress(): Boolean {
        val intent = Intent()
        intent.putExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", false)
        setResult(RESULT_OK, intent)
        return true
    }

    override fun getContentHandler() = null

    override fun onComplete() {
        loadAds()
    }

    override fun onDefaultAppSelected(defaultAppsListModel: DefaultAppsListModel) {
    }

    override fun adLoad(isLoaded: Boolean) {
    }

    override fun onSelectedAppClicked(selectedDefaultAppListModel: SelectedDefaultAppListModel) {
        // A second tap while a dialog is open is ignored.
        if (isDetailsDialogShowing) return

        val packageName = selectedDefaultAppListModel.packageName
        val pm = packageManager
        try {
            val appInfo = pm.getApplicationInfo(packageName, 0)
            val packageInfo = pm.getPackageInfo(packageName, 0)
            val appName = pm.getApplicationLabel(appInfo).toString()
            val appVersion = packageInfo.versionName
            // The pattern gives a two-digit day, the full month name in the device locale and a
            // four-digit year.
            val installedDate = SimpleDateFormat(
                "dd MMMM, yyyy",
                Locale.getDefault()
            ).format(Date(packageInfo.firstInstallTime))
            val updatedDate = SimpleDateFormat(
                "dd MMMM, yyyy", Locale.getDefault()
            ).format(Date(packageInfo.lastUpdateTime))
            val appIcon = pm.getApplicationIcon(packageName)
            val appDetails = AppDetailsModel(
                appName, appIcon,
                installedDate, packageName, appVersion, updatedDate
            )
            // The flag is set before showing the dialog so that taps during its creation are also
            // blocked.
            isDetailsDialogShowing = true
            showAppDetailsDialog(this@SetCategoryAppsDefaultActivity, appDetails) {
                isDetailsDialogShowing = false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Initialize list and adapter
     */
    private fun setUpList() {
        // The empty view appears whenever the query yields no apps, for example when the "action"
        // extra is missing.
        binding.rvApps.setEmptyView(binding.emptyView.llEmptyViewMain)
        binding.rvApps.setEmptyData(
            getString(R.string.empty_view_text),
            R.drawable.drawable_img_empty_view, false
        )
        binding.rvApps.setEmptyViewTextColor(R.color.text_color)
        adapter = SelectedDefaultAppAdapter(selectedApps, this)
        binding.rvApps.setAdapter(adapter)
    }

    /**
     * Check if the user has opted to hide the "Clear Default" info dialog
     */
    private fun isClearInfoDialogHidden(): Boolean {
        // The default is false, so the info screen is shown until the user opts out.
        return AppPref.getInstance().get<Boolean>("CLEAR_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN", false)
    }

    /**
     * Check if the user has opted to hide the "Set Default" info dialog
     */
    private fun isSetInfoDialogHidden(): Boolean {
        return AppPref.getInstance().get<Boolean>("SET_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN", false)
    }


    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val setDefaultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSetDefaultResult(result)
    }

    private fun loadApps() {
        // The candidates and the default are read fresh on each call, so changes made in system
        // settings appear after any launcher returns.
        val apps = getCategoryApps(packageManager)
        val userDefault = getDefaultPackageName()
        selectedApps.clear()
        packageNames.clear()
        apps.forEach {
            // The comparison is by package name. When the system chooser is the resolved target,
            // its package "android" matches no candidate and no row is marked.
            isCurrentDefault = it.first == userDefault
            selectedApps.add(
                SelectedDefaultAppListModel(
                    it.first, it.second.toString(),
                    packageManager.getApplicationIcon(it.first), isCurrentDefault
                )
            )
            packageNames.add(it.first)
        }
        adapter?.updateList(selectedApps)
        updateButtonVisibility(userDefault)
        // setResult keeps only its last call, so this drops any data Intent set earlier, such as
        // the one in handleBackPress.
        setResult(RESULT_OK)
    }

    /**
     * setUpList must run before loadApps. Otherwise adapter is still null and updateList is
     * skipped silently.
     */
    private fun init() {
        setUpList()
        setUpToolbar()
        setUpButtons()
        loadApps()
        loadAds()
    }


    /**
     * Opens a dialog with information on how to clear the default app for a specific category.
     */
    private fun openClearDefaultInfo() {
        val intent = Intent(this, AppInfoToClearDefaultActivity::class.java)
        clearDefaultLauncher.launch(intent)
    }

    /**
     * Opens a dialog with information on how to set a default app for a specific category.
     */
    private fun openSetDefaultInfo() {
        val intent = Intent(this, AppInfoToSetDefaultActivity::class.java)
        setDefaultLauncher.launch(intent)
    }

    /**
     * Opens the app settings page for the default app in the category.
     */
    private fun openAppDetailsSettings() {
        // With no resolvable default, nothing is launched.
        getDefaultPackageName()?.let { packageName ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:$packageName")
            }
            // Returning from the settings page goes through launchedAppLauncher, which reloads the
            // list so a cleared default is reflected.
            launchedAppLauncher.launch(intent)
        }
    }

    private val clearDefaultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onClearDefaultResult(result)
    }

    /** The category intent and the settings page are launched here: their result only reloads. */
    private val launchedAppLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        BaseBindingActivity.skipAd = false
        loadApps()
    }

    private fun onSetDefaultResult(result: ActivityResult) {
        BaseBindingActivity.skipAd = false
        // RESULT_OK from the info screen means the user chose to continue, so the category intent
        // is launched. Any other result only refreshes the list.
        if (result.resultCode == RESULT_OK) launchWithFakeLauncher()
        loadApps()
    }

    private fun onClearDefaultResult(result: ActivityResult) {
        BaseBindingActivity.skipAd = false
        // The settings page opens only on RESULT_OK. The reload always runs.
        if (result.resultCode == RESULT_OK) openAppDetailsSettings()
        loadApps()
        updateButtonVisibility(getDefaultPackageName())
    }

    private fun launchSetDefaultIntent() {
        // With a null uri the intent carries no data, and the category is added only when the
        // extra was present. This matches how getDefaultPackageName and getCategoryApps build
        // their intents.
        Intent(action, uri?.let { Uri.parse(it) })
            .apply { category?.let { addCategory(it) } }
            .let { launchedAppLauncher.launch(it) }
    }

    /**
     * Sets up click listeners for the back button, set default button, and clear default button.
     */
    private fun setUpButtons() {
        binding.toolbarLayout.btnBack.setOnClickListener(::onBackClicked)
        binding.btnSetDefault.setOnClickListener(::onSetDefaultClicked)
        binding.btnClearDefault.setOnClickListener(::onClearDefaultClicked)
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSetDefaultClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // Users who hid the info screen go straight to the launch.
        if (isSetInfoDialogHidden()) launchWithFakeLauncher() else openSetDefaultInfo()
    }

    private fun onClearDefaultClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        val packageName = getDefaultPackageName()
        if (isClearInfoDialogHidden()) {
            // With no default there is nothing to clear, so the tap does nothing. The info path,
            // by contrast, still opens regardless.
            if (packageName != null) openAppDetailsSettings()
        } else {
            openClearDefaultInfo()
        }
    }

    private fun loadAds() {
        ActivityUtils.loadBannerAd(this, binding.adLayout.adContainer)
        ActivityUtils.loadInterstitialAd(this)
    }

    private fun setUpToolbar() {
        // A missing extra becomes the text "null" through toString.
        appCategory = intent.getStringExtra("appCategory").toString()
        binding.toolbarLayout.tvTitle.text = appCategory
    }

    /**
     * FakeLauncherActivity is enabled only while the category intent is being launched and is
     * disabled right after launch returns. DONT_KILL_APP keeps this process alive across both
     * state changes.
     */
    private fun launchWithFakeLauncher() {
        val fakeLauncherComponentName =
            ComponentName(this, FakeLauncherActivity::class.java)
        packageManager.setComponentEnabledSetting(
            fakeLauncherComponentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        launchSetDefaultIntent()
        packageManager.setComponentEnabledSetting(
            fakeLauncherComponentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun updateButtonVisibility(userDefault: String?) {
        // Zero or one candidate hides both buttons. With several candidates, "android" (the
        // package of the system chooser that resolveActivity returns when no default is set) shows
        // Set. Any other value shows Clear, including null when nothing resolves. Example: three
        // matching apps and no default gives Set; after one is chosen, its package is returned and
        // Clear shows.
        if (selectedApps.size <= 1) {
            binding.btnSetDefault.visibility = View.GONE
            binding.btnClearDefault.visibility = View.GONE
        } else if (userDefault == "android") {
            binding.btnSetDefault.visibility = View.VISIBLE
            binding.btnClearDefault.visibility = View.GONE
        } else {
            binding.btnClearDefault.visibility = View.VISIBLE
            binding.btnSetDefault.visibility = View.GONE
        }
    }

    /**
     * Returns the package name of the default app for the given category.
     */
    private fun getDefaultPackageName(): String? {
        // Create an intent with the given action and category
        val intent = Intent(action, uri?.let { Uri.parse(it) }).apply {
            category?.let {
                addCategory(it)
            }
        }
        // Get the ResolveInfo of the best matching app for the given intent
        val resolveInfo: ResolveInfo? =
            packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Return the package name of the best matching app, or null if no match was found
        return resolveInfo?.activityInfo?.packageName
    }

    /**
     * Returns a list of pairs of package names and app names for apps that support the given category.
     *
     * @param packageManager The package manager to use for finding apps.
     * @return A list of pairs of package names and app names.
     */
    private fun getCategoryApps(
        packageManager: PackageManager
    ): List<Pair<String, CharSequence>> {
        val apps = mutableListOf<Pair<String, CharSequence>>()
        // A null action yields an empty list, so the empty view shows and updateButtonVisibility
        // hides both buttons.
        if (action == null) return apps
        //Create an intent for the given category
        val intent = Intent(action, uri?.let { Uri.parse(it) }).apply {
            category?.let {
                addCategory(it)
            }
        }
        //Query for activities that can handle the intent
        val resolveInfos: List<ResolveInfo> = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_ALL
        )
        // One pair is added per matching activity, so a package with two matching activities
        // appears twice.
        for (resolveInfo in resolveInfos) {
            val packageName = resolveInfo.activityInfo.packageName
            // The system settings package is left out of the candidates even when it handles the
            // intent.
            if (packageName != "com.android.settings")
                apps.add(
                    Pair(
                        packageName, packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo(packageName, 0)
                        )
                    )
                )
        }
        return apps
    }
}
