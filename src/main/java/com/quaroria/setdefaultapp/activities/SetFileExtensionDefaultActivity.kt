/*
 * Lists the apps that can open a given MIME type and lets the user set or clear the system default
 * for it. onCreate reads the type from the "documentType" extra. refreshAppList then queries the
 * package manager with a VIEW intent whose data is a FileProvider URI for the Download folder,
 * rebuilds selectedApps and marks the app the system currently resolves to. updateButtons shows
 * either the Set or the Clear button from that result. Each action first opens an info screen
 * unless the user turned it off, then opens a viewer chooser or the default app's settings page,
 * and every launcher refreshes the list when it returns.
 */
package com.quaroria.setdefaultapp.activities

import adapters.SelectedDefaultAppAdapter
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.common.module.storage.AppPref
import com.quaroria.setdefaultapp.R
import app.databinding.ActivitySetFileExtensionDefaultBinding
import com.quaroria.setdefaultapp.datalayers.model.AppDetailsModel
import com.quaroria.setdefaultapp.datalayers.model.DefaultAppsListModel
import com.quaroria.setdefaultapp.datalayers.model.SelectedDefaultAppListModel
import com.quaroria.setdefaultapp.datalayers.serverad.OnAdLoaded
import hooks.ActivityHooks
import listeners.SelectedAppListener
import app.ui.ActivityUtils
import app.ui.DialogsKt.showAppDetailsDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SetFileExtensionDefaultActivity : BaseBindingActivity<ActivitySetFileExtensionDefaultBinding>(
    ActivitySetFileExtensionDefaultBinding::inflate,
), ActivityHooks, OnAdLoaded, SelectedAppListener {
    /**
     * Handles the return from the set-default info screen: only RESULT_OK goes on to the chooser.
     */
    private val setDefaultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        BaseBindingActivity.skipAd = false

        if (result.resultCode == Activity.RESULT_OK) {
            onSetDefaultConfirmed()
        }
        // Runs whatever the result, so the list is fresh when the guide closes.
        refreshAppList()
    }

    /**
     * Handles the return from the clear-default info screen: only RESULT_OK opens the settings
     * page of the app that is currently default.
     */
    private val clearDefaultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        BaseBindingActivity.skipAd = false

        if (result.resultCode == Activity.RESULT_OK) {
            openAppSettings()
        }

        refreshAppList()
        // Resolves the default once more after the refresh, so the buttons match the system's
        // current choice.
        updateButtons(documentType?.let { resolveDefaultPackage(it) })
    }

    /** The viewer and the settings page are launched here: their result only refreshes the list. */
    private val appLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        BaseBindingActivity.skipAd = false
        refreshAppList()
    }

    /**
     * The adapter gets this same instance in initEmptyView, and refreshAppList clears and refills
     * it in place rather than replacing it.
     */
    private var selectedApps: ArrayList<SelectedDefaultAppListModel> = ArrayList()
    private var adapter: SelectedDefaultAppAdapter? = null
    /**
     * A reused buffer: queryAppsForType clears it and returns it, so each call's result is
     * overwritten by the next call.
     */
    private val appPairs: ArrayList<Pair<String, String>> = ArrayList()
    private var categoryName = ""
    /**
     * One shared intent whose data, type and flags are overwritten by every queryAppsForType call.
     */
    private val viewIntent = Intent(Intent.ACTION_VIEW)

    /**
     * Only used as intent data for type matching; nothing here reads the folder.
     */
    private val downloadDir: File = File("/storage/emulated/0/Download")

    /**
     * The authority must match a provider declared for this app, or getUriForFile throws
     * IllegalArgumentException on first use.
     */
    private val downloadDirUri: Uri by lazy {
        FileProvider.getUriForFile(this, "com.quaroria.setdefaultapp.provider", downloadDir)
    }

    override fun getContentHandler(): ActivityHooks? = null
    private var documentType: String? = null
    private var isDetailsShowing = false

    override fun handleBackPress(): Boolean {
        val intent = Intent()
        intent.putExtra("IS_ADD_ALREADY_SHOWN_IN_PREVIOUS_ACTIVITY", false)
        setResult(RESULT_OK, intent)
        return true
    }

    /**
     * Asks which single activity would handle a VIEW of the Download URI with this type, and
     * returns null when none matches. When several apps match and none is the default, the
     * platform returns its chooser, whose package is "android"; updateButtons relies on that
     * value.
     */
    private fun resolveDefaultPackage(docType: String): String? {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(this@SetFileExtensionDefaultActivity.getFileUri(), docType)
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
    }

    /**
     * getApplicationInfo throws if a listed package is removed between the query and the lookup,
     * and nothing here catches it, so the exception reaches refreshAppList's caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun queryAppsForType(packageManager: PackageManager, documentType: String): ArrayList<Pair<String, String>> {
        appPairs.clear()
        val intentQuery =
            viewIntent.apply {
                setDataAndType(getFileUri(), documentType)
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

        // MATCH_ALL returns every matching activity. Pairs are not deduplicated, so an app with
        // two matching activities appears twice.
        val resolveInfos: MutableList<ResolveInfo> =
            packageManager.queryIntentActivities(
                intentQuery,
                PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_ALL,
            )

        for (resolveInfo in resolveInfos) {
            val packageName = resolveInfo.activityInfo.packageName
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val appName = packageManager.getApplicationLabel(applicationInfo).toString()
            appPairs.add(appName to packageName)
        }

        return appPairs
    }

    private fun getFileUri(): Uri = downloadDirUri

    private fun initEmptyView() {
        val emptyViewMain = binding.includeEmptyView.llEmptyViewMain
        binding.rvAppList.setEmptyView(emptyViewMain)
        binding.rvAppList.setEmptyData(
            getString(R.string.empty_view_text),
            R.drawable.drawable_img_empty_view,
            false,
        )
        binding.rvAppList.setEmptyViewTextColor(R.color.text_color)
        adapter = SelectedDefaultAppAdapter(selectedApps, this@SetFileExtensionDefaultActivity)
        binding.rvAppList.setAdapter(adapter)
    }

    /**
     * When this returns true, the clear button skips the info screen.
     */
    private fun isClearInfoDialogHidden(): Boolean {
        val sharedPrefs: SharedPreferences = AppPref.getInstance().sharedPreferences
        return sharedPrefs.getBoolean(
            "CLEAR_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN",
            false,
        )
    }

    /**
     * The adapter must exist before refreshAppList pushes data into it, which is why initEmptyView
     * runs first.
     */
    private fun init() {
        initEmptyView()
        setUpToolbar()
        setClickListeners()
        refreshAppList()
        loadAds()
    }

    private fun isSetInfoDialogHidden(): Boolean {
        val sharedPrefs: SharedPreferences = AppPref.getInstance().sharedPreferences
        return sharedPrefs.getBoolean(
            "SET_DEFAULT_INFO_WINDOW_NOT_SHOW_AGAIN",
            false,
        )
    }

    /**
     * With a null documentType the list ends up empty and both buttons are hidden. For example, if
     * three viewers match and one is the system default, that row is marked selected and only
     * Clear is shown.
     */
    private fun refreshAppList() {
        val pm = packageManager
        val resultApps = documentType?.let { type -> queryAppsForType(pm, type) }
        selectedApps.clear()
        resultApps?.forEach { (appName, packageName) ->
            val isSelected = packageName == documentType?.let { resolveDefaultPackage(it) }
            selectedApps.add(
                SelectedDefaultAppListModel(
                    packageName,
                    appName,
                    pm.getApplicationIcon(packageName),
                    isSelected,
                ),
            )

            // The same key is overwritten on each pass, so after the loop it holds the icon of the
            // last app listed.
            val icon = pm.getApplicationIcon(packageName)
            AppPref.getInstance().setValue(
                "DEFAULT_APP_ICON",
                icon,
            )
        }
        adapter?.updateList(selectedApps)
        updateButtons(
            documentType?.let { resolveDefaultPackage(it) },
        )
        // Runs on every refresh, so the caller receives RESULT_OK even without a change.
        setResult(RESULT_OK)
    }

    private fun openClearDefaultInfo() {
        val intent = Intent(
            this,
            AppInfoToClearDefaultActivity::class.java,
        )
        clearDefaultLauncher.launch(intent)
    }

    private fun openSetDefaultInfo() {
        val intent =
            Intent(
                this,
                AppInfoToSetDefaultActivity::class.java,
            )
        setDefaultLauncher.launch(intent)
    }

    /**
     * With several candidates and no default, the system shows its chooser here, where the user
     * can make one app the default.
     */
    private fun launchSetDefaultIntent() {
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(getFileUri(), documentType)
            }
        // The flag goes on this screen's own intent, not on the launched one
        this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appLauncher.launch(intent)
    }

    override fun onSelectedAppClicked(selectedDefaultAppListModel: SelectedDefaultAppListModel) {
        // The flag is set just before the dialog opens and cleared only by its dismiss callback,
        // so repeated taps cannot stack dialogs.
        if (isDetailsShowing) return // Guard: already showing, do nothing

        val packageManager = this.packageManager
        val packageName = selectedDefaultAppListModel.packageName

        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val packageInfo = packageManager.getPackageInfo(packageName, 0)

            val appName = packageManager.getApplicationLabel(applicationInfo).toString()
            val appVersion = packageInfo.versionName
            // The pattern gives a two-digit day, the full month name in the device locale and a
            // four-digit year.
            val installedDate = SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault())
                .format(Date(packageInfo.firstInstallTime))
            val lastUpdateDate = SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault())
                .format(Date(packageInfo.lastUpdateTime))
            val icon = packageManager.getApplicationIcon(packageName)

            val detailsModel = AppDetailsModel(
                appName = appName,
                appIcon = icon,
                installDate = installedDate,
                packageName = packageName,
                version = appVersion,
                lastUpdateDate = lastUpdateDate,
            )

            // Reset once the dialog reports it is closed
            isDetailsShowing = true
            showAppDetailsDialog(this, detailsModel) {
                isDetailsShowing = false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun setClickListeners() {
        binding.includeToolbar.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnSetDefault.setOnClickListener {
            // If the user turned the info screen off, the chooser opens directly.
            if (isSetInfoDialogHidden()) {
                onSetDefaultConfirmed()
            } else {
                openSetDefaultInfo()
            }
        }

        binding.btnClearDefault.setOnClickListener {
            // This is only used in the no-info-screen path; there, a tap does nothing when no app
            // resolves.
            val defaultPkg = documentType?.let { resolveDefaultPackage(it) }
            if (isClearInfoDialogHidden()) {
                if (defaultPkg != null) openAppSettings()
            } else {
                openClearDefaultInfo()
            }
        }
    }

    private fun setUpToolbar() {
        // If the extra is missing, toString on null gives the text "null", which then shows as the
        // title.
        categoryName =
            intent.getStringExtra("appCategory").toString()

        binding.includeToolbar.tvTitle.text = categoryName
    }

    private fun loadAds() {
        ActivityUtils.loadBannerAd(this, binding.adLayout.adContainer)
        ActivityUtils.loadInterstitialAd(
            this@SetFileExtensionDefaultActivity,
        )
    }

    private fun onSetDefaultConfirmed() {
        launchSetDefaultIntent()
    }

    override fun adLoad(isLoaded: Boolean) {
    }

    private fun updateButtons(systemDefaultPkg: String?) {
        // With fewer than two candidates there is no choice to make, so both buttons are hidden.
        if (selectedApps.size <= 1) {
            binding.btnSetDefault.visibility = View.GONE
            binding.btnClearDefault.visibility = View.GONE
            return
        }
        // "android" is the chooser's package, as returned by resolveDefaultPackage.
        if (systemDefaultPkg == "android") {
            // No default app yet, show SetDefault
            binding.btnClearDefault.visibility = View.GONE
            binding.btnSetDefault.visibility = View.VISIBLE
        } else {
            // Some app is default, show ClearDefault
            binding.btnClearDefault.visibility = View.VISIBLE
            binding.btnSetDefault.visibility = View.GONE
        }
    }

    override fun onComplete() {
        loadAds()
    }

    override fun onDefaultAppSelected(defaultAppsListModel: DefaultAppsListModel) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowFullScreen(binding.includeToolbar.toolbarView)
        // This must be read before init, because refreshAppList and the button handlers all depend
        // on it.
        documentType = intent.getStringExtra("documentType")
        init()
    }

    private fun openAppSettings() {
        // Returns without launching anything when no app resolves for the type.
        val pkg = documentType?.let { resolveDefaultPackage(it) } ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$pkg")
        }
        appLauncher.launch(intent)
    }
}
