/*
 * Edits the signed-in user's account details, mainly a country, city and district address chain.
 * Country, city and district lists arrive as ApiResult data through accountInfoViewModel's
 * LiveData. They are parsed with Gson and kept in fields, and each handler preselects the entry
 * that matches the stored user in HomeFragment.user. A picker tap sends a list of names under a
 * country, city or district key to an address selection screen. The activity-scoped
 * AddressSelectionViewModel then reports a key and a selected name, which is matched back to an
 * id. Saving needs all three ids set; after a successful save, a successful member response
 * replaces HomeFragment.user and pops this screen.
 */
package com.welvomex.androidbase.presentation.ui.accountinfo

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import app.address.AreaSelectionViewModel as AddressSelectionViewModel
import accountinfo.AccountInfoViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import ui.base.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.home.HomeFragment
import dagger.android.support.AndroidSupportInjection
import app.databinding.FragmentAccountInfoBinding as AccountInfoBinding
import java.util.Calendar
import java.util.Date
import timber.log.Timber
import app.model.CityItem
import app.model.ResultStatus
import api.response.ApiResult
import api.response.BaseResponse
import api.response.CityListResponse
import api.response.CountryListResponse
import api.response.DistrictListResponse
import api.response.UserResponse
import app.ui.EventObserver
import app.ui.setupSnackbar

class AccountInfoFragment : BaseBindingFragment<AccountInfoBinding>() {


    /**
     * Each key is used twice: as the bundle key for the name array in navigateToAddressSelection
     * and as the areaSelectedEvent value compared in onCreate. Both uses must carry the same
     * string.
     */
    private val countryKey = "country"
    private val cityKey = "city"
    private val districtKey = "district"


