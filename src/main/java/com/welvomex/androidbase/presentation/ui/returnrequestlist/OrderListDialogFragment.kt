/*
 * Shows a bottom sheet that lists return request orders passed in through the "orderList"
 * argument. onCreateView inflates the data-bound layout, attaches the close handler and builds an
 * OrderListAdapter over the order array, with a listener built around this fragment. onViewCreated
 * then ties the binding to the view lifecycle.
 */
package com.welvomex.androidbase.presentation.ui.returnrequestlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentOrderListDialogBinding2 as FragmentOrderListDialogBinding
import app.model.ReturnRequestOrder
import orderlist.OrderListAdapter
import app.returnrequest.OrderListAdapterListener
import app.ui.BaseBottomSheetDialogFragment
import com.welvomex.androidbase.avvacom.R

class OrderListDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private lateinit var binding: FragmentOrderListDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list_dialog, container, false)

        binding.clickListener = CloseClickListener()

        // requireArguments throws if the fragment was created without arguments, and the cast
        // expects "orderList" to hold a serialized array of ReturnRequestOrder.
        val orderList = requireArguments().getSerializable("orderList") as Array<ReturnRequestOrder>

        val adapter = OrderListAdapter(orderList, OrderListAdapterListener(this))

        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.setHasFixedSize(true)
        binding.rvOrders.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set once the view exists, so bound observable data follows the view lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    inner class CloseClickListener {
        fun onClick(view: View) {
            // Only btn_close reacts; any other view id bound to this listener does nothing.
            when (view.id) {
                R.id.btn_close -> {
                    dismiss()
                }
            }
        }
    }
}
