package productcomment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;
import androidx.lifecycle.y;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.HashMap;

import request.RequestExecutor;

import api.response.ApiResult;

import app.ui.Event;

import usecase.SaveProductCommentUseCase;

/**
 * Validates the add-comment form and sends it. The outcome is exposed through snackbarText,
 * saveCommentResult and the two field-error values.
 */
public final class AddCommentViewModel extends y {

    private final SaveProductCommentUseCase saveProductCommentUseCase;
    private final q_2<ApiResult> saveCommentResponse;

    private final q_2<Event<Integer>> _snackbarText;
    private final LiveData<Event<Integer>> snackbarText;

    private final q_2<String> titleError;
    private final q_2<String> commentError;

    /**
     * Static so SaveCommentSuccessHandler can post through _snackbarText while the field stays
     * private.
     */
    public static final void postSnackbarText(AddCommentViewModel viewModel, int resId) {
        viewModel._snackbarText.l(new Event<>(resId));
    }

    public final LiveData<ApiResult> getSaveCommentResult() {
        return saveCommentResponse;
    }

    /**
     * Static so SaveCommentSuccessHandler can publish the save result into the private field.
     */
    public static final q_2 getSaveCommentResponse(AddCommentViewModel viewModel) {
        return viewModel.saveCommentResponse;
    }

    public AddCommentViewModel(final SaveProductCommentUseCase saveProductCommentUseCase) {
        this.saveProductCommentUseCase = saveProductCommentUseCase;
        saveCommentResponse = new q_2<>();

        _snackbarText = new q_2<>();
        snackbarText = _snackbarText;

        titleError = new q_2<>();
        commentError = new q_2<>();
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return snackbarText;
    }

    /**
     * Only empty strings are rejected; whitespace passes. A null title or comment throws here.
     */
    public final void submitComment(final String name, final String comment, final int productId, final int rating, final boolean recommend, final boolean showName, final String title) {
        boolean flag = true;
        // Title is checked first. When it is empty the comment is not checked, so at most one
        // field error is set per submit.
        if (title.length() == 0) {
            flag = false;
            titleError.l(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, Application.appUtils.getCurrentLanguage()));
        } else if (comment.length() == 0) {
            flag = false;
            commentError.l(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, Application.appUtils.getCurrentLanguage()));
        }
        if (flag) {
            final HashMap<String, Object> hashMap = new HashMap<>();
            // Age is always sent as an empty string; no form value feeds it.
            hashMap.put("Age", "");
            hashMap.put("Message", comment);
            hashMap.put("Name", name);
            hashMap.put("ProductId", productId);
            hashMap.put("Rating", rating);
            hashMap.put("Recommended", recommend);
            hashMap.put("ShowName", showName);
            hashMap.put("Title", title);
            saveProductCommentUseCase.setParams(hashMap);
            RequestExecutor.execute$default(saveProductCommentUseCase,
                    new SaveCommentSuccessHandler(this),
                    SaveCommentErrorHandler.INSTANCE, null, 4, null);
        }
    }

    public final q_2<String> getTitleError() {
        return titleError;
    }

    public final q_2<String> getCommentError() {
        return commentError;
    }
}
