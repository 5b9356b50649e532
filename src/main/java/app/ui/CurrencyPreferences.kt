package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Holds the default preferences in one static field, so every caller shares one instance, and so
 * does a value set through any of its names (sharedPreference, preferences, the setters).
 */
object CurrencyPreferences {

    @JvmField
    var sharedPreference: SharedPreferences? = null

    /** The same holder as sharedPreference, under the name most screens read. */
    var preferences: SharedPreferences?
        @JvmName("preferencesHolder") get() = sharedPreference
        @JvmName("preferencesHolder") set(value) {
            sharedPreference = value
        }

    @JvmStatic
    fun saveCurrency(context: Context, currency: String) {
        // Preferences are fetched from the context only on the first save.
        val preferences = sharedPreference ?: PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreference = preferences
        preferences.edit().putString("SELECTED_CURRENCY", currency).commit()

        // Every currency save also raises is_language_change, committed separately after the
        // currency.
        preferences.edit().putBoolean("is_language_change", true).commit()
    }

    @JvmStatic
    fun getSharedPreference(): SharedPreferences? = sharedPreference

    @JvmStatic
    fun setSharedPreference(sharedPreference: SharedPreferences?) {
        this.sharedPreference = sharedPreference
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences? = sharedPreference

    @JvmStatic
    fun setPreferences(preferences: SharedPreferences?) {
        sharedPreference = preferences
    }
}
