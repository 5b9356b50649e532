package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.preference.PreferenceManager
import com.welvomex.androidbase.Application
import java.util.Locale

/**
 * Keeps the app's language in the default preferences and applies it to contexts.
 */
object LocaleManager {
    private const val LANGUAGE_KEY = "MEW_CURRENT_-- USER_LANGUAGE"

    /** The preferences the language is kept in; Kotlin callers fill it when it is null. */
    var preferences: SharedPreferences? = null
        @JvmName("preferencesHolder") get
        @JvmName("preferencesHolder") set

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

    /** The same as getAppLanguage(), for the callers that read it as a property. */
    val appLanguage: String
        @JvmName("appLanguageValue") get() = getAppLanguage()

    /**
     * The shop's default language: the first the site settings offer (the one the language list
     * shows first), or the device's before the settings are loaded.
     */
    @JvmStatic
    fun getDefaultLanguage(): String =
        Application.siteSettings?.languageSettings?.getAvilableLanguages()?.split(",")?.first()?.trim()
            ?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language

    /** The shop's default language, under the names of the screens that fall back to it. */
    @JvmStatic
    fun getFlavorLanguage(): String = getDefaultLanguage()

    @JvmStatic
    fun getLanguage(): String = getDefaultLanguage()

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
