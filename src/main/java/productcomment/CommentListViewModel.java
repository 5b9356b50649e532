/*
 * Loads a product's comment list through the list use case and publishes each successful JSON
 * response as a SUCCESS ApiResult on responseCommentListLiveData. Before each request,
 * loadComments copies the site-wide showCommentFilter setting, when present, into
 * isShowCommentFilter. Failures go to CommentListErrorHandler, which only logs, so observers
 * receive nothing for a failed request.
 */
package productcomment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvomex.androidbase.Application;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import com.google.gson.JsonElement;

import kotlin.jvm.internal.Lambda;

import app.model.LoginSettings;
import app.model.MobileProductSettings;
import app.model.ResultStatus;

import executor.RequestExecutor;

import api.response.ApiResult;
import api.response.MobileSiteSettingsResponse;

import kotlin.Unit;

import app.query.CommentListUseCase;
import app.query.SaveProductCommentUseCase;

public final class CommentListViewModel extends ViewModel {

    private final CommentListUseCase commentListUseCase;
    private final SaveProductCommentUseCase saveProductCommentUseCase;

    private final MutableLiveData<ApiResult> responseCommentListLiveData;
    private final MutableLiveData<ApiResult> responseSendCommentLiveData;

    private final MutableLiveData<Boolean> _isShowCommentFilter;
    private final LiveData<Boolean> isShowCommentFilter;

    public CommentListViewModel(final CommentListUseCase commentListUseCase, final SaveProductCommentUseCase saveProductCommentUseCase) {
        this.commentListUseCase = commentListUseCase;
        this.saveProductCommentUseCase = saveProductCommentUseCase;

        responseCommentListLiveData = new MutableLiveData<>();
        responseSendCommentLiveData = new MutableLiveData<>();

        // Starts as true, so the filter is shown unless site settings provide a value.
        _isShowCommentFilter = new MutableLiveData<>(true);
        isShowCommentFilter = _isShowCommentFilter;
    }

    /**
     * Static accessor returning the mutable LiveData, used by CommentListSuccessHandler to post
     * results.
     */
    public static final MutableLiveData getCommentListLiveData(CommentListViewModel viewModel) {
        return viewModel.responseCommentListLiveData;
    }

    /**
     * Exposed with its mutable type; the fragment observes it.
     */
    public final MutableLiveData<ApiResult> getResponseCommentListLiveData() {
        return responseCommentListLiveData;
    }

    public final LiveData<Boolean> getIsShowCommentFilter() {
        return isShowCommentFilter;
    }

    public final void loadComments(HashMap<String, Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // With no site settings loaded, the flag keeps its current value. When site settings exist
        // but app settings or product settings are null, checkNotNull throws a
        // NullPointerException and no request is sent.
        if (Application.getMobileSiteSettingsKeys() != null) {
            MobileSiteSettingsResponse siteSettings = Application.getMobileSiteSettingsKeys();
            Intrinsics.checkNotNull(siteSettings);
            LoginSettings appSettings = siteSettings.getAppSettings();
            Intrinsics.checkNotNull(appSettings);
            MobileProductSettings productSettings = appSettings.getMobileProductSettings();
            Intrinsics.checkNotNull(productSettings);
            // Only a non-null setting overrides the flag. The chain is read again for the value,
            // so each read sees the current global settings.
            if (productSettings.getShowCommentFilter() != null) {
                MobileSiteSettingsResponse currentSiteSettings = Application.getMobileSiteSettingsKeys();
                Intrinsics.checkNotNull(currentSiteSettings);
                LoginSettings currentAppSettings = currentSiteSettings.getAppSettings();
                Intrinsics.checkNotNull(currentAppSettings);
                MobileProductSettings currentProductSettings = currentAppSettings.getMobileProductSettings();
                Intrinsics.checkNotNull(currentProductSettings);
                Boolean showCommentFilter = currentProductSettings.getShowCommentFilter();
                Intrinsics.checkNotNull(showCommentFilter);
                _isShowCommentFilter.setValue(showCommentFilter);
            }
        }
        // The body is set on the use case just before executing, so the latest parameters replace
        // any earlier ones.
        commentListUseCase.setParams(body);
        RequestExecutor.execute$default(commentListUseCase,
                new CommentListSuccessHandler(),
                CommentListErrorHandler.INSTANCE, null, 4, null);
    }

    final class CommentListSuccessHandler extends Lambda implements Function1 {
        CommentListSuccessHandler() {
            super(1);
        }

        @Override // Function1
        public Object invoke(Object o) {
            JsonElement it = (JsonElement) o;
            Intrinsics.checkNotNullParameter(it, "it");
            // Wraps the raw JSON unparsed; the fragment parses it into CommentListResponse.
            CommentListViewModel.getCommentListLiveData(CommentListViewModel.this).setValue(new ApiResult(ResultStatus.SUCCESS, it, null, null));
            return Unit.INSTANCE;
        }
    }
}
