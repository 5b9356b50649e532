/*
 * Hosts a change-password screen whose layout is bound to a lazily created
 * ChangePasswordViewModel. onPreInit observes the view model's change-password result, initView
 * gives btnChangePassword its listener and binds the view model, and onActivityCreated wires the
 * view model's snackbar messages to the root view. handleChangePasswordResult parses a successful
 * result into a BaseResponse kept in a field. When that response has its error flag set and a
 * message, the message appears in a snackbar, and any failure along the way is logged instead of
 * thrown. Every path reaches the view model through getChangePasswordViewModel, which builds it on
 * first use.
 */
package com.welvomex.androidbase.presentation.ui.changepassword;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import changepassword.ChangePasswordViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import api.response.ApiResult;
import api.response.BaseResponse;

import app.model.ResultStatus;

import listeners.ButtonClickListener;

import observers.ObserverAdapter;

import app.databinding.FragmentChangePasswordBinding2;

import app.ui.SnackbarUtils;

import ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.google.gson.internal.Primitives;

import timber.log.Timber;

import navigation.NavigationHelper;

import dagger.android.support.AndroidSupportInjection;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class ChangePasswordFragment extends BaseBindingFragment<FragmentChangePasswordBinding2> {
    public static final int DEFAULT_VALUE;
    public Map<Integer, View> viewCache;
    private BaseResponse baseResponse;
    /**
     * Holds the lazy view model: it is created in the constructor, resolved on the first getValue,
     * and the same instance is returned after that.
     */
    private final Lazy changePasswordViewModel$delegate;

    /**
     * Static entry that takes the fragment explicitly, so code outside the instance can route a
     * result to it. Nothing happens unless the status is SUCCESS, and a successful response
     * without the error flag is only logged.
     */
    public static final void handleChangePasswordResult(ChangePasswordFragment this$0,
                                                        ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(apiResult);
        if (apiResult.getStatus() == ResultStatus.SUCCESS) {
            try {
                // Gson parses the string form of the result data. If the data is null,
                // String.valueOf gives "null" and Gson yields null, so the checkNotNull below
                // throws, and the catch turns that into a log line.
                Object parsed = new Gson().fromJson(String.valueOf(apiResult.getData()),
                        BaseResponse.class);
                // Primitives.wrap returns a non-primitive class unchanged, so this is a checked
                // cast to BaseResponse. The field keeps the last parsed response.
                this$0.baseResponse =
                        (BaseResponse) Primitives.wrap(BaseResponse.class).cast(parsed);
                Timber.d(String.valueOf(this$0.baseResponse));
                BaseResponse passwordResponse = this$0.baseResponse;
                Intrinsics.checkNotNull(passwordResponse);
                if (passwordResponse.isError()) {
                    BaseResponse passwordResponse2 = this$0.baseResponse;
                    Intrinsics.checkNotNull(passwordResponse2);
                    // An error flag with an empty or null message shows nothing, since
                    // TextUtils.isEmpty treats both alike.
                    if (!TextUtils.isEmpty(passwordResponse2.getErrorMessage())) {
                        // requireView throws if the fragment currently has no view, and the catch
                        // below absorbs that as well.
                        View view = this$0.requireView();
                        BaseResponse passwordResponse3 = this$0.baseResponse;
                        Intrinsics.checkNotNull(passwordResponse3);
                        SnackbarUtils.showSnackbar(view, passwordResponse3.getErrorMessage(), -1);
                    }
                }
            } catch (Exception e) {
                // Parsing, null and view errors all end here, so a malformed response never
                // propagates out of this method; only the localized message is logged.
                Timber.e(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Setting the view lifecycle owner lets LiveData expressions in the layout update while
        // the view is alive.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View rootView = getView();
        // The snackbar wiring needs a root view; when getView returns null, the view model's
        // messages are not wired here.
        if (rootView != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            SnackbarUtils.setupSnackbar(rootView, viewLifecycleOwner, getChangePasswordViewModel().getSnackbarMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    static {
        DEFAULT_VALUE = 0;
    }

    public ChangePasswordFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // Creates the view model lazily through the fragment's view model factory.
        final class ViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseBindingFragment fragment = ChangePasswordFragment.this;
                return (ChangePasswordViewModel) NavigationHelper.getViewModel(fragment,
                        fragment.getViewModelFactory(),
                        Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class));
            }

            public ViewModelProducer() {
                super(0);
            }
        }
        // LazyKt.lazy defers the producer until the first getChangePasswordViewModel call, so the
        // view model factory is read then and not while the fragment is being constructed.
        this.changePasswordViewModel$delegate = LazyKt.lazy(new ViewModelProducer());
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Dependencies are injected right after the superclass onCreate, before the later
        // lifecycle callbacks that reach the view model.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public int getLayoutId() {
        return com.welvomex.androidbase.avvacom.R.layout.fragment_change_password;
    }

    /**
     * The result is observed with the view lifecycle owner, so the observer is removed when the
     * fragment's view is destroyed.
     */
    @Override
    public void onPreInit() {
        ((ChangePasswordViewModel) getChangePasswordViewModel()).getChangePasswordResult()
                .observe(getViewLifecycleOwner(),
                        new ObserverAdapter(this, 6)
                );
    }

    @Override
    public void initView(Bundle bundle) {
        ((FragmentChangePasswordBinding2) getBinding()).btnChangePassword.setOnClickListener(new ButtonClickListener(this, 5));
        // The binding receives the same view model instance the observer uses, so layout
        // expressions and result handling share its state.
        FragmentChangePasswordBinding2 fragmentChangePasswordBinding = (FragmentChangePasswordBinding2) getBinding();
        ChangePasswordViewModel changePasswordViewModel = getChangePasswordViewModel();
        fragmentChangePasswordBinding.setViewModel(changePasswordViewModel);
    }

    public final ChangePasswordViewModel getChangePasswordViewModel() {
        return (ChangePasswordViewModel) this.changePasswordViewModel$delegate.getValue();
    }
}
