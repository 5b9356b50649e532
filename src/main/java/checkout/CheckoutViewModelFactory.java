/*
 * Builds a CheckoutViewModel from five injected use-case providers. The constructor only stores
 * the providers; no provider is asked for anything until get() runs. Each get() call then resolves
 * all five and passes them to the view model constructor in the same order as the fields.
 */
package checkout;

import app.query.CargoInfoUseCase;
import app.query.MemberAddressUseCase;
import app.query.OrderProductNoteUseCase;
import app.query.SaveAddressUseCase;
import app.query.SaveOrderUseCase;

import javax.inject.Provider;

public final class CheckoutViewModelFactory implements Provider {
    private final Provider<SaveAddressUseCase> saveAddressUseCaseProvider;
    private final Provider<MemberAddressUseCase> memberAddressUseCaseProvider;
    private final Provider<CargoInfoUseCase> cargoInfoUseCaseProvider;
    private final Provider<OrderProductNoteUseCase> orderProductNoteUseCaseProvider;
    private final Provider<SaveOrderUseCase> saveOrderUseCaseProvider;

    public CheckoutViewModelFactory(
            Provider<SaveAddressUseCase> saveAddressUseCaseProvider,
            Provider<MemberAddressUseCase> memberAddressUseCaseProvider,
            Provider<CargoInfoUseCase> cargoInfoUseCaseProvider,
            Provider<OrderProductNoteUseCase> orderProductNoteUseCaseProvider,
            Provider<SaveOrderUseCase> saveOrderUseCaseProvider) {
        super();
        this.saveAddressUseCaseProvider = saveAddressUseCaseProvider;
        this.memberAddressUseCaseProvider = memberAddressUseCaseProvider;
        this.cargoInfoUseCaseProvider = cargoInfoUseCaseProvider;
        this.orderProductNoteUseCaseProvider = orderProductNoteUseCaseProvider;
        this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    }

    @Override
    public Object get() {
        SaveAddressUseCase saveAddressUseCase = saveAddressUseCaseProvider.get();
        MemberAddressUseCase memberAddressUseCase = memberAddressUseCaseProvider.get();
        CargoInfoUseCase cargoInfoUseCase = cargoInfoUseCaseProvider.get();
        OrderProductNoteUseCase orderProductNoteUseCase = orderProductNoteUseCaseProvider.get();
        SaveOrderUseCase saveOrderUseCase = saveOrderUseCaseProvider.get();
        return new CheckoutViewModel(saveAddressUseCase, memberAddressUseCase, cargoInfoUseCase,
                orderProductNoteUseCase, saveOrderUseCase);
    }
}
