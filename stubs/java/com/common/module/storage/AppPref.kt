// Stand-in for the maker's common module (not served by any registry): the app's settings store.
package com.common.module.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings in SharedPreferences. BaseApplication calls init before any screen reads it.
 */
class AppPref private constructor(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_app_pref", Context.MODE_PRIVATE)

    /**
     * The stored value, or defaultValue when the key was never written.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T = sharedPreferences.all[key] as T? ?: defaultValue

    /**
     * Booleans are stored as such; anything else as its text.
     */
    fun setValue(key: String, value: Any) {
        val editor = sharedPreferences.edit()
        if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, value.toString())
        editor.apply()
    }

    companion object {
        private var instance: AppPref? = null

        fun init(context: Context) {
            instance = AppPref(context.applicationContext)
        }

        fun getInstance(): AppPref = checkNotNull(instance) { "AppPref.init was not called" }
    }
}
