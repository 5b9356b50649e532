/*
 * Static holder for the shared preferences used to save the selected currency. saveCurrency
 * creates the default preferences on first use, and the getters and setters let other code read or
 * replace either static reference.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class CurrencyPreferences {

    /**
     * Set lazily by saveCurrency or by setSharedPreference. It stays null until one of them runs,
     * so getSharedPreference can return null.
     */
    public static SharedPreferences sharedPreference;

    /** The default preferences, kept by the screens that read the selected currency from them. */
    public static SharedPreferences preferences;

    public static void saveCurrency(Context context, String currency) {
        if (sharedPreference == null) {
            sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        }
        SharedPreferences.Editor currencyEditor = sharedPreference.edit();
        currencyEditor.putString("SELECTED_CURRENCY", currency);
        // Two separate synchronous commits: the currency is written first, then is_language_change
        // is set to true. The flag is set on every call, even when the currency has not changed.
        currencyEditor.commit();

        SharedPreferences.Editor languageEditor = sharedPreference.edit();
        languageEditor.putBoolean("is_language_change", true);
        languageEditor.commit();
    }

    public static SharedPreferences getSharedPreference() {
        return sharedPreference;
    }

    public static void setSharedPreference(SharedPreferences sharedPreference) {
        CurrencyPreferences.sharedPreference = sharedPreference;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static void setPreferences(SharedPreferences preferences) {
        CurrencyPreferences.preferences = preferences;
    }

}
