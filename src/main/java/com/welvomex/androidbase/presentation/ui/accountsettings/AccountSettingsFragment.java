/*
 * Shows the account settings menu and runs account deletion. Taps on the menu rows either navigate
 * to another screen through NavigationHelper or, for the delete row, open a dialog built by
 * showErrorDialog. That dialog's confirm row passes its boolean flag to the lazily created
 * AccountSettingsViewModel's deleteAccount. onDeleteMemberResult parses the reply and either
 * reopens the dialog with the flag set to true, or clears stored login data and cookies and
 * restarts the activity. The dialog is kept in a field, so the click handlers and onDestroyView
 * always dismiss the latest one.
 */
package com.welvomex.androidbase.presentation.ui.accountsettings;

import com.google.gson.Gson;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import api.response.ApiResult;
import api.response.DeleteMemberResponse;

import listeners.ButtonClickListener;

import app.databinding.FragmentAccountSettingsBinding;
import app.databinding.ViewErrorDialogBinding;

import utility.AppEventBus;
import app.ui.SnackbarUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import dagger.android.support.AndroidSupportInjection;

import com.google.gson.internal.Primitives;

import timber.log.Timber;

import observers.ObserverAdapter;

import kotlin.Lazy;

import settings.AccountSettingsViewModel;

import ui.base.BaseBindingFragment;

import navigation.NavigationHelper;

public final class AccountSettingsFragment extends BaseBindingFragment<FragmentAccountSettingsBinding> {
    public Map<Integer, View> viewCache;
    /**
     * Resolved on the first getValue() call through ViewModelInitializer; every later access
     * returns that same AccountSettingsViewModel instance.
     */
    private final Lazy accountSettingsViewModelDelegate;
    /**
     * Replaced by each showErrorDialog call and reset to null in onDestroyView; the dismiss
     * handlers expect it non-null, and Intrinsics.checkNotNull throws NullPointerException
     * otherwise.
     */
    private Dialog deleteAccountDialog;
    /**
     * Written by onDeleteMemberResult before its null check, so it can hold null after a reply
     * that parses to JSON null.
     */
    private DeleteMemberResponse deleteMemberResponse;
    private ViewErrorDialogBinding dialogBinding;

    /**
     * Set on the binding in initView; maps each menu row id to a navigation action id.
     */
    public final class MenuClickListener {
        public final void onClick(View view) {
            int destinationId;
            Intrinsics.checkNotNullParameter(view, "view");

            // Unlisted ids take the default branch and return without navigating, so only the
            // three navigation cases reach the navigate call.
            switch (view.getId()) {
                case R.id.ll_my_account_info:
                    destinationId = R.id.action_accountSettings_to_accountInfoFragment;

                    break;
                case R.id.ll_my_address_info:
                    destinationId = R.id.action_accountSettings_to_addressListFragment;

                    break;
                case R.id.ll_change_password:
                    destinationId = R.id.action_accountSettings_to_changePasswordFragment;

                    break;
                // Opens the first-step dialog with confirmed false and returns early, so no
                // navigation happens for this row.
                case R.id.ll_delete_member: {
                    int flags = AccountSettingsFragment.NO_FLAGS;
                    showErrorDialog(false, R.string.your_account_will_be_deleted);

                    return;
                }
                default:
                    return;
            }

            NavigationHelper.navigate(AccountSettingsFragment.this, destinationId);
        }
    }

    public static final int NO_FLAGS = 0;

    /**
     * Sends the dialog's flag before dismissing: false for the dialog opened from the menu, true
     * for the one reopened by onDeleteMemberResult.
     */
    public static final void onConfirmClick(final AccountSettingsFragment fragment, final boolean confirmed, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((AccountSettingsViewModel) fragment.accountSettingsViewModelDelegate.getValue()).deleteAccount(confirmed);
        final Dialog deleteAccountDialog = fragment.deleteAccountDialog;
        Intrinsics.checkNotNull(deleteAccountDialog);
        deleteAccountDialog.dismiss();
    }

    /**
     * Closes the current dialog without contacting the view model.
     */
    public static final void onCancelClick(final AccountSettingsFragment fragment, final View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Dialog deleteAccountDialog = fragment.deleteAccountDialog;
        Intrinsics.checkNotNull(deleteAccountDialog);
        deleteAccountDialog.dismiss();
    }

