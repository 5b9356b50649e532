/*
 * Shows the user's favorite groups in a list and lets them add or edit a group through a dialog,
 * keeping the screen in step with results from FavoriteGroupListViewModel. Lifecycle callbacks
 * wire the binding, the recycler adapter and snackbar output, and register observers on the view
 * model's result streams. The static handlers parse each successful result's data with Gson, then
 * refresh the adapter, reload the groups or close the dialog. The dialog, its binding and the last
 * parsed responses are fields these handlers share, so showFavoriteGroupDialog has to run before
 * the cancel and save handlers can read dialog or dialogBinding. Only SUCCESS results change
 * anything, and exceptions inside a handler are caught and logged.
 */
package com.welvomex.androidbase.presentation.ui.favoritegrouplist;

import com.google.android.material.snackbar.Snackbar;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.avvacom.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.FavoriteGroupResponse;
import api.response.FavoriteProductResponse;

import app.model.FavoriteGroup;
import app.model.ResultStatus;

import app.databinding.FavoriteGroupDialogBinding;
import app.databinding.FavoriteGroupListBinding;

import app.ui.EventObserver;
import app.ui.MutableLiveEvent;
import app.ui.SnackbarUtils;
import app.ui.SpacingItemDecoration;

import favoritegroups.FavoriteGroupEventHandler;
import favoritegroups.FavoriteGroupListAdapter;
import favoritegroups.FavoriteGroupListViewModel;
import favoritegroups.FavoriteGroupObserver;

import listeners.ButtonClickListener;

import ordermap.ActionClickListener;

import timber.log.Timber;

import navigation.NavigationHelper;

import ui.base.BaseBindingFragment;

/**
 * Fills in the hooks of BaseBindingFragment for the group-list binding: the layout id, observer
 * registration in onPreInit and binding setup in initView.
 */
public final class FavoriteGroupListFragment extends BaseBindingFragment<FavoriteGroupListBinding> {

    private boolean isFirstLoad = true;
    private int position;
    /**
     * Last successfully parsed groups response. While it is non-null, onActivityCreated does not
     * request the groups again. It outlives the view because onDestroyView leaves it in place.
     */
    private FavoriteGroupResponse favoriteGroupResponse;
    private BaseResponse updateFavoriteGroupResponse;
    private BaseResponse removeFavoriteGroupResponse;
    /**
     * The dialog most recently opened by showFavoriteGroupDialog, or null before the first open
     * and after onDestroyView. onUpdateResponse and onDestroyView check it for null, while
     * onDialogCancel requires it to be set.
     */
    private Dialog dialog;
    /**
     * Binding of the dialog layout, read by onSaveGroupClick for the two text fields. It is set
     * each time the dialog is shown and is not cleared afterwards.
     */
    private FavoriteGroupDialogBinding dialogBinding;
    /**
     * Created in onActivityCreated only when the layout has favoriteGroupLayout. While it is null,
     * onFavoriteGroupsResponse throws UninitializedPropertyAccessException, its own catch only
     * logs it, and the list stays as it was.
     */
    private FavoriteGroupListAdapter favoriteGroupListAdapter;
    private FavoriteProductResponse favoriteProductResponse;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public static final int
            DEFAULT_VALUE = 0;

