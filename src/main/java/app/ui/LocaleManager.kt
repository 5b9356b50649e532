package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

/**
 * Keeps the app's language in the default preferences and applies it to contexts.
 */
object LocaleManager {
    private const val LANGUAGE_KEY = "MEW_CURRENT_-- USER_LANGUAGE"

    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun getPreferences(): SharedPreferences? = preferences

    @JvmStatic
    fun setPreferences(preferences: SharedPreferences) {
        this.preferences = preferences
    }

    private fun preferences(context: Context): SharedPreferences {
        val current = preferences ?: PreferenceManager.getDefaultSharedPreferences(context)
        preferences = current
        return current
    }

    /** The language stored for the app, or the device's when none is stored. */
    @JvmStatic
    fun getStoredLanguage(): String =
        preferences?.getString(LANGUAGE_KEY, null) ?: Locale.getDefault().language

    /** The language the app shows now. */
    @JvmStatic
    fun getAppLanguage(): String = getStoredLanguage()

    @JvmStatic
    fun saveLanguage(context: Context, language: String) {
        preferences(context).edit().putString(LANGUAGE_KEY, language).commit()
    }

    /** Stores the language and sets it on the context's resources. */
    @JvmStatic
    fun applyLanguage(context: Context, language: String): Context {
        saveLanguage(context, language)
        return wrap(context, language)
    }

    /** A context whose resources use the stored language. */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        val stored = preferences(context).getString(LANGUAGE_KEY, null) ?: return context
        return wrap(context, stored)
    }

    private fun wrap(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
