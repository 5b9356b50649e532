/*
 * Presents a bottom sheet wheel for choosing a product sort option and passes the choice on to the
 * product list. onCreateView reads the sorting options from the arguments, along with an optional
 * category, object type and filter. It fills a NumberPicker with the option names and starts it at
 * the first entry. When select is pressed, the click listener uses the picker index to look up the
 * matching option in the same response list. It then navigates to the product list with the
 * passed-in context plus the chosen sort value and name.
 */
package com.welvomex.androidbase.presentation.ui.sortoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import api.response.SortingVariablesResponse
import app.databinding.FragmentProductSortOptionsBinding2 as FragmentProductSortOptionsBinding
import app.model.Category
import app.model.ProductFilter
import app.model.ProductListObjectType
import app.ui.BaseBottomSheetDialogFragment
import app.ui.MutableLiveEvent
import com.welvomex.androidbase.avvacom.R
import timber.log.Timber
import navigation.NavigationHelper

class SortOptionsFragment : BaseBottomSheetDialogFragment() {
    private lateinit var sortingVariablesResponse: SortingVariablesResponse
    private var selectedCategory: Category? = null
    private var selectedObjectType: ProductListObjectType? = null
    private var productFilter: ProductFilter? = null

    /**
     * Display labels kept index-aligned with sortingVariablesResponse.sortingVariables, so a
     * picker position maps straight back to a response option.
     */
    private var sortingVariables: ArrayList<String> = arrayListOf()
    private lateinit var binding: FragmentProductSortOptionsBinding

    private val _showGroupInfoUpdateDialog: MutableLiveEvent<Any> = MutableLiveEvent()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_sort_options, container, false)

        binding.clickListener = SortOptionsClickListener()

        if (arguments != null && arguments?.getSerializable("sortingVariables") != null) {
            sortingVariablesResponse =
                    arguments?.getSerializable("sortingVariables") as SortingVariablesResponse
            for (item in sortingVariablesResponse.sortingVariables) {
                // The option with exactly this name is shown with the smart_sorting string
                // resource instead. When it is selected, its value and name are still taken from
                // the response.
                if (item.name == "Sıralama Seçiniz")
                    sortingVariables.add(getString(R.string.smart_sorting))
                else
                    sortingVariables.add(item.name)
            }
        }

        if (arguments != null && arguments?.getSerializable("category") != null) {
            selectedCategory = arguments?.getSerializable("category") as Category
            Timber.i("selectedCategoryId1$selectedCategory")
        }
        if (arguments != null && arguments?.getSerializable("productListObjectType") != null) {
            selectedObjectType =
                    arguments?.getSerializable("productListObjectType") as ProductListObjectType
            Timber.i("selectedObjectType $selectedObjectType")
        }
        if (arguments != null && arguments?.getSerializable("productFilter") != null) {
            productFilter =
                    arguments?.getSerializable("productFilter") as ProductFilter
            Timber.i("productFilter $productFilter")
        }

        val myList: Array<String> = sortingVariables.toTypedArray()

        binding.sortPicker.minValue = 0

        // Reads sortingVariablesResponse unconditionally, so the sortingVariables argument must
        // have been supplied. With three options, maxValue becomes 2, which gives picker positions
        // 0 to 2 matching the list indices used by the select handler.
        if (sortingVariablesResponse.sortingVariables.size > 0) {
            binding.sortPicker.maxValue = sortingVariablesResponse.sortingVariables.size - 1
        }

        // NumberPicker expects displayedValues to have maxValue minus minValue plus one entries,
        // which the aligned label list provides.
        if (myList.isNotEmpty()) {
            binding.sortPicker.displayedValues = myList
        }
        binding.sortPicker.wrapSelectorWheel = false
        binding.sortPicker.value = 0
        return binding.root
    }

    inner class SortOptionsClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_close -> {
                    dismiss()
                }
                R.id.btn_select -> {
                    // binding.sortPicker.value is the index into the response list. It is read
                    // fresh each time, so the logged value, sortingValue and sortingOptionName all
                    // come from the same option.
                    Timber.i(sortingVariablesResponse.sortingVariables[binding.sortPicker.value].value)

                    //Navigate to the product list with the selected sort value
                    val bundle = Bundle()
                    // Category, object type and filter are passed through unchanged, and stay null
                    // when they were absent from the arguments.
                    bundle.putSerializable("category", selectedCategory)
                    bundle.putSerializable("productListObjectType", selectedObjectType)
                    bundle.putSerializable("productFilter", productFilter)
                    bundle.putString("sortingValue", sortingVariablesResponse.sortingVariables[binding.sortPicker.value].value)
                    bundle.putString("sortingOptionName", sortingVariablesResponse.sortingVariables[binding.sortPicker.value].name)
                    NavigationHelper.findNavController(this@SortOptionsFragment)
                            .navigate(R.id.action_productSortOptionsFragment_to_productListFragment, bundle, null)
                }
            }
        }
    }
}
