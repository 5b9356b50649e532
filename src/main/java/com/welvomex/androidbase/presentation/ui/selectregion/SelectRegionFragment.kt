/*
 * Lets the user pick a region as a chain of country, city, district and neighborhood from store
 * sale area data that the view model loads, then stores that choice in default shared preferences.
 * The response arrives through the storeSaleArea observer, is parsed with Gson into
 * storeSaleAreaResponse, given default picks by initializeSelection and then overlaid with any
 * saved choice by restoreSelection. Tapping a row builds that level's option list and opens a
 * selection dialog, and the pick comes back through the activity-scoped AreaSelectionViewModel as
 * a key plus position. Each pick updates the four selected fields, which updateViewModel pushes to
 * the view model, and saving writes them as JSON before popping back.
 */
package com.welvomex.androidbase.presentation.ui.selectregion

import com.google.gson.internal.Primitives
import com.google.gson.Gson
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import api.response.ApiResult
import api.response.StoreSaleAreaResponse
import app.address.AreaSelectionViewModel
import app.address.StoreSaleAreaViewModel
import app.databinding.FragmentSelectRegionBinding as VariantClickEvent
import app.model.AreaItem as RegionItem
import app.model.SavedRegion
import app.ui.BackNavigationListener
import app.ui.EventObserver
import app.ui.SnackbarUtils
import app.ui.show
import com.welvomex.androidbase.Application
import com.welvomex.androidbase.avvacom.R
import navigation.NavigationHelper.findNavController
import navigation.NavigationHelper.getViewModel
import navigation.NavigationHelper.navigate
import timber.log.Timber
import dagger.android.support.AndroidSupportInjection
import java.net.URLEncoder
import ui.base.BaseBindingFragment

class SelectRegionFragment : BaseBindingFragment<VariantClickEvent>(), BackNavigationListener {

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickListener = RegionClickListener()
        binding.viewModel = selectRegionViewModel
        selectRegionViewModel.loadStoreSaleAreas()

        var isShowNeighborhood =
            Application.siteSettings?.addressSettings?.zoneActive != false