    /**
     * <b>Clears the cache of looked-up views.</b>
     */
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Built on the first call to getFavoriteGroupListViewModel through NavigationHelper with the
     * fragment's view-model factory; every later call returns that same instance.
     */
    private final Lazy favoriteGroupListViewModel = LazyKt.lazy(() -> (FavoriteGroupListViewModel) NavigationHelper.getViewModel(this, getViewModelFactory(), Reflection.getOrCreateKotlinClass(FavoriteGroupListViewModel.class)));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Dagger injection of this fragment happens here, after super.onCreate and before the view
        // callbacks run.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
        // A dialog still showing would outlive the view it was opened from, so it is closed here.
        // Clearing the field afterwards makes the null checks here and in onUpdateResponse skip
        // it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_favorite_group_list;
    }

    @Override
    public void onPreInit() {
        // Every stream is observed with the view lifecycle owner, so these observers go away with
        // the view and are registered again for each new view. Each FavoriteGroupObserver gets
        // this fragment and its own integer, 0 to 4.
        getFavoriteGroupListViewModel().getUpdateGroupResult().observe(getViewLifecycleOwner(), new FavoriteGroupObserver(this, 0));
        getFavoriteGroupListViewModel().getRemoveGroupResult().observe(getViewLifecycleOwner(), new FavoriteGroupObserver(this, 1));
        getFavoriteGroupListViewModel().getFavoriteGroupsResult().observe(getViewLifecycleOwner(), new FavoriteGroupObserver(this, 2));
        getFavoriteGroupListViewModel().getFavoriteProductResult().observe(getViewLifecycleOwner(), new FavoriteGroupObserver(this, 3));
        MutableLiveEvent dismissEvent = getFavoriteGroupListViewModel().getDismissEvent();
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        dismissEvent.observe(owner, new FavoriteGroupObserver(this, 4));
    }

    @Override
    public void initView(Bundle bundle) {
        final FavoriteGroupListBinding binding = getBinding();
        binding.setViewModel(getFavoriteGroupListViewModel());
        binding.setClickHandler(new FavoriteGroupClickHandler());
        // Login state is read once when the view is built, so a login made while this view exists
        // only shows up once the view is built again.
        binding.setIsLoggedIn(Application.Companion.isUserLoggedIn());

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Data binding needs a lifecycle owner to observe LiveData referenced in the layout; the
        // view lifecycle ties those updates to this view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // The recycler setup depends on favoriteGroupLayout being present in the inflated layout;
        // without it no adapter is created.
        if (getBinding().favoriteGroupLayout != null) {
            getBinding().rvFavoriteGroups.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().rvFavoriteGroups.setHasFixedSize(true);
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            getBinding().rvFavoriteGroups.addItemDecoration(new SpacingItemDecoration(context));
            FavoriteGroupListViewModel viewModel = getFavoriteGroupListViewModel();
            favoriteGroupListAdapter = new FavoriteGroupListAdapter(viewModel);
            getBinding().rvFavoriteGroups.setAdapter(favoriteGroupListAdapter);
        }

        // If getView returns null here, no snackbar setup is done and the view model's snackbar
        // events are not shown for this view.
        View view = getView();
        if (view != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
            SnackbarUtils.setupSnackbar(view, owner, getFavoriteGroupListViewModel().getSnackbarEvent(), Snackbar.LENGTH_SHORT);
        }

        getFavoriteGroupListViewModel().getFavoriteGroupEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new FavoriteGroupEventHandler(this)));
        // Example: on the first visit the field is null, so the groups are requested. When the
        // view is rebuilt on the same fragment instance after a successful load, the field still
        // holds the earlier response and no request is made here.
        if (favoriteGroupResponse == null) {
            getFavoriteGroupListViewModel().loadFavoriteGroups();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a keyboard left open by the dialog or another screen is hidden
        // when this screen returns.
        SnackbarUtils.hideKeyboard(this);
    }

    public final FavoriteGroupListViewModel getFavoriteGroupListViewModel() {
        return (FavoriteGroupListViewModel) favoriteGroupListViewModel.getValue();
    }

    /**
     * Only SUCCESS results are handled; all other statuses are ignored. Any failure inside the try
     * is logged and the list is not reloaded. This includes bad JSON. A null dialog is skipped.
     */
    public static void onUpdateResponse(final FavoriteGroupListFragment this$0, final ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                final Gson converter = new Gson();
                Object data = apiResult.getData();
                // The data is turned into text with String.valueOf before parsing. A null payload
                // becomes the text null, which Gson parses to a null response without throwing, so
                // the dialog is still dismissed and the list reloaded.
                this$0.updateFavoriteGroupResponse =
                        (BaseResponse) Primitives.wrap(BaseResponse.class).cast(converter.fromJson(String.valueOf(data),
                                BaseResponse.class));
                Timber.d(String.valueOf(this$0.updateFavoriteGroupResponse));
                // Read into a local so that the null check and the dismiss use the same reference.
                // The check covers the cases where onDestroyView cleared the field or no dialog
                // was ever opened.
                Dialog currentDialog = this$0.dialog;
                if (currentDialog != null && currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }

                // The reload is the last step, so it runs only if parsing and the dismiss both
                // finish without throwing.
                this$0.getFavoriteGroupListViewModel().loadFavoriteGroups();
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }

    }

    /**
     * Follows the pattern of onUpdateResponse without a dialog: a SUCCESS result is parsed, logged
     * and followed by a reload of the groups, while other statuses do nothing. A parse failure is
     * logged and skips the reload.
     */
    public static void onRemoveResponse(final FavoriteGroupListFragment this$0, final ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                final Gson converter = new Gson();
                Object data = apiResult.getData();
                this$0.removeFavoriteGroupResponse =
                        (BaseResponse) Primitives.wrap(BaseResponse.class).cast(converter.fromJson(String.valueOf(data),
                                BaseResponse.class));
                Timber.d(String.valueOf(this$0.removeFavoriteGroupResponse));
                this$0.getFavoriteGroupListViewModel().loadFavoriteGroups();
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }

    }

    /**
     * Replaces the adapter's items with the groups of a SUCCESS result. Example: data that parses
     * to a response with three groups gives the adapter those three, data that parses to null
     * leaves the adapter as it was, and malformed data throws inside the try and is only logged.
     */
    public static void onFavoriteGroupsResponse(final FavoriteGroupListFragment this$0, final ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                final Gson converter = new Gson();
                Object data = apiResult.getData();
                this$0.favoriteGroupResponse =
                        (FavoriteGroupResponse) Primitives.wrap(FavoriteGroupResponse.class).cast(converter.fromJson(String.valueOf(data), FavoriteGroupResponse.class));
                Timber.d(String.valueOf(this$0.favoriteGroupResponse));
                FavoriteGroupResponse res = this$0.favoriteGroupResponse;
                if (res != null) {
                    FavoriteGroupListAdapter adapter = this$0.favoriteGroupListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favoriteGroupListAdapter");
                        throw null;
                    }
                    adapter.setItems(res.getFavoriteGroups());
                }
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }

    }

    /**
     * Only stores and logs the parsed product response; neither the list nor the dialog changes.
     */
    public static void onFavoriteProductResponse(final FavoriteGroupListFragment this$0, final ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                final Gson converter = new Gson();
                Object data = apiResult.getData();
                this$0.favoriteProductResponse =
                        (FavoriteProductResponse) Primitives.wrap(FavoriteProductResponse.class).cast(converter.fromJson(String.valueOf(data), FavoriteProductResponse.class));
                Timber.d(String.valueOf(this$0.favoriteProductResponse));
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }

    }

    /**
     * Builds a fresh dialog on every call. A null favorite opens it with empty fields for a new
     * group, as the add button does, and a non-null one fills the definition and description from
     * that group. The save listener holds the same favorite, so the save path knows which group is
     * being edited.
     */
    public final void showFavoriteGroupDialog(final FavoriteGroup favorite) {

        // Inflated with a null parent and attachToParent false because the view becomes the
        // dialog's content instead of joining the fragment's view tree.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_favorite_group_dialog, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026og, null, false\n        )");
        dialogBinding = (FavoriteGroupDialogBinding) binding;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Replaces any earlier dialog reference, so only this newest dialog can be reached from
        // the field afterwards.
        dialog = new Dialog(context);

        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialog.setContentView(dialogBinding.getRoot());
        if (favorite != null) {
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            MaterialEditText etDefinition = dialogBinding.etDefinition;
            Intrinsics.checkNotNullExpressionValue(etDefinition, "dialogBinding.etDefinition");
            SnackbarUtils.setText(etDefinition, favorite.getDefinition());
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            MaterialEditText etDescription = dialogBinding.etDescription;
            Intrinsics.checkNotNullExpressionValue(etDescription, "dialogBinding.etDescription");
            SnackbarUtils.setText(etDescription, favorite.getDescription());
        }
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Both listeners are built with this fragment and an integer; the save listener also holds
        // favorite.
        dialogBinding.btnCancel.setOnClickListener(new ButtonClickListener(FavoriteGroupListFragment.this, 8));
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding.btnSave.setOnClickListener(new ActionClickListener(FavoriteGroupListFragment.this, favorite, 4));
        Dialog shownDialog = dialog;
        Intrinsics.checkNotNull(shownDialog);
        shownDialog.show();
    }

    /**
     * Closes the dialog and hides the keyboard the text fields may have raised. It needs dialog to
     * be set, so it must only run after showFavoriteGroupDialog; if onDestroyView has already
     * cleared the field, checkNotNull throws NullPointerException.
     */
    public static void onDialogCancel(final FavoriteGroupListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog currentDialog = this$0.dialog;
        Intrinsics.checkNotNull(currentDialog);
        currentDialog.dismiss();
        SnackbarUtils.hideKeyboard(this$0);
    }

    /**
     * Sends the dialog's text to saveFavoriteGroup only when both fields hold text. It leaves the
     * dialog open; closing is left to onUpdateResponse on a SUCCESS result, to onDialogCancel or
     * to onDestroyView.
     */
    public static void onSaveGroupClick(final FavoriteGroupListFragment this$0, final FavoriteGroup favorite, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FavoriteGroupDialogBinding binding = this$0.dialogBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        Editable myDefinition = binding.etDefinition.getText();
        binding = this$0.dialogBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        Editable myDescription = binding.etDescription.getText();
        // TextUtils.isEmpty is true only for null or zero length, so text made of spaces passes.
        // Example: definition Tools with an empty description only logs the message and sends
        // nothing, while Tools with Hand tools sends both strings.
        if (!TextUtils.isEmpty(myDefinition) && !TextUtils.isEmpty(myDescription)) {
            FavoriteGroupListViewModel viewModel = this$0.getFavoriteGroupListViewModel();
            // A group id of 0 is sent when the dialog was opened with a null favorite, which is
            // the new-group case.
            int groupId = favorite != null ? favorite.getId() : 0;
            viewModel.saveFavoriteGroup(groupId, String.valueOf(myDefinition), String.valueOf(myDescription));
            SnackbarUtils.hideKeyboard(this$0);
        } else {
            Timber.d("all fields must be filled");
        }
    }

    /** The group dialog's save button, under the name the shared click dispatcher (kind 4) calls it by. */
    public static void onGroupClick(final FavoriteGroupListFragment this$0, final FavoriteGroup favorite, View it) {
        onSaveGroupClick(this$0, favorite, it);
    }

    /**
     * Click handler that initView gives to the layout binding; it dispatches on the clicked view's
     * id.
     */
    public final class FavoriteGroupClickHandler {

        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int id = view.getId();
            // The add button opens the dialog for a new group, the login button navigates to the
            // login screen, and any other id is ignored.
            if (id != R.id.btn_add_group) {
                if (id == R.id.btn_login_favorite) {
                    NavigationHelper.navigate(FavoriteGroupListFragment.this, R.id.action_favoriteGroupListFragment_to_loginFragment);
                }

            } else {
                FavoriteGroupListFragment fragment = FavoriteGroupListFragment.this;
                int defaultValue = FavoriteGroupListFragment.DEFAULT_VALUE;
                fragment.showFavoriteGroupDialog(null);
            }
        }
    }
}
