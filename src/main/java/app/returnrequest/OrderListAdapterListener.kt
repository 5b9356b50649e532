package app.returnrequest

import android.os.Bundle
import app.model.ReturnRequestOrder
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.returnrequestlist.OrderListDialogFragment
import navigation.NavigationHelper

/**
 * The order picker's choice: opens the return form for the order with the arguments the order detail's
 * return button gives it (the picker closes as the form opens).
 */
class OrderListAdapterListener(private val fragment: OrderListDialogFragment) {
    fun onOrderSelected(order: ReturnRequestOrder) {
        val bundle = Bundle()
        bundle.putString("orderDefinition", "${order.orderNumber} - ${order.orderDateString.replace("T", " ")}")
        bundle.putInt("orderID", order.id)
        bundle.putInt("paymentType", order.paymentTypeId)
        bundle.putDouble("orderTotalAmount", order.totalAmount)
        NavigationHelper.navigate(fragment, R.id.createReturnRequestFragment, bundle)
    }
}
