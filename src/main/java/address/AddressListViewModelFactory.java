package address;

import usecase.DeleteAddressUseCase;
import app.query.MemberAddressUseCase;
import usecase.SetDefaultAddressUseCase;

import ig.a_2;

/**
 * Each get() builds a new AddressListViewModel from use cases taken from the three providers in
 * constructor order. Nothing is cached here, so every call yields a separate instance.
 */
public final class AddressListViewModelFactory implements a_2 {
    private final a_2<MemberAddressUseCase> memberAddressUseCaseProvider;
    private final a_2<DeleteAddressUseCase> deleteAddressUseCaseProvider;
    private final a_2<SetDefaultAddressUseCase> setDefaultAddressUseCaseProvider;

    public AddressListViewModelFactory(a_2<MemberAddressUseCase> memberAddressUseCaseProvider, a_2<DeleteAddressUseCase> deleteAddressUseCaseProvider, a_2<SetDefaultAddressUseCase> setDefaultAddressUseCaseProvider) {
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
