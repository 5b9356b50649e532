package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/**
 * The member's addresses: address id 0 lists them all, another id only that address.
 */
public final class MemberAddressUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;
    private int addressId;

    public MemberAddressUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.getMemberAddresses(addressId);
    }

    public final void setParams(Integer addressId) {
        this.addressId = addressId;
    }

    /** The form the checkout calls: sets the address id for the next run. */
    public final void execute(int addressId) {
        setParams(addressId);
    }
}
