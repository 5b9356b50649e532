/*
 * Supplies OrderDetailViewModel instances through the Provider interface and holds one Provider
 * per use case. Each get() call asks every use-case provider for an instance at that moment and
 * passes them to the view model constructor in its parameter order. As a result, every call
 * returns a new view model, while whether the use cases are shared is up to their providers.
 */
package app.order;

import javax.inject.Provider;

import app.query.CancelOrderUseCase;
import app.query.OrderDetailUseCase;
import app.query.OrderProductListUseCase;
import app.query.RepeatOrderUseCase;

public final class OrderDetailViewModelFactory  implements Provider {
    private final Provider<OrderProductListUseCase> orderProductListUseCaseProvider;
    private final Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider;
    private final Provider<OrderDetailUseCase> orderDetailUseCaseProvider;
    private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

    /**
     * Returns Object because the class implements the raw Provider type, so callers must cast the
     * result to OrderDetailViewModel.
     */
    @Override
    public Object get() {
        return new OrderDetailViewModel(this.orderProductListUseCaseProvider.get(), this.repeatOrderUseCaseProvider.get(), this.orderDetailUseCaseProvider.get(), this.cancelOrderUseCaseProvider.get());
    }

    public OrderDetailViewModelFactory(Provider<OrderProductListUseCase> orderProductListUseCaseProvider, Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider, Provider<OrderDetailUseCase> orderDetailUseCaseProvider, Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
        this.orderProductListUseCaseProvider = orderProductListUseCaseProvider;
        this.repeatOrderUseCaseProvider = repeatOrderUseCaseProvider;
        this.orderDetailUseCaseProvider = orderDetailUseCaseProvider;
        this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    }
}
