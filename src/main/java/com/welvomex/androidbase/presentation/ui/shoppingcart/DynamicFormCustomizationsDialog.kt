/*
 * Shows a bottom sheet that lists dynamic form customization items handed in through the
 * "dynamicFormCustomizationItems" argument. onCreateView inflates the layout and casts the
 * argument to a list. onViewCreated then builds a vertical RecyclerView over that list, with
 * spacing decoration and a CustomizationsAdapter. The order matters because customizations is
 * lateinit and must be filled before the adapter is made.
 */
package com.welvomex.androidbase.presentation.ui.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.CustomizationsAdapter
import app.databinding.FragmentDynamicFormCustomizationsDialogBinding2 as FragmentDynamicFormCustomizationsDialogBinding
import app.model.DynamicFormCustomizationItem
import app.ui.BaseBottomSheetDialogFragment
import app.ui.SpacingItemDecoration
import com.welvomex.androidbase.avvacom.R

class DynamicFormCustomizationsDialog : BaseBottomSheetDialogFragment(){
    private lateinit var customizations: ArrayList<DynamicFormCustomizationItem>
    private lateinit var binding: FragmentDynamicFormCustomizationsDialogBinding
    private var adapter: CustomizationsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_form_customizations_dialog, container, false)
        // arguments may be null or lack the key, and the cast on the next line then fails, so
        // callers must always supply the list.
        val json = arguments?.getSerializable("dynamicFormCustomizationItems")
        customizations = json as ArrayList<DynamicFormCustomizationItem>
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvCustomizations.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Left false so the RecyclerView may resize as its content changes.
            setHasFixedSize(false)
            addItemDecoration(SpacingItemDecoration(context))
            // Inside apply, adapter means the RecyclerView's property, so also stores the same
            // instance in the fragment's field through the qualified this.
            adapter = CustomizationsAdapter(customizations).also {
                this@DynamicFormCustomizationsDialog.adapter = it
            }
        }
    }
}
