/*
 * Validates the add-comment form and sends it through the save use case, reporting the outcome
 * through LiveData. submitComment checks the title first and then the comment, and puts a
 * localized required-field message into the matching error LiveData for the first empty one. When
 * both are filled, it builds the request map, hands it to the use case and runs it with a success
 * and an error handler. Those handlers write back into saveCommentResponse and the snackbar event
 * through the static accessors below, which is how they reach the private fields.
 */
package productcomment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import java.util.HashMap;

import executor.RequestExecutor;

import api.response.ApiResult;

import app.ui.Event;

import app.query.SaveProductCommentUseCase;

public final class AddCommentViewModel extends ViewModel {

    private final SaveProductCommentUseCase saveProductCommentUseCase;
    private final MutableLiveData<ApiResult> saveCommentResponse;

    /**
     * Mutable source for snackbar messages; each value is an Event wrapping a string resource id,
     * so one message can be handled once.
     */
    private final MutableLiveData<Event<Integer>> _snackbarText;
    private final LiveData<Event<Integer>> snackbarText;

    private final MutableLiveData<String> titleError;
    private final MutableLiveData<String> commentError;

    /**
     * Static entry point used by the save handlers. LiveData.setValue must be called on the main
     * thread.
     */
    public static final void postSnackbarText(AddCommentViewModel viewModel, int resId) {
        viewModel._snackbarText.setValue(new Event<>(resId));
    }

    public final LiveData<ApiResult> getSaveCommentResult() {
        return saveCommentResponse;
    }

    /**
     * Returns the mutable instance so SaveCommentSuccessHandler can set the result, while the UI
     * reads it through the read-only getSaveCommentResult.
     */
    public static final MutableLiveData getSaveCommentResponse(AddCommentViewModel viewModel) {
        return viewModel.saveCommentResponse;
    }

    public AddCommentViewModel(final SaveProductCommentUseCase saveProductCommentUseCase) {
        this.saveProductCommentUseCase = saveProductCommentUseCase;
        saveCommentResponse = new MutableLiveData<>();

        _snackbarText = new MutableLiveData<>();
        // Same object as _snackbarText, typed as read-only LiveData for observers.
        snackbarText = _snackbarText;

        titleError = new MutableLiveData<>();
        commentError = new MutableLiveData<>();
    }

    public final LiveData<Event<Integer>> getSnackbarText() {
        return snackbarText;
    }

    public final void submitComment(final String name, final String comment, final int productId, final int rating, final boolean recommend, final boolean showName, final String title) {
        // Stays true only if both required fields are non-empty. Because the comment is checked in
        // an else branch, a form with both title and comment empty sets only titleError.
        boolean flag = true;
        if (title.length() == 0) {
            flag = false;
            titleError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, Application.appUtils.getCurrentLanguage()));
        } else if (comment.length() == 0) {
            flag = false;
            commentError.setValue(Application.appUtils.getLocalizedStringForLocale(R.string.this_field_required, Application.appUtils.getCurrentLanguage()));
        }
        if (flag) {
            final HashMap<String, Object> hashMap = new HashMap<>();
            // Age is always sent as an empty string; the form supplies no value for it.
            hashMap.put("Age", "");
            hashMap.put("Message", comment);
            hashMap.put("Name", name);
            hashMap.put("ProductId", productId);
            hashMap.put("Rating", rating);
            hashMap.put("Recommended", recommend);
            hashMap.put("ShowName", showName);
            hashMap.put("Title", title);
            // Parameters are set on the shared use case instance just before it runs, so each
            // submit replaces the previous map.
            saveProductCommentUseCase.setParams(hashMap);
            // On success the handler posts the saved snackbar unless the response reports an
            // error, and it always sets a SUCCESS result. On failure the handler logs the error
            // and posts the retry snackbar, leaving saveCommentResponse untouched.
            RequestExecutor.execute$default(saveProductCommentUseCase,
                    new SaveCommentSuccessHandler(this),
                    new SaveCommentErrorHandler(this), null, 4, null);
        }
    }

    public final MutableLiveData<String> getTitleError() {
        return titleError;
    }

    public final MutableLiveData<String> getCommentError() {
        return commentError;
    }
}
