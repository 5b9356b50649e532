/*
 * Lists the user's saved addresses and handles adding and deleting them. onPostInit sets up the
 * RecyclerView with an AddressListAdapter backed by the lazily created AddressListViewModel, wires
 * the snackbar text and address-detail events, and requests addresses with loadAddresses(0).
 * onAddressListResult parses successful list replies from JSON and pushes them into the adapter.
 * When the view model emits an address id for deletion, DeleteIdObserver opens a confirm dialog;
 * its primary row dismisses the dialog and calls deleteAddress with that id. The add buttons
 * navigate to the address screen with address_type 2, and the back button navigates up.
 */
package com.welvomex.androidbase.presentation.ui.addresslist;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.model.ResultStatus;

import listeners.ButtonClickListener;

import app.databinding.FragmentAddressListBinding;
import app.databinding.ViewErrorDialogBinding;

import app.ui.EventObserver;
import app.ui.SnackbarUtils;
import app.ui.SpacingItemDecoration;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import dagger.android.support.AndroidSupportInjection;

import com.google.gson.internal.Primitives;

import timber.log.Timber;

import observers.ObserverAdapter;

import navigation.NavigationHelper;

import api.response.ApiResult;
import api.response.AddressListResponse;

import ui.base.BaseBindingFragment;

import address.AddressListAdapter;
import address.AddressListFragmentLambda;
import address.AddressListViewModel;

public final class AddressListFragment extends BaseBindingFragment<FragmentAddressListBinding> {
    public Map<Integer, View> viewCache;
    /**
     * Resolved on first access through ViewModelInitializer; getAddressListViewModel is the only
     * reader.
     */
    private final Lazy addressListViewModelDelegate;
    /**
     * Created only in onPostInit, and only when contentLayout is present; onAddressListResult
     * writes into it.
     */
    private AddressListAdapter adapter;
    /**
     * Last parsed list reply, stored before its null check.
     */
    private AddressListResponse addressListResponse;
    /**
     * Replaced by each showDeleteDialog call; onCancelClick and onConfirmDeleteClick dismiss
     * whichever dialog it holds at that moment.
     */
    private Dialog deleteAddressDialog;
    private ViewErrorDialogBinding errorDialogBinding;

    /**
     * btn_add_address and btn_address_list_add both open the add screen, ibtn_address_list_back
     * pops the navigation stack, and any other id is ignored.
     */
    public final class AddressClickListener {
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");

