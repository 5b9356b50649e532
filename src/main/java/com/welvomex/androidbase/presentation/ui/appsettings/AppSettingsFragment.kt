/*
 * Fills the app settings screen from global site settings and shared preferences, and turns taps
 * into navigation. initView binds the click handler and the version text, then sets the login and
 * guest flags from Application.siteSettings. It then reads the stored language and currency
 * through the LanguagePreferences and CurrencyPreferences holders, giving each its default
 * SharedPreferences on first use. SettingsClickListener and onBackPressed both move through the
 * navigation controller found from the binding root or the fragment.
 */
package com.welvomex.androidbase.presentation.ui.appsettings

import timber.log.Timber
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.navigation.Navigation
import ui.base.BaseBindingFragment
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.ui.BackNavigationListener
import app.ui.CurrencyPreferences
import app.ui.LocaleManager as LanguagePreferences
import app.databinding.SettingsBaseBinding
import navigation.NavigationHelper
import java.util.Locale

class AppSettingsFragment : BaseBindingFragment<SettingsBaseBinding>(),
    BackNavigationListener {
    override fun getLayoutId2(): Int
        = R.layout.fragment_app_settings

    /**
     * Sets the login and guest flags only when siteSettings is present; otherwise they keep the
     * binding's defaults.
     */
    override fun initView(bundle: Bundle?) {
        binding.clickListener = SettingsClickListener()
        binding.tvAppVersion.text = NavigationHelper.getAppVersion(this)
        if (Application.siteSettings != null) {
            // With member settings active, login shows only if it is not disabled (isLoginDisabled
            // true gives false); with them inactive, login is always shown.
            val isLoggedVisible = if (Application.siteSettings!!.isMemberSettingsActive) {
                !Application.siteSettings!!.memberSettings.isLoginDisabled
            } else {
                true
            }
            binding.isLoginVisible = isLoggedVisible
            val isFavoritesVisible = true
            binding.isGuestVisible = isFavoritesVisible
        }

        // The holder is filled once and reused by later readers; context!! throws if the fragment
        // is not attached.
        if (LanguagePreferences.preferences == null) {
            LanguagePreferences.preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        }
        val languagePreferences = LanguagePreferences.preferences!!
        // Stored language code, falling back to the device language
        val defaultLanguage = if ("shopalpha" == "shopbeta") {
            LanguagePreferences.appLanguage
        } else {
            Locale.getDefault().language
        }
        // An absent key yields defaultLanguage; a code not listed below, such as "es", is shown as
        // the raw code.
        val language = languagePreferences.getString("MEW_CURRENT_-- USER_LANGUAGE", defaultLanguage)!!
        // Known language codes are shown by their display name
        binding.tvLanguage.text = when (language) {
            "ar" -> resources.getString(R.string.arabic)
            "az" -> resources.getString(R.string.azerbaijani)
            "de" -> resources.getString(R.string.german)
            "en" -> resources.getString(R.string.english)
            "fr" -> resources.getString(R.string.french)
            "ro" -> resources.getString(R.string.romania)
            "ru" -> resources.getString(R.string.russian)
            "tr" -> resources.getString(R.string.turkish)
            else -> language
        }

        if (CurrencyPreferences.preferences == null) {
            CurrencyPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        }
        val currencyPreferences = CurrencyPreferences.preferences!!
        // With no stored currency the text shows "TRY".
        binding.tvCurrency.text = currencyPreferences.getString("SELECTED_CURRENCY", "TRY") as String
    }

    /**
     * Bound in the layout and dispatched by view id; ids not listed are ignored.
     */
    inner class SettingsClickListener {
        fun onClick(view: View) {
            when (view.id) {
                // The notifications row finds its controller through NavigationHelper from the
                // fragment; the other rows use the binding root.
                R.id.fl_notifications -> {
                    NavigationHelper.findNavController(this@AppSettingsFragment)
                        .navigate(R.id.action_appSettingsFragment_to_notificationListFragment)
                }
                R.id.fl_currency -> Navigation.findNavController(binding.root).navigate(R.id.action_appSettingsFragment_to_currencyListFragment)

                R.id.fl_language -> Navigation.findNavController(binding.root).navigate(R.id.action_appSettingsFragment_to_languageListFragment)

                // The privacy policy row only logs and does not navigate.
                R.id.fl_privacy_policy -> Timber.d("Privacy Policy onClick")

                R.id.ibtn_app_settings_back -> Navigation.findNavController(binding.root).navigateUp()

            }

        }
    }

    /**
     * The system back press acts like the back button: it pops one destination with navigateUp.
     */
    override fun onBackPressed() {
        Navigation.findNavController(binding.root).navigateUp()

    }


}
