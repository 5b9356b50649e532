package productdetail;

import com.welvomex.androidbase.avvacom.R;

import api.response.BaseResponse;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EvmeRiaSavedHandler extends Lambda implements Function1<a9.p, Unit> {
    public final ProductDetailViewModel viewModel;

    public EvmeRiaSavedHandler(ProductDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(a9.p response) {
        Logger.instance.debug("Product Saved To The Stock Alarm");
        // The stock alarm list is refreshed before the response is checked, so it reloads whether
        // or not the save reported an error.
        viewModel.refreshEvmeRiaList();
        BaseResponse fromJson =
            new a9.j_2().d(response.toString(), BaseResponse.class);
        // Any error flag in the response shows the login prompt; otherwise the added-to-list
        // message is shown.
        viewModel.showMessage(fromJson.isError() ? R.string.please_login_first : R.string.added_to_alarm_list);
        return Unit.INSTANCE;
    }
}
