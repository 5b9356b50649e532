package com.welvomex.androidbase.presentation.ui.addressselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.AreaListAdapter
import app.address.AreaSelectionViewModel
import app.databinding.FragmentAddressSelectionListBinding
import app.ui.BaseBottomSheetDialogFragment
import com.welvomex.androidbase.avvacom.R

/**
 * The list a screen opens to pick a country, city, district, zone or neighbourhood: its arguments
 * hold one string array under the key of the list (e.g. "country"). A pick goes to the
 * activity's AreaSelectionViewModel as the key and position (selectedArea, for the screens that
 * index their own list) and as the key and name (areaSelectedEvent and selectedItem, for the
 * screens that look the name up), then the dialog closes.
 */
class AddressSelectionListFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentAddressSelectionListBinding
    private lateinit var viewModel: AreaSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(AreaSelectionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_selection_list, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = AreaListAdapter(requireArguments(), viewModel)
        // The adapter selects the area, then asks for the close: the flag goes back to false at
        // once, so a later list does not close on the value this one left.
        viewModel.closeDialog.observe(this, Observer { close ->
            if (close == true) {
                viewModel.postCloseDialog(false)
                onAreaPicked()
                dismiss()
            }
        })
        return binding.root
    }

    private fun onAreaPicked() {
        val picked = viewModel.selectedArea.value?.peekContent() ?: return
        val names = requireArguments().getStringArray(picked.key) ?: return
        viewModel.selectItem(picked.key, names[picked.position])
    }
}
