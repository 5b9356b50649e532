/*
 * Shows a bottom sheet with a number picker of the site's available languages, labelled with
 * localized names where the code is known, and on confirm stores and applies the chosen language
 * code. onCreateView builds the label list, sets the picker's start position from the saved
 * language and subscribes to the view model's language state. onValueChange keeps the picked index
 * in selectedValue, which ClickListener reads when the select button is pressed. The select path
 * maps the label back to a code, saves and applies it, then passes the stored currency and
 * language to the view model twice: once to set them and once to reload settings. Injection in
 * onCreate must run before the lazy view model is first used in onCreateView.
 */
package com.welvomex.androidbase.presentation.ui.languagelist

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.ui.BaseBottomSheetDialogFragment
import app.ui.CurrencyPreferences
import app.ui.EventObserver
import app.ui.LocaleManager as LanguagePreferences
import app.databinding.FragmentLanguageListBinding
import extensions.getViewModel as obtainViewModel
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import language.LanguageChangeHandler
import language.LanguageListViewModel
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class LanguageListDialogFragment : BaseBottomSheetDialogFragment(), NumberPicker.OnValueChangeListener {

    /**
     * Index into availableLanguages of the current picker entry, updated by onValueChange and read
     * on select.
     */
    private var selectedValue = 0
    /**
     * Display labels in the same order as the comma-separated codes from site settings, so an
     * index here matches that code's position in the settings string.
     */
    private lateinit var availableLanguages: ArrayList<String>
    private lateinit var binding: FragmentLanguageListBinding

    /**
     * Built on first access, which needs viewModelFactory to be injected already.
     */
    private val viewModel by lazy {
        obtainViewModel(
            viewModelFactory,
            LanguageListViewModel::class
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout calls ClickListener.onClick for the close and select buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_list, container, false)
        binding.clickListener = ClickListener()
        val languageSettings = Application.siteSettings!!.languageSettings
        // Known codes become localized names and any other code is shown as it is, so "en,xx"
        // gives the English label and "xx". An empty settings string splits to one empty entry.
        availableLanguages =
            languageSettings.getAvilableLanguages()!!.split(",").mapTo(ArrayList<String>()) { langCode ->
            when (langCode) {
                "en" -> resources.getString(R.string.english)
                "tr" -> resources.getString(R.string.turkish)
                "de" -> resources.getString(R.string.german)
                "fr" -> resources.getString(R.string.french)
                "az" -> resources.getString(R.string.azerbaijani)
                "ro" -> resources.getString(R.string.romania)
                "ru" -> resources.getString(R.string.russian)
                "ar" -> resources.getString(R.string.arabic)
                else -> langCode
            }
        }

        binding.languagePicker.minValue = 0
        // The range is 0 to size - 1, so three languages allow values 0, 1 and 2.
        binding.languagePicker.maxValue = availableLanguages.size - 1
        binding.languagePicker.displayedValues = availableLanguages.toTypedArray()
        binding.languagePicker.wrapSelectorWheel = false
        val context = context
        // The language preferences holder is filled from the default shared preferences when it is
        // empty; context!! throws if the fragment is not attached.
        if (LanguagePreferences.getPreferences() == null) {
            LanguagePreferences.setPreferences(PreferenceManager.getDefaultSharedPreferences(context!!))
        }
        val preferences = LanguagePreferences.getPreferences()!!
        // The two literals differ, so the fallback is the device locale's language.
        val defaultLang = if ("sampleshop" == "otherstore")
            LanguagePreferences.getFlavorLanguage()
        else
            Locale.getDefault().language
        val selectedLang = preferences.getString("MEW_CURRENT_-- USER_LANGUAGE", defaultLang)
        // The picker starts on the saved language's entry. If it is not in the list, it starts on
        // the first entry for the default language, otherwise on the second one
        val savedIndex = languageSettings.getAvilableLanguages()!!.split(",").indexOf(selectedLang)
        // For example, settings "en,tr,de" with saved "tr" give index 1.
        binding.languagePicker.value = if (savedIndex >= 0)
            savedIndex
        else if (selectedLang != LanguagePreferences.getDefaultLanguage())
            // Index 1 is used for any other non-default language.
            1
        else
            0
        // Seeds selectedValue, since onValueChange fires only on later changes.
        selectedValue = binding.languagePicker.value
        binding.languagePicker.setOnValueChangedListener(this)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.languageState.observe(
            viewLifecycleOwner,
            EventObserver(
                LanguageChangeHandler(
                    this
                )
            )
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    /**
     * Records only the new index; nothing is saved until select is pressed.
     */
    override fun onValueChange(picker: NumberPicker?, oldValue: Int, newValue: Int) {
        Timber.d(availableLanguages[newValue])
        selectedValue = newValue
    }

    inner class ClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_close -> this@LanguageListDialogFragment.dismiss()
                R.id.btn_select -> {
                    val context = this@LanguageListDialogFragment.context!!
                    val selectedLanguage = availableLanguages[selectedValue]
                    var languageToSet = selectedLanguage
                    // Turns the label back into its code by comparing it with the same localized
                    // strings used to build the list; a label with no match, such as a raw unknown
                    // code, is passed on unchanged.
                    if(selectedLanguage == resources.getString(R.string.turkish)){
                        languageToSet = "tr"
                    }else if(selectedLanguage == resources.getString(R.string.english)){
                        languageToSet = "en"
                    }else if(selectedLanguage == resources.getString(R.string.russian)){
                        languageToSet = "ru"
                    }else if(selectedLanguage == resources.getString(R.string.arabic)){
                        languageToSet = "ar"
                    }else if(selectedLanguage == resources.getString(R.string.french)){
                        languageToSet = "fr"
                    }else if(selectedLanguage == resources.getString(R.string.german)){
                        languageToSet = "de"
                    }else if(selectedLanguage == resources.getString(R.string.romania)){
                        languageToSet = "ro"
                    }else if(selectedLanguage == resources.getString(R.string.azerbaijani)){
                        languageToSet = "az"
                    }
                    // Saving and applying run before the preference reads below, so those reads
                    // happen after the new language is stored.
                    LanguagePreferences.saveLanguage(context, languageToSet)
                    LanguagePreferences.applyLanguage(context, languageToSet)

                    if (CurrencyPreferences.getPreferences() == null) {
                        CurrencyPreferences.setPreferences(PreferenceManager.getDefaultSharedPreferences(context))
                    }
                    // The empty string is the fallback when no currency is stored.
                    val currency = CurrencyPreferences.getPreferences()!!.getString("SELECTED_CURRENCY", "")!!
                    if (LanguagePreferences.getPreferences() == null) {
                        LanguagePreferences.setPreferences(PreferenceManager.getDefaultSharedPreferences(context))
                    }
                    val languagePreferences = LanguagePreferences.getPreferences()!!
                    val defaultLanguage = if ("sampleshop" == "otherstore")
                        LanguagePreferences.getFlavorLanguage()
                    else
                        Locale.getDefault().language
                    val language = languagePreferences.getString("MEW_CURRENT_-- USER_LANGUAGE", defaultLanguage)!!
                    // The language passed here is the one read back from preferences, not
                    // languageToSet directly.
                    viewModel.setCurrencyAndLanguage(currency, language)

                    // Preferences are read again, as the previous call may have changed them
                    if (CurrencyPreferences.getPreferences() == null) {
                        CurrencyPreferences.setPreferences(PreferenceManager.getDefaultSharedPreferences(context))
                    }
                    val reloadCurrency = CurrencyPreferences.getPreferences()!!.getString("SELECTED_CURRENCY", "")!!
                    if (LanguagePreferences.getPreferences() == null) {
                        LanguagePreferences.setPreferences(PreferenceManager.getDefaultSharedPreferences(context))
                    }
                    val reloadLanguagePreferences = LanguagePreferences.getPreferences()!!
                    val reloadDefaultLanguage = if ("sampleshop" == "otherstore")
                        LanguagePreferences.getFlavorLanguage()
                    else
                        Locale.getDefault().language
                    val reloadLanguage =
                        reloadLanguagePreferences.getString("MEW_CURRENT_-- USER_LANGUAGE", reloadDefaultLanguage)!!
                    // The same preference values, read again after setCurrencyAndLanguage, go to
                    // reloadSettings.
                    viewModel.reloadSettings(reloadCurrency, reloadLanguage)
                }
            }
        }
    }

}
