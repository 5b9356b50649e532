/*
 * Shows a bottom-sheet dialog for writing a product comment. onCreateView inflates the
 * data-binding layout and attaches a ClickHandler and the lazily built AddCommentViewModel.
 * onViewCreated then reads the product id from the arguments, observes the save result and
 * prefills the name of a signed-in user. The send button gathers the form fields into
 * submitComment, and onCommentResult either closes the sheet or shows the returned error. The
 * binding field stays null until onCreateView, and each read of it checks for null and throws an
 * uninitialized-property exception in that case.
 */
package com.welvomex.androidbase.presentation.ui.commentlist;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import androidx.databinding.DataBindingUtil;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welvomex.androidbase.Application;

import java.util.LinkedHashMap;
import java.util.Map;

import api.response.ApiResult;
import api.response.BaseResponse;
import api.response.UserResponse;
import app.model.ResultStatus;

import app.databinding.FragmentCommentListDialogBinding2;

import app.ui.BaseBottomSheetDialogFragment;
import app.ui.SnackbarUtils;

import app.bottomsheet.ExpandBottomSheetListener;

import observers.ObserverAdapter;

import productcomment.AddCommentViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import navigation.NavigationHelper;

import dagger.android.support.AndroidSupportInjection;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class CommentListDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int INITIAL_INDEX;
    /**
     * Set in onCreateView and never cleared in this class; every read is guarded by a null check
     * that throws if the view has not been created yet.
     */
    private FragmentCommentListDialogBinding2 binding;
    /**
     * Copied from the arguments in onViewCreated. Until then it is 0, the int default, and
     * ClickHandler sends whatever value it holds.
     */
    private int productId;
    public Map<Integer, View> viewCache;
    /**
     * Filled by AndroidSupportInjection.inject in onCreate; the lazy view model producer throws if
     * it runs before that.
     */
    @javax.inject.Inject
    public ViewModelProvider.Factory viewModelFactory;
    private final Lazy viewModel$delegate;

    /**
     * Counts every state except the explicit not-recommended button as a recommendation. With no
     * button checked, getCheckedRadioButtonId returns -1, which differs from rb_not_recommended,
     * so the result is true.
     */
    public static final boolean isRecommended(CommentListDialogFragment commentListDialogFragment) {
        FragmentCommentListDialogBinding2 fragmentCommentListDialogBinding =
                commentListDialogFragment.binding;
        if (fragmentCommentListDialogBinding != null) {
            return fragmentCommentListDialogBinding.rgRecommendation.getCheckedRadioButtonId() != com.welvomex.androidbase.avvacom.R.id.rb_not_recommended;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * These static accessors hand ClickHandler the private binding and product id. The binding may
     * be null, so callers check it themselves.
     */
    public static final FragmentCommentListDialogBinding2 getBinding(CommentListDialogFragment commentListDialogFragment) {
        return commentListDialogFragment.binding;
    }

    public static final int getProductId(CommentListDialogFragment commentListDialogFragment) {
        return commentListDialogFragment.productId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentCommentListDialogBinding2 fragmentCommentListDialogBinding = this.binding;
        if (fragmentCommentListDialogBinding != null) {
            fragmentCommentListDialogBinding.setLifecycleOwner(getViewLifecycleOwner());
            Bundle bundle2 = getArguments();
            // Arguments must be present or checkNotNull throws. A missing productId key yields 0
            // from Bundle.getInt.
            Intrinsics.checkNotNull(bundle2);
            this.productId = bundle2.getInt("productId");
            FragmentCommentListDialogBinding2 fragmentCommentListDialogBinding2 =
                    this.binding;
            if (fragmentCommentListDialogBinding2 != null) {
                // The product id is pushed into the binding so layout expressions can use it.
                fragmentCommentListDialogBinding2.setProductId(this.productId);
                // The save result is observed with the view lifecycle owner, so the observer is
                // removed when the sheet's view is destroyed.
                getCommentViewModel().getSaveCommentResult().observe(getViewLifecycleOwner(),
                        new ObserverAdapter(this, 7));
                // The view model's snackbar text is anchored on the parent fragment's view, not
                // the sheet's. With no parent fragment or no parent view, it is not wired at all.
                Fragment fragment = getParentFragment();
                View parentView = fragment == null ? null : fragment.getView();
                if (parentView != null) {
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    SnackbarUtils.setupSnackbar(parentView, viewLifecycleOwner, getCommentViewModel().getSnackbarText(), Snackbar.LENGTH_LONG);
                }
                Application.AppUtils appUtils = Application.appUtils;
                UserResponse user = Application.getUser();
                // Only a signed-in user gets the name prefilled, as name and last name joined by
                // one space ("Ada" and "Lovelace" give "Ada Lovelace"). Focus then moves to the
                // message field; without a user, both steps are skipped.
                if (user != null) {
                    FragmentCommentListDialogBinding2 fragmentCommentListDialogBinding3 =
                            this.binding;
                    if (fragmentCommentListDialogBinding3 != null) {
                        fragmentCommentListDialogBinding3.etName.setText(user.getName() + " " + user.getLastName());
                        FragmentCommentListDialogBinding2 fragmentCommentListDialogBinding4 =
                                this.binding;
                        if (fragmentCommentListDialogBinding4 != null) {
                            fragmentCommentListDialogBinding4.etMessage.requestFocus();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Set on the binding in onCreateView and dispatches on the clicked view's id. Ids other than
     * the two handled ones are ignored.
     */
    public final class ClickHandler {
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            int id = view.getId();
            // Reads every form field at click time, rechecking the binding before each read. The
            // values go to submitComment in this order: name, email, stored product id, rating,
            // recommendation, checkbox state, message.
            if (id == com.welvomex.androidbase.avvacom.R.id.btn_send_comment) {
                CommentListDialogFragment commentListDialogFragment = CommentListDialogFragment.this;
                int initialIndex = CommentListDialogFragment.INITIAL_INDEX;
                AddCommentViewModel addCommentViewModel = commentListDialogFragment.getCommentViewModel();
                FragmentCommentListDialogBinding2 binding1 = CommentListDialogFragment.getBinding(CommentListDialogFragment.this);
                if (binding1 != null) {
                    String name = String.valueOf(binding1.etName.getText());
                    FragmentCommentListDialogBinding2 binding2 =
                            CommentListDialogFragment.getBinding(CommentListDialogFragment.this);
                    if (binding2 != null) {
                        String email = String.valueOf(binding2.etEmail.getText());
                        int currentProductId = CommentListDialogFragment.getProductId(CommentListDialogFragment.this);
                        FragmentCommentListDialogBinding2 binding3 = CommentListDialogFragment.getBinding(CommentListDialogFragment.this);
                        if (binding3 != null) {
                            // The rating bar's float is truncated toward zero, so 3.5 stars are
                            // sent as 3 and 0.5 as 0.
                            int rating = (int)
                                    binding3.ratingBar.getRating();
                            boolean recommended = CommentListDialogFragment.isRecommended(CommentListDialogFragment.this);
                            FragmentCommentListDialogBinding2 binding4 = CommentListDialogFragment.getBinding(CommentListDialogFragment.this);
                            if (binding4 != null) {
                                boolean isChecked = binding4.checkBox.isChecked();
                                FragmentCommentListDialogBinding2 binding5 = CommentListDialogFragment.getBinding(CommentListDialogFragment.this);
                                if (binding5 != null) {
                                    addCommentViewModel.submitComment(name, email, currentProductId, rating, recommended, isChecked, String.valueOf(binding5.etMessage.getText()));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (id == com.welvomex.androidbase.avvacom.R.id.ll_comment_dialog) {
                // A click on the dialog's own layout only hides the keyboard.
                SnackbarUtils.hideKeyboard(CommentListDialogFragment.this);
            }
        }
    }

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * The view model is built lazily, so construction does not need the injected factory.
     */
    public CommentListDialogFragment() {
        this.viewCache = new LinkedHashMap<>();
        // Creates the view model lazily through the injected view model factory.
        final class ViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                CommentListDialogFragment fragment = CommentListDialogFragment.this;
                ViewModelProvider.Factory factory = fragment.viewModelFactory;
                // Reaching getCommentViewModel before onCreate's injection ends here, throwing
                // instead of building the view model without a factory.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return (AddCommentViewModel) NavigationHelper.getViewModel(fragment, factory,
                        Reflection.getOrCreateKotlinClass(AddCommentViewModel.class));
            }

            public ViewModelProducer() {
                super(0);
            }
        }
        this.viewModel$delegate = LazyKt.lazy(new ViewModelProducer());
    }

    public final AddCommentViewModel getCommentViewModel() {
        return (AddCommentViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection happens right after the superclass onCreate. onCreateView, which first calls
        // getCommentViewModel, comes later in the fragment lifecycle, so the factory is set by
        // then.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                  Bundle bundle) {
        // The layout is inflated without attaching it to viewGroup; the root is returned to the
        // fragment instead.
        FragmentCommentListDialogBinding2 binding2 =
                DataBindingUtil.inflate(layoutInflater, com.welvomex.androidbase.avvacom.R.layout.fragment_comment_list_dialog, viewGroup, false);
        this.binding = binding2;
        // The click handler and view model are set on the binding before its root is returned, so
        // layout bindings can reach both once the view exists.
        binding2.setClickHandler(new ClickHandler());
        FragmentCommentListDialogBinding2 fragmentCommentListDialogBinding = this.binding;
        if (fragmentCommentListDialogBinding != null) {
            fragmentCommentListDialogBinding.setViewModel(getCommentViewModel());
            return fragmentCommentListDialogBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The cast relies on the superclass creating a BottomSheetDialog. The show listener is
        // attached before the dialog is returned, so it is in place for the first show.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(ExpandBottomSheetListener.commentSheetListener);
        return dialog;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    /** The comment's answer (ObserverAdapter kind 7): once saved, the sheet closes; a refusal shows on it. */
    public static final void onCommentResult(CommentListDialogFragment commentListDialogFragment, ApiResult apiResult) {
        // A null result, a non-success status, or a null getDialog makes this a no-op, so a result
        // arriving with no dialog is dropped.
        if (apiResult != null && apiResult.getStatus() == ResultStatus.SUCCESS && commentListDialogFragment.getDialog() != null) {
            BaseResponse response = new Gson().fromJson(String.valueOf(apiResult.getData()), BaseResponse.class);
            if (response.isError()) {
                // The error is shown on the sheet's own view with a long duration, and the sheet
                // stays open.
                SnackbarUtils.showSnackbar(commentListDialogFragment.requireView(), response.getErrorMessage(), Snackbar.LENGTH_LONG);
            } else {
                commentListDialogFragment.dismiss();
            }
        }
    }
}
