/*
 * Adapter for the order list. It gathers orders page by page, keeps them deduplicated and sorted
 * newest first, and binds each row through data binding with the shared list view model. addOrders
 * is the only way orders enter the list, and each call refreshes the whole view.
 */
package app.orders;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemOrderGeneralBinding2;
import app.model.Order;

import app.ui.SnackbarUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.welvomex.androidbase.avvacom.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup p0, int viewType) {

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(p0.getContext()),
                R.layout.list_item_order_general, p0, false
        );

        return new OrderViewHolder(binding);
    }

    private final OrderListViewModel viewModel;

    /**
     * Holds only the most recently inflated row binding; rows are bound through each holder's own
     * binding.
     */
    private ListItemOrderGeneralBinding2 binding;

    private ArrayList<Order> orderList;

    private final String PAYMENT_TYPE_1 = "Ödeme Yok";

    public OrderListAdapter(OrderListViewModel viewModel) {
        orderList = new ArrayList<>();
        this.viewModel = viewModel;
    }

    /**
     * An incoming order is appended only when the list has no equal one, so a page fetched twice
     * adds nothing.
     */
    public final void addOrders(ArrayList<Order> orderList) {
        for (Order order : orderList) {
            if (!this.orderList.contains(order)) {
                this.orderList.add(order);
            }
        }
        // Sorting runs only on API 26 and above, where java.time exists; below that, orders stay
        // in arrival order. A date that fails to parse throws inside sortedWith, before clear, so
        // the merged list stays unsorted and the error is only logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

                ArrayList<Order> tempOrderList = new ArrayList<>();
                tempOrderList.addAll(this.orderList);
                // Sorting a copy means the live list is replaced only once a full sorted result
                // exists.
                List<Order> sortedOrderList = CollectionsKt.sortedWith(tempOrderList, new OrderDateComparator(formatter));
                this.orderList.clear();
                this.orderList.addAll(sortedOrderList);
            }
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
        // Runs whether or not sorting happened, so the view always reflects the merged list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        private final ListItemOrderGeneralBinding2 binding;

        public OrderViewHolder(ListItemOrderGeneralBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Order order, OrderListViewModel viewModel) {

            // 48 is the generated id of the layout's order variable
            binding.setVariable(48, order);
            binding.setViewModel(viewModel);

            // Passes true to toVisibility whenever the payment type differs from PAYMENT_TYPE_1;
            // areEqual also treats a null payment type as different.
            binding.paymentType.setVisibility(SnackbarUtils.toVisibility(!Intrinsics.areEqual(order.getPaymentType(), PAYMENT_TYPE_1)));

            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(OrderViewHolder p0, int position) {
        p0.bind(orderList.get(position), viewModel);
    }
}