            final int id = view.getId();
            if (id != R.id.btn_add_address && id != R.id.btn_address_list_add) {
                if (id == R.id.ibtn_address_list_back) {
                    // The nav controller is looked up from the binding's root view.
                    Navigation.findNavController(AddressListFragment.this.getBinding().getRoot()).navigateUp();
                }
            } else {
                AddressListFragment.openAddAddress(AddressListFragment.this);
            }
        }
    }

    public static final int NO_FLAGS = 0;

    /**
     * Throws NullPointerException for a null fragment before building the bundle; navigates with
     * address_type set to 2 and no NavOptions.
     */
    public static final void openAddAddress(final AddressListFragment addressListFragment) {
        Objects.requireNonNull(addressListFragment);
        final Bundle bundle = new Bundle();
        bundle.putInt("address_type", 2);
        NavigationHelper.findNavController(addressListFragment)
                .navigate(R.id.action_addressListFragment_to_addressFragment, bundle, null);
    }

    public static final void onCancelClick(final AddressListFragment addressListFragment, final View view) {
        Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
        final Dialog deleteAddressDialog = addressListFragment.deleteAddressDialog;
        Intrinsics.checkNotNull(deleteAddressDialog);
        deleteAddressDialog.dismiss();
    }

    /**
     * Dismisses first, then asks for deletion. addressId is the value captured when
     * showDeleteDialog built the listener, so each dialog deletes only the address it was opened
     * for.
     */
    public static final void onConfirmDeleteClick(final AddressListFragment addressListFragment, final int addressId, final View view) {
        Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
        final Dialog deleteAddressDialog = addressListFragment.deleteAddressDialog;
        Intrinsics.checkNotNull(deleteAddressDialog);
        deleteAddressDialog.dismiss();
        addressListFragment.getAddressListViewModel().deleteAddress(addressId);
    }

    // Fills the list only when the request succeeded.
    public static final void onAddressListResult(final AddressListFragment addressListFragment, final ApiResult result) {
        Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
        Intrinsics.checkNotNull(result);
        if (result.getStatus() == ResultStatus.SUCCESS) {
            try {
                // Null data becomes the text "null", which Gson parses to null; the check below
                // then skips the adapter update.
                final Object value = new Gson().fromJson(String.valueOf(result.getData()), AddressListResponse.class);
                final AddressListResponse response = addressListFragment.addressListResponse =
                        (AddressListResponse) Primitives.wrap(AddressListResponse.class).cast(value);
                Timber.d(String.valueOf(response));
                final AddressListResponse addressListResponse = addressListFragment.addressListResponse;
                if (addressListResponse != null) {
                    // adapter is still null if onPostInit skipped the RecyclerView setup; the
                    // resulting NullPointerException is caught and logged below.
                    addressListFragment.adapter.setAddresses(addressListResponse.getAddresses());
                }
            }
            catch (final Exception ex) {
                Timber.e(ex.getLocalizedMessage());
            }
        }
    }

    /**
     * Builds a new dialog from view_error_dialog with the delete prompt and shows thirdRow.
     * primaryRow is wired to onConfirmDeleteClick and secondRow to a ButtonClickListener. The
     * dialog and its binding overwrite the fragment's fields.
     */
    public static final void showDeleteDialog(final AddressListFragment fragment, final int addressId) {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.view_error_dialog, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026og, null, false\n        )");
        fragment.errorDialogBinding = (ViewErrorDialogBinding) binding;
        // requireContext() throws IllegalStateException if the fragment is not attached.
        final Dialog dialog = fragment.deleteAddressDialog = new Dialog(fragment.requireContext());
        final ViewErrorDialogBinding errorDialogBinding = fragment.errorDialogBinding;
        Intrinsics.checkNotNull(errorDialogBinding);
        dialog.setContentView(errorDialogBinding.getRoot());
        final ViewErrorDialogBinding errorDialogBinding2 = fragment.errorDialogBinding;
        Intrinsics.checkNotNull(errorDialogBinding2);
        errorDialogBinding2.hintText.setText(fragment.getString(R.string.do_you_want_to_delete_this_address));
        final ViewErrorDialogBinding errorDialogBinding3 = fragment.errorDialogBinding;
        Intrinsics.checkNotNull(errorDialogBinding3);
        errorDialogBinding3.thirdRow.setVisibility(View.VISIBLE);
        final ViewErrorDialogBinding errorDialogBinding4 = fragment.errorDialogBinding;
        Intrinsics.checkNotNull(errorDialogBinding4);
        // The lambda captures addressId; for example, a dialog opened for id 42 later calls
        // deleteAddress(42) on confirm.
        errorDialogBinding4.primaryRow.setOnClickListener(v -> onConfirmDeleteClick(fragment, addressId, v));
        final ViewErrorDialogBinding errorDialogBinding5 = fragment.errorDialogBinding;
        Intrinsics.checkNotNull(errorDialogBinding5);
        errorDialogBinding5.secondRow.setOnClickListener(new ButtonClickListener(fragment, 3));
        final Dialog deleteAddressDialog = fragment.deleteAddressDialog;
        Intrinsics.checkNotNull(deleteAddressDialog);
        deleteAddressDialog.show();
    }

    @Override
    public void onDestroyView() {
        if (deleteAddressDialog != null) {
            deleteAddressDialog.dismiss();
            deleteAddressDialog = null;
        }
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void initView(Bundle bundle) {
        getBinding().setClickHandler(new AddressClickListener());
        // The binding gets the same view model instance the fragment uses, through the lazy
        // getter.
        getBinding().setViewModel(getAddressListViewModel());
    }

    @Override
    public void onPostInit() {
        // Lets LiveData used in binding expressions update the views while the view lifecycle is
        // active.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // RecyclerView setup is skipped when the inflated binding has no contentLayout, which
        // leaves adapter null.
        if (getBinding().contentLayout != null) {
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Tells RecyclerView that item changes don't alter its own size, so it can skip a full
            // relayout.
            getBinding().recyclerView.setHasFixedSize(true);
            final Context context = getContext();
            Intrinsics.checkNotNull(context);
            getBinding().recyclerView.addItemDecoration(new SpacingItemDecoration(context));
            adapter = new AddressListAdapter(this.getAddressListViewModel());
            final RecyclerView recyclerView = getBinding().recyclerView;
            recyclerView.setAdapter(this.adapter);
        }
        final View view = getView();
        // getView() can return null; the snackbar is wired only when a view exists.
        if (view != null) {
            final LifecycleOwner owner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
            SnackbarUtils.setupSnackbar(view, owner, getAddressListViewModel().getSnackbarText(), Snackbar.LENGTH_SHORT);
        }
        getAddressListViewModel().getAddressDetailEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new AddressListFragmentLambda(this)));
        // Requested only after the adapter is attached and this method's observers are registered.
        this.getAddressListViewModel().loadAddresses(0);
        SnackbarUtils.hideKeyboard(this);
    }

    @Override
    public void onPreInit() {
        // Both observers are bound to the view lifecycle owner and are removed when the view is
        // destroyed.
        getAddressListViewModel().getResponseLiveData().observe(getViewLifecycleOwner(), new ObserverAdapter(this, 2));

        // Each event value is an address id, which is handed to DeleteIdObserver.
        getAddressListViewModel().getOpenAddressDeletionDialog().observe(getViewLifecycleOwner(), new EventObserver<>(new DeleteIdObserver()));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Creates the view model on the first call; later calls return the same instance.
     */
    public final AddressListViewModel getAddressListViewModel() {
        return (AddressListViewModel) this.addressListViewModelDelegate.getValue();
    }

    public AddressListFragment() {
        super();

        this.viewCache = new LinkedHashMap<>();
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                final AddressListFragment fragment = AddressListFragment.this;
                // NavigationHelper.getViewModel receives the fragment, its factory and the Kotlin
                // class of AddressListViewModel; the result is cast to that type.
                return (AddressListViewModel) NavigationHelper.getViewModel(fragment, fragment.getViewModelFactory(), Reflection.getOrCreateKotlinClass(AddressListViewModel.class));
            }
        }
        this.addressListViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Handler for a deletion event. It unboxes the id with Number.intValue(), throwing
     * ClassCastException for a non-Number, opens the dialog, and returns Unit as Function1
     * requires.
     */
    private final class DeleteIdObserver extends Lambda implements Function1 {
        public DeleteIdObserver() {
            super(1);
        }

        @Override
        public Object invoke(final Object o) {
            final int intValue = ((Number) o).intValue();
            AddressListFragment.showDeleteDialog(AddressListFragment.this, intValue);
            return Unit.INSTANCE;
        }
    }
}
