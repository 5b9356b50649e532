/*
 * Builds a new PaymentOptionsViewModel on each get call. It asks the payment-options provider and
 * then the cargo-info provider for a value at that moment, so each instance gets whatever those
 * providers hand out then.
 */
package paymentoptions;

import app.query.PaymentOptionsUseCases;
import app.query.CargoInfoUseCase;

import javax.inject.Provider;

public final class PaymentOptionsViewModel_Factory implements Provider {
    private final Provider<CargoInfoUseCase> cargoInfoUseCaseProvider;
    private final Provider<PaymentOptionsUseCases> paymentOptionsUseCasesProvider;

    public PaymentOptionsViewModel_Factory(Provider<PaymentOptionsUseCases> provider, Provider<CargoInfoUseCase> provider2) {
        this.paymentOptionsUseCasesProvider = provider;
        this.cargoInfoUseCaseProvider = provider2;
    }

    @Override
    public Object get() {
        return new PaymentOptionsViewModel(this.paymentOptionsUseCasesProvider.get(), this.cargoInfoUseCaseProvider.get());
    }
}