        if (!isShowNeighborhood) {
            binding.llNeighborhood.show()
            binding.llNeighborhoodLine.show()
        }
        selectRegionViewModel.updateSelectionVisibility()

    }

    /**
     * Matches the saved JSON against the loaded tree by name, one level inside the previous match,
     * and overwrites only the fields that find a match, so defaults from initializeSelection stay
     * for any level with no match. When nothing was saved under selectedRegionJSON the block is
     * skipped. Needs storeSaleAreaResponse to be loaded first, which handleStoreSaleAreaResponse
     * ensures.
     */
    fun restoreSelection() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val gson = Gson()
        val savedRegionJson = prefs.getString("selectedRegionJSON", "")!!

        if (savedRegionJson.length > 0) {
            val savedRegionObject: Any? = gson.fromJson(savedRegionJson, SavedRegion::class.java)
            val savedRegion = Primitives.wrap(SavedRegion::class.java).cast(savedRegionObject)
            storeSaleAreaResponse!!.areaList.forEach { country ->
                if (country.name == savedRegion.country) {

                    selectedCountry = country
                    country.children?.forEach { city ->
                        if (city.name == savedRegion.city) {
                            selectedCity = city
                            city.children?.forEach { town ->
                                if (town.name == savedRegion.district) {
                                    selectedDistrict = town
                                    town.children?.forEach { neighborhood ->
                                        if (neighborhood.name == savedRegion.neighborhood) {
                                            selectedNeighborHood = neighborhood

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            updateViewModel()


        }
    }


    /**
     * Parsed area tree, null until the first response parses; openLevelSelection does nothing
     * while it is null.
     */
    private var storeSaleAreaResponse: StoreSaleAreaResponse? = null


    /**
     * Current pick per level; a lower level is only meaningful under the picks above it, and
     * onPreInit clears the lower ones whenever a higher level changes.
     */
    private var selectedCountry: RegionItem? = null
    private var selectedCity: RegionItem? = null
    private var selectedDistrict: RegionItem? = null
    private var selectedNeighborHood: RegionItem? = null


    val selectRegionViewModel: StoreSaleAreaViewModel by lazy {
        getViewModel(
            this,
            viewModelFactory,
            StoreSaleAreaViewModel::class
        )
    }

    /**
     * Level keys used both as the bundle key in openRegionDialog and as the event key matched in
     * onPreInit.
     */
    private val countryKey = "country"
    private val cityKey = "city"
    private val districtKey = "district"
    private val neighborhoodKey = "neighborhood"


    /**
     * Obtained from the activity rather than this fragment, so the dialog and this fragment can
     * share it across navigation.
     */
    private lateinit var regionSelectionViewModel: AreaSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        regionSelectionViewModel = android.support.v4.media.d_2.h(
            requireActivity(),
            AreaSelectionViewModel::class.java
        ) as AreaSelectionViewModel

    }


    override fun getLayoutId2(): Int {
        return R.layout.fragment_select_region
    }

    override fun onPreInit() {
        selectRegionViewModel.storeSaleArea.observe(
            viewLifecycleOwner,
            Observer { handleStoreSaleAreaResponse(it) }
        )
        // Position indexes the same list that openLevelSelection turned into dialog options, in
        // the same order, so position 2 under a country means that country's third child. Picking
        // a level resets every level below it, then the view model is refreshed.
        regionSelectionViewModel.selectedArea.observe(viewLifecycleOwner, EventObserver {
            when (it.key) {
                countryKey -> {
                    selectedCountry = storeSaleAreaResponse!!.areaList[it.position]
                    selectedCity = null
                    selectedDistrict = null
                    selectedNeighborHood = null
                    updateViewModel()
                }

                cityKey -> {
                    selectedCity = selectedCountry!!.children?.get(it.position)
                    selectedDistrict = null
                    selectedNeighborHood = null
                    updateViewModel()
                }

                districtKey -> {
                    selectedDistrict = selectedCity!!.children?.get(it.position)
                    selectedNeighborHood = null
                    updateViewModel()
                }

                neighborhoodKey -> {
                    selectedNeighborHood = selectedDistrict!!.children?.get(it.position)
                    updateViewModel()
                }
            }
        })
    }

    /**
     * Each lower row ignores taps until its parent level is chosen, which keeps the parent
     * dereferences in openLevelSelection from hitting null.
     */
    inner class RegionClickListener {
        fun onClick(v: View) {
            when (v.id) {
                R.id.ll_country -> {
                    openLevelSelection(1)
                }

                R.id.ll_city -> {
                    if (selectedCountry == null) return
                    openLevelSelection(2)

                }

                R.id.ll_district -> {
                    if (selectedCity == null) return
                    openLevelSelection(3)

                }

                R.id.ll_neighborhood -> {
                    if (selectedDistrict == null) return
                    openLevelSelection(4)

                }

                R.id.btn_save -> {
                    // Saving is refused when no country is selected, or when zones are active and no enabled level has a selection
                    if (selectedCountry != null && (selectedCountry != null || selectRegionViewModel.isCitySelectionActive && selectedCity != null || selectRegionViewModel.isDistrictSelectionActive && selectedDistrict != null || Application.siteSettings?.addressSettings?.zoneActive != true || selectRegionViewModel.isNeighborhoodSelectionActive && selectedNeighborHood != null)) {
                        saveSelectedRegion()
                    } else {
                        SnackbarUtils.showSnackbar(
                            requireView(),
                            getString(R.string.you_must_select_region), -1
                        )
                    }
                }
            }


        }
    }

    /**
     * Level 1 lists every country; levels 2 to 4 walk down by name to the chosen parents and list
     * the keys of their children. If no name matches, the dialog opens with an empty array.
     */
    private fun openLevelSelection(it: Int) {

        if (storeSaleAreaResponse == null) return
        when (it) {
            1 -> {
                val options = mutableListOf<String?>()
                storeSaleAreaResponse!!.areaList.forEach {
                    options.add(it.key)
                }

                openRegionDialog(countryKey, options.toTypedArray())
            }

            2 -> {
                val options = mutableListOf<String?>()

                storeSaleAreaResponse!!.areaList.forEach { country ->
                    if (country.name == selectedCountry!!.name) {
                        country.children?.forEach { city ->
                            options.add(city.key)
                        }
                    }
                }

                openRegionDialog(cityKey, options.toTypedArray())
            }

            3 -> {
                val options = mutableListOf<String?>()

                storeSaleAreaResponse!!.areaList.forEach { country ->
                    if (country.name == selectedCountry!!.name) {
                        country.children?.forEach { city ->
                            if (city.name == selectedCity!!.name) {
                                city.children?.forEach { district ->
                                    options.add(district.key)
                                }
                            }
                        }
                    }
                }

                openRegionDialog(districtKey, options.toTypedArray())
            }

            4 -> {
                val options = mutableListOf<String?>()

                storeSaleAreaResponse!!.areaList.forEach { country ->
                    if (country.name == selectedCountry!!.name) {
                        country.children?.forEach { city ->
                            if (city.name == selectedCity!!.name) {
                                city.children?.forEach { district ->
                                    if (district.name == selectedDistrict!!.name) {
                                        district.children?.forEach { neighborhood ->
                                            options.add(neighborhood.key)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                openRegionDialog(neighborhoodKey, options.toTypedArray())
            }
        }
    }


    /**
     * Lets the data-bound layout observe LiveData from the view model.
     */
    override fun onPostInit() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onBackPressed() {
        Navigation.findNavController(binding.root).navigateUp()
    }

    /**
     * Sends all four fields, nulls included, so levels cleared in onPreInit are also cleared in
     * the view model.
     */
    fun updateViewModel() {
        selectRegionViewModel.setCountry(selectedCountry)
        selectRegionViewModel.setCity(selectedCity)
        selectRegionViewModel.setDistrict(selectedDistrict)
        selectRegionViewModel.setNeighborhood(selectedNeighborHood)
    }


    /**
     * Builds the JSON by concatenating strings; a missing level writes an empty name and id -1,
     * e.g. a country "A" with id 5 and no city gives
     * {"Ulke":"A","UlkeID":5,"Sehir":"","SehirID":-1,...
     */
    private fun saveSelectedRegion() {


        val zone = Application.siteSettings?.addressSettings?.zoneActive == true

        val selectedRegionText = "{\"Ulke\":\"${selectedCountry!!.name ?: ""}\"," +
                "\"UlkeID\":${selectedCountry!!.id},"
        val regionText = selectedRegionText +
                "\"Sehir\":\"${selectedCity?.name ?: ""}\"," +
                "\"SehirID\":${selectedCity?.id ?: -1},"
        val districtText = regionText +
                "\"Ilce\":\"${selectedDistrict?.name ?: ""}\"," +
                "\"IlceID\":${if (zone) (selectedDistrict?.id ?: -1) else selectedDistrict?.id ?: -1}"


        // The neighborhood (Semt) fields are only sent when zones are active
        val neighborhoodText = if (zone) {
            districtText + ",\"Semt\":\"${selectedNeighborHood?.name ?: ""}\"," +
                    "\"SemtID\":${selectedNeighborHood?.id ?: -1}}"
        } else {
            districtText + "}"
        }


        // The form-encoded copy turns quotes and braces into escapes, e.g. {"Ulke" becomes
        // %7B%22Ulke%22, and is stored with a magazaBolgeSecimi= prefix.
        val encodedString = URLEncoder.encode(neighborhoodText, "UTF-8")
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = sharedPref.edit()
        editor.putString("selectedRegion", "magazaBolgeSecimi=$encodedString")
        // commit writes synchronously, so both values are stored before the fragment is popped.
        editor.commit()

        val editorSelectedRegionJSON = sharedPref.edit()
        // This plain JSON copy is the one restoreSelection reads back on the next visit.
        editorSelectedRegionJSON.putString("selectedRegionJSON", neighborhoodText)
        editorSelectedRegionJSON.commit()


        Timber.d("originalString=" + neighborhoodText)
        Timber.d("encodedString=$encodedString")

        SnackbarUtils.showSnackbar(
            requireView(),
            getString(R.string.region_has_been_changed), -1
        )
        findNavController(this).popBackStack()
    }


    /**
     * Any failure here, such as a null result, unparsable data or an empty areaList in
     * initializeSelection, is caught and only logged, leaving the previous state untouched.
     */
    private fun handleStoreSaleAreaResponse(result: ApiResult?) {

        try {
            val storeSaleAreaObject: Any? =
                Gson().fromJson(result!!.data.toString(), StoreSaleAreaResponse::class.java)
            this.storeSaleAreaResponse =
                Primitives.wrap(StoreSaleAreaResponse::class.java).cast(storeSaleAreaObject)
            Timber.d(storeSaleAreaResponse.toString())
            // Defaults must be set before restoring, so that a saved choice can replace them.
            initializeSelection(storeSaleAreaResponse!!)
            restoreSelection()
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)

        }

    }

    /**
     * The bundle holds one string array under the level key, which names the level the options
     * belong to.
     */
    fun openRegionDialog(key: String, options: Array<String?>) {
        val bundle = Bundle()
        bundle.putStringArray(key, options)
        navigate(
            this,
            R.id.action_selectRegionFragment_to_regionSelectionDialogFragment,
            bundle
        )
    }

    /**
     * When both country and city are hidden the first country and its first city, if any, are
     * preselected; when only country is hidden just the first country is. areaList[0] throws on an
     * empty list, and that exception is caught by the caller.
     */
    fun initializeSelection(storeSaleAreaResponse: StoreSaleAreaResponse) {
        if (storeSaleAreaResponse.isHideCountry && storeSaleAreaResponse.isHideCity) {
            selectedCountry = storeSaleAreaResponse.areaList[0]
            selectedCity = storeSaleAreaResponse.areaList[0].children?.firstOrNull()
            binding.llCountry.show()
            binding.viewLineCountry.show()
            binding.llCity.show()
        } else if (storeSaleAreaResponse.isHideCountry) {
            selectedCountry = storeSaleAreaResponse.areaList[0]
            binding.llCountry.show()
            binding.viewLineCountry.show()

        } else {
            return

        }
    }

}
