/*
 * Kotlin one-argument function that turns an order-row click into navigation to that order's
 * detail screen through the list fragment.
 */
package app.orders;

import androidx.annotation.NonNull;

import app.model.Order;

import com.welvomex.androidbase.presentation.ui.orderlist.OrderListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OrderItemClickHandler extends Lambda<Unit> implements Function1<Order, Unit> {
    public final OrderListFragment fragment;

    public OrderItemClickHandler(OrderListFragment fragment) {
        // Arity 1 matches the single Order parameter of Function1.
        super(1);
        this.fragment = fragment;
    }

    @NonNull
    public final Unit invoke(@NonNull Order it) {
        OrderListFragment.navigateToOrderDetail(fragment, it);
        return Unit.INSTANCE;
    }
}
