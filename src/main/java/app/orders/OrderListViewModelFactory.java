/*
 * Builds OrderListViewModel instances for injection, getting both use cases from their providers.
 */
package app.orders;

import app.query.GetOrderListUseCase;
import app.query.GetOrdersUseCase;

import javax.inject.Provider;

public final class OrderListViewModelFactory implements Provider<OrderListViewModel> {

    private final Provider<GetOrdersUseCase> ordersUseCaseProvider;
    private final Provider<GetOrderListUseCase> orderListUseCaseProvider;

    public OrderListViewModelFactory(
            Provider<GetOrderListUseCase> orderListUseCaseProvider,
            Provider<GetOrdersUseCase> ordersUseCaseProvider
    ) {
        this.orderListUseCaseProvider = orderListUseCaseProvider;
        this.ordersUseCaseProvider = ordersUseCaseProvider;
    }

    /**
     * Each call asks both providers again and returns a new view model; the constructor takes the
     * order-list use case first, the reverse of this factory's field order.
     */
    public OrderListViewModel get() {
        GetOrderListUseCase orderListUseCase = (GetOrderListUseCase) orderListUseCaseProvider.get();
        GetOrdersUseCase ordersUseCase = (GetOrdersUseCase) ordersUseCaseProvider.get();
        return new OrderListViewModel(orderListUseCase, ordersUseCase);
    }
}
