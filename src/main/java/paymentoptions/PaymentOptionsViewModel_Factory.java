package paymentoptions;

import app.query.PaymentOptionsUseCases;
import app.query.CargoInfoUseCase;

import app.di.InstanceProvider;

/**
 * Builds PaymentOptionsViewModel from two providers. Both are resolved at each get call, not at
 * construction.
 */
public final class PaymentOptionsViewModel_Factory implements InstanceProvider {
    private final InstanceProvider<CargoInfoUseCase> cargoInfoUseCaseProvider;
    private final InstanceProvider<PaymentOptionsUseCases> paymentOptionsUseCasesProvider;

    public PaymentOptionsViewModel_Factory(InstanceProvider<PaymentOptionsUseCases> provider, InstanceProvider<CargoInfoUseCase> provider2) {
        this.paymentOptionsUseCasesProvider = provider;
        this.cargoInfoUseCaseProvider = provider2;
    }

    @Override
    public Object get() {
        // Each call creates a new view model, and the arguments must stay in the constructor's
        // order: payment options first, cargo info second.
        return new PaymentOptionsViewModel(this.paymentOptionsUseCasesProvider.get(), this.cargoInfoUseCaseProvider.get());
    }
}
