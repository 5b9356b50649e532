package favoritegroups;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.response.ApiResult;
import api.response.BaseResponse;

import app.model.FavoriteGroup;
import app.model.ResultStatus;
import app.query.FavoriteGroupsUseCase;
import app.query.RemoveFavoriteGroupUseCase;
import app.query.SaveFavoriteGroupUseCase;
import app.ui.Event;
import app.ui.MutableLiveEvent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import executor.RequestExecutor;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * The member's favourite groups (the group list and the group picker): loads them, adds or renames one, deletes
 * one, and tells the screen which group a row asks to open or to edit.
 */
public final class FavoriteGroupListViewModel extends ViewModel {

    /** What a group row asks for: the group's favourites, or (edit) the group's dialog. */
    public static final class GroupEvent {
        public final FavoriteGroup group;
        public final boolean edit;

        public GroupEvent(FavoriteGroup group, boolean edit) {
            this.group = group;
            this.edit = edit;
        }
    }

    private final FavoriteGroupsUseCase favoriteGroupsUseCase;
    private final SaveFavoriteGroupUseCase saveFavoriteGroupUseCase;
    private final RemoveFavoriteGroupUseCase removeFavoriteGroupUseCase;

    private final MutableLiveData<ApiResult> favoriteGroupsResult = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> updateGroupResult = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> removeGroupResult = new MutableLiveData<>();
    private final MutableLiveData<ApiResult> favoriteProductResult = new MutableLiveData<>();
    private final MutableLiveEvent<Unit> dismissEvent = new MutableLiveEvent<>();
    private final MutableLiveData<Event<Integer>> snackbarEvent = new MutableLiveData<>();
    private final MutableLiveEvent<GroupEvent> favoriteGroupEvent = new MutableLiveEvent<>();

    public FavoriteGroupListViewModel(FavoriteGroupsUseCase favoriteGroupsUseCase,
            SaveFavoriteGroupUseCase saveFavoriteGroupUseCase, RemoveFavoriteGroupUseCase removeFavoriteGroupUseCase) {
        this.favoriteGroupsUseCase = favoriteGroupsUseCase;
        this.saveFavoriteGroupUseCase = saveFavoriteGroupUseCase;
        this.removeFavoriteGroupUseCase = removeFavoriteGroupUseCase;
    }

    public LiveData<ApiResult> getFavoriteGroupsResult() {
        return favoriteGroupsResult;
    }

    public LiveData<ApiResult> getUpdateGroupResult() {
        return updateGroupResult;
    }

    public LiveData<ApiResult> getRemoveGroupResult() {
        return removeGroupResult;
    }

    public LiveData<ApiResult> getFavoriteProductResult() {
        return favoriteProductResult;
    }

    /** Closes the group dialog (the screen observes it). */
    public MutableLiveEvent<Unit> getDismissEvent() {
        return dismissEvent;
    }

    public LiveData<Event<Integer>> getSnackbarEvent() {
        return snackbarEvent;
    }

    public MutableLiveEvent<GroupEvent> getFavoriteGroupEvent() {
        return favoriteGroupEvent;
    }

    /** A guest has no groups: nothing is asked, so the list loads once the member has logged in. */
    public void loadFavoriteGroups() {
        if (!Application.Companion.isUserLoggedIn()) {
            return;
        }
        RequestExecutor.execute(favoriteGroupsUseCase, (Function1<JsonElement, Unit>) json -> {
            favoriteGroupsResult.setValue(new ApiResult(ResultStatus.SUCCESS, json, null, null));
            return Unit.INSTANCE;
        }, (Function1<Throwable, Unit>) this::failed, null, 4, null);
    }

    /** Adds a group (groupId 0) or renames one; the screen closes its dialog on the answer, unless it is an error. */
    public void saveFavoriteGroup(int groupId, String definition, String description) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", groupId);
        params.put("definition", definition);
        params.put("description", description);
        saveFavoriteGroupUseCase.setParams(params);
        RequestExecutor.execute(saveFavoriteGroupUseCase, (Function1<JsonElement, Unit>) json -> {
            if (refused(json)) {
                return Unit.INSTANCE;
            }
            updateGroupResult.setValue(new ApiResult(ResultStatus.SUCCESS, json, null, null));
            snackbarEvent.setValue(new Event<>(R.string.favorite_group_saved));
            return Unit.INSTANCE;
        }, (Function1<Throwable, Unit>) this::failed, null, 4, null);
    }

    /** Deletes the group and the favourites in it. */
    public void removeFavoriteGroup(FavoriteGroup group) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", group.getId());
        removeFavoriteGroupUseCase.setParams(params);
        RequestExecutor.execute(removeFavoriteGroupUseCase, (Function1<JsonElement, Unit>) json -> {
            if (refused(json)) {
                return Unit.INSTANCE;
            }
            removeGroupResult.setValue(new ApiResult(ResultStatus.SUCCESS, json, null, null));
            snackbarEvent.setValue(new Event<>(R.string.favorite_group_removed));
            return Unit.INSTANCE;
        }, (Function1<Throwable, Unit>) this::failed, null, 4, null);
    }

    /** A row's tap: the group's favourites. */
    public void openFavoriteGroup(FavoriteGroup group) {
        favoriteGroupEvent.post(new GroupEvent(group, false));
    }

    /** A row's edit button: the group's dialog, filled in. */
    public void editFavoriteGroup(FavoriteGroup group) {
        favoriteGroupEvent.post(new GroupEvent(group, true));
    }

    /** True (and the server's refusal told) when the answer is an error. */
    private boolean refused(JsonElement json) {
        BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
        if (response != null && response.isError()) {
            Timber.d("favourite group refused: %s", response.getErrorMessage());
            snackbarEvent.setValue(new Event<>(R.string.favorite_group_refused));
            return true;
        }
        return false;
    }

    private Unit failed(Throwable error) {
        Timber.e(error.getLocalizedMessage());
        snackbarEvent.setValue(new Event<>(R.string.something_went_wrong_try_again));
        return Unit.INSTANCE;
    }
}