    // Asks for a second confirmation when the response requires it, otherwise ends the session.
    public static final void onDeleteMemberResult(final AccountSettingsFragment fragment, final ApiResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            final Gson jsonConverter = new Gson();
            Intrinsics.checkNotNull(result);
            // The data is turned into text with String.valueOf and parsed back; null data becomes
            // the text "null", which Gson parses to null, so the check below throws and the catch
            // logs it.
            final Object value = jsonConverter.fromJson(String.valueOf(result.getData()), DeleteMemberResponse.class);
            // Primitives.wrap returns a non-primitive class unchanged, so this is a plain checked
            // cast to DeleteMemberResponse.
            final DeleteMemberResponse response = (DeleteMemberResponse) Primitives.wrap(DeleteMemberResponse.class).cast(value);
            fragment.deleteMemberResponse = response;
            Intrinsics.checkNotNull(response);
            if (response.isAskForConfirmation()) {
                fragment.showErrorDialog(true, R.string.do_you_confirm_that_your_account_will_be_deleted);
            }
            else {
                fragment.clearSession();
                fragment.restartActivity();
            }
        }
        catch (final Exception ex) {
            // Any parse failure or null reply is only logged: no dialog opens and the session is
            // kept.
            Timber.e(ex.getLocalizedMessage());
        }
    }

    /**
     * The view model is not built here. The lazy initializer runs on first access, because calling
     * getViewModelStore() on a fragment that is not yet attached throws IllegalStateException.
     */
    public AccountSettingsFragment() {
        super();

        this.viewCache = new LinkedHashMap<>();
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                final AccountSettingsFragment fragment = AccountSettingsFragment.this;
                final ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                final ViewModelStore store = fragment.getViewModelStore();
                // ViewModelProvider returns the instance already in this fragment's store if there
                // is one, otherwise it creates one with the factory.
                return (AccountSettingsViewModel) new ViewModelProvider(store, factory).get(AccountSettingsViewModel.class);
            }
        }
        this.accountSettingsViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Removes the loginToken, userName, PREF_COOKIES and cultureSettingsCookies entries from the
     * default shared preferences. It then clears the WebView cookie store and posts Boolean.FALSE
     * on AppEventBus. Each edit uses apply(), so the disk writes are queued, not finished, when
     * this returns.
     */
    public final void clearSession() {
        final Context context = getContext();
        // Throws NullPointerException when the fragment has no context, before anything is
        // removed.
        Objects.requireNonNull(context);
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
        defaultSharedPreferences.edit().remove("loginToken").apply();
        final Context context2 = getContext();
        Objects.requireNonNull(context2);
        final SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context2);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(context)");
        defaultSharedPreferences2.edit().remove("userName").apply();
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().remove("PREF_COOKIES").apply();
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().remove("cultureSettingsCookies").apply();
        // On older Android versions CookieSyncManager needs an instance before CookieManager is
        // used; createInstance makes one for this context.
        CookieSyncManager.createInstance(getContext());
        final CookieManager instance = CookieManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        // Clears every cookie in the app's WebView cookie store, not only the session cookie.
        instance.removeAllCookie();
        final AppEventBus sessionManager = AppEventBus.INSTANCE;
        // Posted only after all the removals above have been queued.
        AppEventBus.post(Boolean.FALSE);
    }

    /**
     * Each call inflates view_error_dialog into a new Dialog and shows messageId in hintText.
     * primaryRow runs onConfirmClick with the given flag, and secondRow gets a
     * ButtonClickListener. The new dialog replaces the field, so the handlers act on the latest
     * one.
     */
    public final void showErrorDialog(final boolean confirmed, final int messageId) {
        // Inflated with no parent and attachToRoot false because the root view is handed to
        // Dialog.setContentView.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_error_dialog, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026og, null, false\n        )");
        dialogBinding = (ViewErrorDialogBinding) binding;
        final Context context = getContext();
        Objects.requireNonNull(context);
        (deleteAccountDialog = new Dialog(context)).setContentView(dialogBinding.getRoot());

        dialogBinding.hintText.setText(requireContext().getString(messageId));
        dialogBinding.thirdRow.setVisibility(View.VISIBLE);
        dialogBinding.primaryRow.setOnClickListener(view -> onConfirmClick(this, confirmed, view));
        dialogBinding.secondRow.setOnClickListener(new ButtonClickListener(this, 2));
        final Dialog deleteAccountDialog = this.deleteAccountDialog;
        Objects.requireNonNull(deleteAccountDialog);
        deleteAccountDialog.show();
    }

    @Override
    public void onDestroyView() {
        if (deleteAccountDialog != null) {
            deleteAccountDialog.dismiss();
            deleteAccountDialog = null;
        }
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_account_settings;
    }

    @Override
    public void initView(Bundle bundle) {
        getBinding().setClickHandler(new MenuClickListener());

        SnackbarUtils.hideKeyboard(this);
    }

    /**
     * Observes with the view lifecycle owner, so the observer is removed when the view is
     * destroyed.
     */
    @Override
    public void onPreInit() {
        ((AccountSettingsViewModel) accountSettingsViewModelDelegate.getValue()).getDeleteMemberResult().observe(getViewLifecycleOwner(), new ObserverAdapter(this, 1));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs in onCreate, ahead of the view callbacks, so injected members are set
        // before onPreInit first reads the lazy view model.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
}
