package productcomment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;
import androidx.lifecycle.y;

import com.welvomex.androidbase.Application;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import com.google.gson.JsonElement;

import kotlin.jvm.internal.Lambda;

import model.AppSettings;
import app.model.MobileProductSettings;
import app.model.ResultStatus;

import request.RequestExecutor;

import api.response.ApiResult;
import api.response.MobileSiteSettingsResponse;

import kotlin.Unit;

import app.query.CommentListUseCase;
import usecase.SaveProductCommentUseCase;

/**
 * Loads comments for the list screen and exposes whether the rating filter is shown.
 */
public final class CommentListViewModel extends y {

    private final CommentListUseCase commentListUseCase;
    private final SaveProductCommentUseCase saveProductCommentUseCase;

    private final q_2<ApiResult> responseCommentListLiveData;
    private final q_2<ApiResult> responseSendCommentLiveData;

    private final q_2<Boolean> _isShowCommentFilter;
    private final LiveData<Boolean> isShowCommentFilter;

    public CommentListViewModel(final CommentListUseCase commentListUseCase, final SaveProductCommentUseCase saveProductCommentUseCase) {
        this.commentListUseCase = commentListUseCase;
        this.saveProductCommentUseCase = saveProductCommentUseCase;

        responseCommentListLiveData = new q_2<>();
        responseSendCommentLiveData = new q_2<>();

        // Starts as true. It changes only when site settings supply a non-null showCommentFilter.
        _isShowCommentFilter = new q_2<>(true);
        isShowCommentFilter = _isShowCommentFilter;
    }

    public static final q_2 getCommentListLiveData(CommentListViewModel viewModel) {
        return viewModel.responseCommentListLiveData;
    }

    public final q_2<ApiResult> getResponseCommentListLiveData() {
        return responseCommentListLiveData;
    }

    public final LiveData<Boolean> getIsShowCommentFilter() {
        return isShowCommentFilter;
    }

    /**
     * If site settings exist, both their AppSettings and MobileProductSettings must be non-null,
     * or this throws before any request is sent.
     */
    public final void loadComments(HashMap<String, Object> body) {
        Intrinsics.checkNotNullParameter(body, "body");
        if (Application.getMobileSiteSettingsKeys() != null) {
            MobileSiteSettingsResponse siteSettings = Application.getMobileSiteSettingsKeys();
            Intrinsics.checkNotNull(siteSettings);
            AppSettings appSettings = siteSettings.getAppSettings();
            Intrinsics.checkNotNull(appSettings);
            MobileProductSettings productSettings = appSettings.getMobileProductSettings();
            Intrinsics.checkNotNull(productSettings);
            // A null setting keeps the current filter visibility.
            if (productSettings.getShowCommentFilter() != null) {
                MobileSiteSettingsResponse currentSiteSettings = Application.getMobileSiteSettingsKeys();
                Intrinsics.checkNotNull(currentSiteSettings);
                AppSettings currentAppSettings = currentSiteSettings.getAppSettings();
                Intrinsics.checkNotNull(currentAppSettings);
                MobileProductSettings currentProductSettings = currentAppSettings.getMobileProductSettings();
                Intrinsics.checkNotNull(currentProductSettings);
                Boolean showCommentFilter = currentProductSettings.getShowCommentFilter();
                Intrinsics.checkNotNull(showCommentFilter);
                _isShowCommentFilter.l(showCommentFilter);
            }
        }
        // Parameters are set on the use case just before the call, so they are the ones that
        // request uses.
        commentListUseCase.setParams(body);
        RequestExecutor.execute$default(commentListUseCase,
                new CommentListSuccessHandler(),
                CommentListErrorHandler.INSTANCE, null, 4, null);
    }

    /**
     * Wraps each list response as SUCCESS for the fragment's observer.
     */
    final class CommentListSuccessHandler extends Lambda implements Function1 {
        CommentListSuccessHandler() {
            super(1);
        }

        @Override // Function1
        public Object invoke(Object o) {
            JsonElement it = (JsonElement) o;
            Intrinsics.checkNotNullParameter(it, "it");
            CommentListViewModel.getCommentListLiveData(CommentListViewModel.this).l(new ApiResult(ResultStatus.SUCCESS, it, null, null));
            return Unit.INSTANCE;
        }
    }
}