    /**
     * Resolved lazily, so viewModelFactory must already be injected before first access. onCreate
     * injects before touching it.
     */
    private val accountInfoViewModel: AccountInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[AccountInfoViewModel::class.java]
    }

    /**
     * Taken from the host activity's ViewModel store rather than this fragment's, so every
     * fragment of that activity asking for this class gets the same instance.
     */
    private var addressSelectionViewModel: AddressSelectionViewModel? = null

    /**
     * Last successfully parsed lists. They stay null until the first success, and the selection
     * branches in onCreate dereference them with !!.
     */
    private var countryListResponse: CountryListResponse? = null
    private var cityListResponse: CityListResponse? = null
    private var districtListResponse: DistrictListResponse? = null

    private var userResponse: UserResponse? = null
    private var baseResponse: BaseResponse? = null



    /**
     * DEFAULT_SELECTION (0) means nothing is chosen, and saving is refused while any id is 0.
     * Example: choosing a new country resets city and district to 0, so the user must pick both
     * again before saving.
     */
    private var selectedCountryId = DEFAULT_SELECTION
    private var selectedCityId = DEFAULT_SELECTION
    private var selectedDistrictId = DEFAULT_SELECTION



    companion object {
        const val DEFAULT_SELECTION = 0
    }


    override fun getLayoutId(): Int
        = R.layout.fragment_account_info


    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * re-added for a new view.
     */
    override fun onPreInit() {
        accountInfoViewModel.countryListLiveData.observe(viewLifecycleOwner, Observer<ApiResult> {
            handleCountryResponse(it)
        })


        accountInfoViewModel.cityListLiveData.observe(viewLifecycleOwner, Observer<ApiResult> {
            handleCityResponse(it)
        })


        accountInfoViewModel.districtListLiveData.observe(viewLifecycleOwner, Observer<ApiResult> {
            handleDistrictResponse(it)
        })

        accountInfoViewModel.saveAccountInfoLiveData.observe(viewLifecycleOwner, Observer<ApiResult> {
            handleBaseResponse(it)
        })


        accountInfoViewModel.memberResponseLiveData.observe(viewLifecycleOwner, Observer<ApiResult> {
            handleUserResponse(it)
        })

    }

    /**
     * The list is stored before the loop, so the country picker works even if the loop throws. The
     * loop has no break, so with duplicate ids the last match wins. If HomeFragment.user is null,
     * the !! throws, and the error is caught and logged.
     */
    private fun handleCountryResponse(response: ApiResult) {
        if (response.status == ResultStatus.SUCCESS) {
            try {
                this.countryListResponse = Gson().fromJson(response.data.toString(), CountryListResponse::class.java)
                Timber.d(countryListResponse.toString())
                for (item in countryListResponse!!.countryList) {
                    if (item.id == HomeFragment.user!!.countryId) {
                        accountInfoViewModel.setCountry(item.name)
                        selectedCountryId = item.id
                    }
                }

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

        }
    }

    /**
     * A successful save does not navigate itself. It asks for the members to be loaded again, and
     * handleUserResponse finishes the flow.
     */
    private fun handleBaseResponse(response: ApiResult) {
        if (response.status == ResultStatus.SUCCESS) {
            try {
                this.baseResponse = Gson().fromJson(response.data.toString(), BaseResponse::class.java)
                Timber.d(baseResponse.toString())
                accountInfoViewModel.loadMembers()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }


    /**
     * The list is stored first, then selectCity preselects the stored city. If HomeFragment.user
     * is null, selectCity throws and the error is logged here.
     */
    private fun handleCityResponse(response: ApiResult) {
        if (response.status == ResultStatus.SUCCESS) {
            try {
                this.cityListResponse = Gson().fromJson(response.data.toString(), CityListResponse::class.java)
                Timber.d(cityListResponse.toString())
                selectCity(cityListResponse!!.cityList)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

        }

    }

    /**
     * The stored district is restored only while the selected city is still the user's stored
     * city. Example: stored cityId 34 with selectedCityId 34 restores districtId; after picking
     * another city the ids differ and the district stays 0.
     */
    private fun handleDistrictResponse(response: ApiResult) {
        if (response.status == ResultStatus.SUCCESS) {
            try {
                this.districtListResponse = Gson().fromJson(response.data.toString(), DistrictListResponse::class.java)
                Timber.d(districtListResponse.toString())
                val user = HomeFragment.user
                if (user != null && user.cityId == selectedCityId) {
                    selectedDistrictId = user.districtId
                }
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

        }
    }


    /**
     * After the city list arrives, the user's stored city is preselected and its districts are
     * requested, using selectedCountryId, or the stored country while none is selected yet.
     */
    private fun selectCity(cityList: ArrayList<CityItem>) {
        // No break, so every matching item calls setCity and loadDistricts again.
        for (item in cityList) {
            if (item.id == HomeFragment.user!!.cityId) {
                accountInfoViewModel.setCity(item.name)
                selectedCityId = item.id
                // The fallback matters when cities arrive before countries. initView requests both
                // at once, and selectedCountryId may still be 0 then, so the stored countryId is
                // used instead.
                accountInfoViewModel.loadDistricts(if (selectedCountryId != DEFAULT_SELECTION) selectedCountryId else HomeFragment.user!!.countryId, selectedCityId)
            }
        }
    }


    /**
     * The parsed user replaces the shared HomeFragment.user, so screens that read it afterwards
     * see the saved data, and this screen then leaves.
     */
    private fun handleUserResponse(response: ApiResult) {
        if (response.status == ResultStatus.SUCCESS) {
            try {
                this.userResponse = Gson().fromJson(response.data.toString(), UserResponse::class.java)
                Timber.d(userResponse.toString())
                HomeFragment.user = userResponse
                NavHostFragment.findNavController(this).popBackStack()

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }


    /**
     * Injection runs before any view model access. The selection observer uses the fragment as
     * owner, not viewLifecycleOwner, because no view exists yet. If the fragment has no activity,
     * the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)


        addressSelectionViewModel = activity?.let {
            ViewModelProviders.of(it).get(AddressSelectionViewModel::class.java)
        }
        addressSelectionViewModel!!.areaSelectedEvent.observe(this, EventObserver<String> { item ->
            when (item) {
                // Changing country clears the city and district ids, so ids from the old country
                // cannot be saved with the new one. The first list entry whose name equals the
                // selected name wins. Its cities are loaded, and handleCityResponse preselects a
                // city only if the new list contains the stored city id.
                countryKey -> {
                    selectedDistrictId = DEFAULT_SELECTION
                    selectedCityId = DEFAULT_SELECTION
                    for (item in countryListResponse!!.countryList) {
                        if(item.name == addressSelectionViewModel!!.selectedItem.value) {
                            selectedCountryId = item.id
                            accountInfoViewModel.loadCities(item.id)
                            accountInfoViewModel.setCountry(item.name)
                            break
                        }
                    }
                }

                // Clears only the district. Districts are requested for the current
                // selectedCountryId and the chosen city id.
                cityKey -> {
                    selectedDistrictId = DEFAULT_SELECTION
                    for (item in cityListResponse!!.cityList) {
                        if(item.name == addressSelectionViewModel!!.selectedItem.value) {
                            selectedCityId = item.id
                            accountInfoViewModel.loadDistricts(selectedCountryId,  item.id)
                            accountInfoViewModel.setCity(item.name)
                            break
                        }
                    }

                }

                // Leaves the country and city ids unchanged. A name not in the loaded list changes
                // nothing.
                districtKey -> {
                    for (item in districtListResponse!!.districtList) {
                        if(item.name == addressSelectionViewModel!!.selectedItem.value) {
                            selectedDistrictId = item.id
                            accountInfoViewModel.setDistrict(item.name)
                            break
                        }
                    }

                }
            }


        })

    }

    /**
     * Fills the form from the stored user. The early return skips only the phone picker when there
     * is no stored number.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        view?.setupSnackbar(viewLifecycleOwner, accountInfoViewModel.snackbarText, Snackbar.LENGTH_SHORT)

        val user = HomeFragment.user
        if (user != null) {
            try {
                accountInfoViewModel.populateFields(user)
                val phoneNumber = user.telephone
                if (phoneNumber == null || phoneNumber.isEmpty()) {
                    return
                }
                // The picker is linked to binding.phoneNumber in initView, so setting the full
                // number here fills that field through it.
                val ccPicker = binding.countryCodePicker
                ccPicker.setFullNumber(phoneNumber)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Countries and the stored country's cities are requested together. The city handler's
     * fallback to the stored country covers responses that arrive before a country id is chosen.
     */
    override fun initView(savedInstanceState: Bundle?) {

        binding.setClickListener(ButtonClickListener())
        binding.setViewModel(accountInfoViewModel)

        val ccPicker = binding.countryCodePicker
        ccPicker.registerPhoneNumberTextView(binding.phoneNumber)


        if ("https://www.shopone.example/".contains("shopone")) {
            // Pins the picker to the TR name code as default, only master country and current
            // selection, with an empty preference list.
            ccPicker.setDefaultCountryUsingNameCode("TR")
            ccPicker.setCustomMasterCountries("TR")
            ccPicker.setCountryForNameCode("TR")
            ccPicker.setCountryPreference("")
        } else if ("shopone" == "shoptwo") {
            ccPicker.setDefaultCountryUsingNameCode("RO")
            ccPicker.setCustomMasterCountries("RO")
            ccPicker.setCountryForNameCode("RO")
            ccPicker.setCountryPreference("")

            // In this branch the phone field's hint and floating label both show
            // phone_number_format.
            binding.phoneNumber.setHint(binding.phoneNumber.resources.getString(R.string.phone_number_format))
            binding.phoneNumber.setFloatingLabelText(binding.phoneNumber.resources.getString(R.string.phone_number_format))

        }

        //loading countries at first
        accountInfoViewModel.loadCountries()

        val currentUserCountryId = HomeFragment.user
        if(currentUserCountryId != null) {
            accountInfoViewModel.loadCities(currentUserCountryId.countryId)

        }


    }


    /**
     * Navigates only when a non-empty list is loaded, otherwise it only logs. Only names are sent,
     * so the id is recovered later by a name match, where the first equal name wins.
     */
    private fun showCityPicker() {
        if (cityListResponse != null && cityListResponse!!.cityList.size > 0) {
            val stringList = cityListResponse!!.cityList.map { it.name }
            navigateToAddressSelection(cityKey, stringList.toTypedArray())

        } else {
            Timber.d("cityListResponse is empty")
        }
    }

    private fun showCountryPicker() {
        if (countryListResponse != null && countryListResponse!!.countryList.size > 0) {
            val stringList = countryListResponse!!.countryList.map { it.name }
            navigateToAddressSelection(countryKey, stringList.toTypedArray())
        } else {
            Timber.d("countryListResponse is empty")
        }
    }

    private fun showDistrictPicker() {
        if (districtListResponse != null && districtListResponse!!.districtList.size > 0) {
            val stringList = districtListResponse!!.districtList.map { it.name }
            navigateToAddressSelection(districtKey, stringList.toTypedArray())
        } else {
            Timber.d("districtListResponse is empty")
        }
    }


    /**
     * Bound through data binding. It dispatches on the clicked view's id, and any exception during
     * handling is logged rather than thrown.
     */
    inner class ButtonClickListener {
        fun onClick(v: View) {
            try {
                when (v.id) {
                    R.id.ibtn_account_info_back -> Navigation.findNavController(binding.root).navigateUp()
                    R.id.ll_province -> showCityPicker()
                    R.id.ll_country -> showCountryPicker()
                    R.id.ll_district -> showDistrictPicker()
                    R.id.et_birth_date -> showDatePicker()
                    R.id.btn_change_account_info -> {

                        // The check uses only the fragment's selected ids, not the names shown by
                        // the view model, so a name set without an id still blocks saving.
                        if (selectedCityId == DEFAULT_SELECTION || selectedCountryId == DEFAULT_SELECTION || selectedDistrictId == DEFAULT_SELECTION) {
                            Timber.d("fields can not be empty")
                            accountInfoViewModel.showSnackbarMessage(R.string.location_info_required)
                            return
                        }
                        //Kullanıcı seçimlerini view model'e aktarıyorum
                        accountInfoViewModel.setLocationIds(selectedCountryId, selectedCityId, selectedDistrictId)

                        // Read from the picker at save time, so edits made after populateFields
                        // are included.
                        val phoneNumber = binding.countryCodePicker.fullNumber

                        //Hesap bilgilerini kaydet (telefon dahil)
                        accountInfoViewModel.saveAccountInfo(phoneNumber)


                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }


        }
    }

    /**
     * Calendar months and the DatePicker's selectedMonth are zero-based and are passed to
     * setBirthDate unchanged. For example, March arrives as 2. context!! throws if the fragment is
     * detached.
     */
    private fun showDatePicker() {
        //Mevcut tariyi alıyoruz.
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        //Date picker nesnesini oluşturuyoruz.
        val datePickerDialog = DatePickerDialog(context!!, DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            accountInfoViewModel.setBirthDate(selectedDay, selectedMonth, selectedYear)
        }, year, month, day)

        //Şu anki tarihten büyük tarihleri seçmesini engelliyoruz.
        datePickerDialog.datePicker.maxDate = Date().time

        //Date picker dialog ekranını açıyoruz.
        datePickerDialog.show()

    }


    /**
     * The bundle holds only the name array under the given key. The selection screen's choice
     * comes back through areaSelectedEvent, not a result of this call.
     */
    private fun navigateToAddressSelection(key: String, array: Array<String>) {
        val bundle = Bundle()
        bundle.putStringArray(key, array)
        NavHostFragment.findNavController(this).navigate(R.id.action_accountInfoFragment_to_addressSelectionListFragment, bundle, null)
    }

}
