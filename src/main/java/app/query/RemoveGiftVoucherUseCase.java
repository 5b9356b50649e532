package app.query;

import com.google.gson.JsonElement;
import data.ApiRepository;
import executor.RequestExecutor;
import result.ApiResult;

/** Takes the gift voucher applied to the cart off it again (removeGiftVoucher). */
public final class RemoveGiftVoucherUseCase extends RequestExecutor<JsonElement> {
    private final ApiRepository repository;

    public RemoveGiftVoucherUseCase(ApiRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public ApiResult<JsonElement> load() {
        return this.repository.removeGiftVoucher();
    }
}
