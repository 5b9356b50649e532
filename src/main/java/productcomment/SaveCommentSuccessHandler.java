package productcomment;

import com.welvomex.androidbase.avvacom.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Lambda;

import app.model.ResultStatus;

import api.response.ApiResult;
import api.response.BaseResponse;

import kotlin.Unit;

/**
 * Called with the save response. Unless the response reports an error, it posts the success
 * snackbar first; then the result wrapped as SUCCESS.
 */
public final class SaveCommentSuccessHandler extends Lambda implements Function1 {
    public final AddCommentViewModel viewModel;

    @Override // Function1
    public Object invoke(Object o) {
        JsonElement it = (JsonElement) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (!new Gson().fromJson(it, BaseResponse.class).isError()) {
            AddCommentViewModel.postSnackbarText(this.viewModel, R.string.comment_saved_successfully);
        }
        AddCommentViewModel.getSaveCommentResponse(this.viewModel).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
        return Unit.INSTANCE;
    }

    public SaveCommentSuccessHandler(AddCommentViewModel addCommentViewModel) {
        // 1 matches the single argument invoke takes.
        super(1);
        this.viewModel = addCommentViewModel;
    }
}
