package com.welvomex.androidbase.presentation.ui.variantlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentProductVariationListBinding
import app.model.VariantType
import app.ui.BaseBottomSheetDialogFragment
import com.welvomex.androidbase.avvacom.R
import dagger.android.support.AndroidSupportInjection
import navigation.NavigationHelper
import variant.VariantListAdapter
import variant.VariantListViewModel
import javax.inject.Inject

/**
 * The variant list (productVariationListFragment): one level of a product's variants, given as
 * "list" (key: the first one's key, combinePosition: the combined product's row or -1). Picking one
 * tells the activity's VariantListViewModel and closes the list; the screen that opened it goes on
 * from there (to the cart, or to the next level).
 */
class ProductVariationListFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentProductVariationListBinding

    private val variantListViewModel: VariantListViewModel by lazy {
        NavigationHelper.getViewModel(requireActivity(), viewModelFactory, VariantListViewModel::class)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_variation_list, container, false)
        binding.clickHandler = ClickHandler()
        binding.tvVariationTitle.text = getString(R.string.choose_variant)
        @Suppress("UNCHECKED_CAST")
        val variants = (arguments?.getSerializable("list") as? ArrayList<VariantType>)
            ?: variantListViewModel.variants.value ?: arrayListOf()
        binding.rvVariationList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVariationList.adapter = VariantListAdapter(variants) { variant ->
            dismiss()
            variantListViewModel.selectVariant(variant)
        }
        return binding.root
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.btn_close -> dismiss()
            }
        }
    }
}
