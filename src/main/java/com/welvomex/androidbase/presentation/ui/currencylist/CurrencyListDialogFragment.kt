package com.welvomex.androidbase.presentation.ui.currencylist

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.lifecycle.ViewModelProvider
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import app.ui.BaseBottomSheetDialogFragment
import app.ui.CurrencyPreferences
import app.ui.LocaleManager as LanguagePreferences
import app.ui.SnackbarUtils
import app.databinding.FragmentCurrencyListBinding
import dagger.android.support.AndroidSupportInjection
import navigation.NavigationHelper
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import viewmodel.CurrencyListViewModel

/**
 * @property binding View Binding veriable.
 * @property viewModel [CurrencyListViewModel] created from the injected factory.
 * @property availableCurrencies API returned string split into a list.
 *
 * @constructor Create empty Currency list dialog fragment
 */
class CurrencyListDialogFragment : BaseBottomSheetDialogFragment() ,
    NumberPicker.OnValueChangeListener {

    /** Constants. */
    companion object {

        const val INITIAL_SELECTION: Int = 0
    }

    /** Dependency Injection */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Binding */
    private lateinit var binding: FragmentCurrencyListBinding

    /** Preference */
    private var mSharedPreference: SharedPreferences? = null

    /** Available currencies which can be selected by user. */
    private lateinit var availableCurrencies: List<String>

    /** CurrencyListViewModel created with [viewModelFactory]. */
    private val viewModel by lazy {
        NavigationHelper.getViewModel(
            this,
            viewModelFactory,
            CurrencyListViewModel::class
        )
    }

    /**
     * On create view.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCurrencyListBinding.inflate(inflater, container, false)
        binding.clickHandler = ClickHandler()
        // Throws if site settings are not loaded before the view is created.
        availableCurrencies = Application.siteSettings!!.currencies.codes.split(",")
        return binding.root
    }

    /**
     * On destroy view.
     *
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * On view created.
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.currencyPicker.minValue = 0
        // Splitting on "," always yields at least one entry, so the range is never negative;
        // "TRY,USD,EUR" gives 3 entries and a range of 0..2.
        binding.currencyPicker.maxValue = availableCurrencies.size - 1
        // NumberPicker needs at least maxValue - minValue + 1 displayed values, which this list
        // always has because the range comes from its size.
        binding.currencyPicker.displayedValues = availableCurrencies.toTypedArray()
        binding.currencyPicker.wrapSelectorWheel = false
        // Stored currency preference, "TRY" when nothing was saved yet
        if (CurrencyPreferences.preferences == null) {
            CurrencyPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(context!!)
        }
        val currencyPreferences = CurrencyPreferences.preferences!!
        val selectedCurrency = currencyPreferences.getString("SELECTED_CURRENCY", "TRY") as String
        // The stored code selects its own index in the list; a code missing from the list
        // selects index 0.
        binding.currencyPicker.value = if (
            availableCurrencies.indexOf(selectedCurrency) >= 0
        ) availableCurrencies.indexOf(selectedCurrency) else 0
        // Seeded here because NumberPicker does not call onValueChange for a value set in code, so
        // without this a press of Select with no scrolling would use a stale index.
        selectedValue = binding.currencyPicker.value
        // Attached after the initial value is set, so only user scrolling reaches onValueChange.
        binding.currencyPicker.setOnValueChangedListener(this)

        parentFragment?.let { parentFrag ->
            parentFrag.view?.let {
                SnackbarUtils.setupSnackbar(
                    it,
                    viewLifecycleOwner,
                    viewModel.snackbarMessage,
                    0
                )
            }
        }

        viewModel.currencyLiveData.observe(
            viewLifecycleOwner,
            CurrencyObserver(this)
        )
    }

    /**
     * Dependency Injection.
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, since the lazy delegate needs the injected
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    /**
     * Index into availableCurrencies, always within the picker's range.
     */
    private var selectedValue: Int = 0

    /**
     * Called upon a change in the value.
     *
     * @param picker The NumberPicker associated with this listener.
     * @param oldVal The previous value.
     * @param newVal The new value.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // With minValue 0, the picker value is also the index into availableCurrencies.
        Timber.d(availableCurrencies[newVal])
        selectedValue = newVal
    }

    /**
     * Click handler.
     *
     * @constructor Create empty Click handler
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_close -> {
                    // Closes without saving anything.
                    this@CurrencyListDialogFragment.dismiss()
                }
                R.id.btn_select -> {
                    CurrencyPreferences.saveCurrency(context!!, availableCurrencies[selectedValue])
                    // Stored user language, falling back to the default language
                    if (LanguagePreferences.preferences == null) {
                        LanguagePreferences.preferences =
                            PreferenceManager.getDefaultSharedPreferences(context!!)
                    }
                    val preferences = LanguagePreferences.preferences!!
                    // Two different literals never match, so the device locale's language code is
                    // always the default.
                    val defaultLanguage = if ("acmewear" == "sampleliving") {
                        LanguagePreferences.getLanguage()
                    } else {
                        Locale.getDefault().language
                    }
                    val language = preferences.getString(
                        "MEW_CURRENT_-- USER_LANGUAGE",
                        defaultLanguage as String
                    )
                    viewModel.saveCurrency(
                        availableCurrencies[selectedValue],
                        language!!
                    )
                    if (LanguagePreferences.preferences == null) {
                        LanguagePreferences.preferences =
                            PreferenceManager.getDefaultSharedPreferences(context!!)
                    }
                    val languagePreferences = LanguagePreferences.preferences!!
                    val languageFallback = if ("acmewear" == "sampleliving") {
                        LanguagePreferences.getLanguage()
                    } else {
                        Locale.getDefault().language
                    }
                    val currentLanguage = languagePreferences.getString(
                        "MEW_CURRENT_-- USER_LANGUAGE",
                        languageFallback as String
                    )
                    viewModel.saveCurrencyForLanguage(
                        availableCurrencies[selectedValue],
                        currentLanguage!!
                    )
                    // Finishing and restarting the same intent with no transition reloads the
                    // screen with the new currency.
                    requireActivity().finish()
                    startActivity(requireActivity().intent)
                    requireActivity().overridePendingTransition(0, 0)
                }
            }
        }
    }
}
