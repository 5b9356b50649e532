/*
 * Builds a new AddressListViewModel on each get() call. It asks each of the three injected
 * providers for a use case and passes them to the constructor in order: member addresses, delete,
 * then set default.
 */
package address;

import app.query.DeleteAddressUseCase;
import app.query.MemberAddressUseCase;
import app.query.SetDefaultAddressUseCase;

import javax.inject.Provider;

public final class AddressListViewModelFactory implements Provider {
    private final Provider<MemberAddressUseCase> memberAddressUseCaseProvider;
    private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;
    private final Provider<SetDefaultAddressUseCase> setDefaultAddressUseCaseProvider;

    public AddressListViewModelFactory(Provider<MemberAddressUseCase> memberAddressUseCaseProvider, Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider, Provider<SetDefaultAddressUseCase> setDefaultAddressUseCaseProvider) {
        this.memberAddressUseCaseProvider = memberAddressUseCaseProvider;
        this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
        this.setDefaultAddressUseCaseProvider = setDefaultAddressUseCaseProvider;
    }

    @Override
    public Object get() {
        MemberAddressUseCase memberAddressUseCase = this.memberAddressUseCaseProvider.get();
        DeleteAddressUseCase deleteAddressUseCase = this.deleteAddressUseCaseProvider.get();
        return new AddressListViewModel(memberAddressUseCase, deleteAddressUseCase, this.setDefaultAddressUseCaseProvider.get());
    }
}
