/*
 * Shows a bottom-sheet list of cancel options whose view model is fetched with the host activity
 * as owner, so it is shared with anything else scoped to that activity. onCreate must obtain the
 * view model before onCreateView runs. onCreateView then wires the binding, observes the options
 * data, builds the adapter from the arguments and the view model, and picks a title from the
 * argument keys. Each change to the options redraws the whole list, and the close button dismisses
 * the sheet.
 */
package com.welvomex.androidbase.presentation.ui.createreturnrequest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import java.util.LinkedHashMap;
import java.util.Map;

import cancel.CancelOptionsAdapter;
import returnrequest.CancelOptionsViewModel;

import app.databinding.FragmentCancelOptionsDialogBinding;

import app.ui.BaseBottomSheetDialogFragment;

public final class CancelOptionsDialogFragment
extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_ARG = 0;
    private FragmentCancelOptionsDialogBinding binding;
    private CancelOptionsViewModel viewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * The emitted value is ignored; every change tells the adapter to rebind all rows. The adapter
     * is only set later in onCreateView, but LiveData delivers nothing until the view lifecycle is
     * started, which happens after onCreateView returns.
     */
    private void onOptionsChanged(Object options) {
        FragmentCancelOptionsDialogBinding binding = this.binding;
        // binding is set in onCreateView, so reading it earlier throws an uninitialized-property
        // exception. The same guard is repeated at every read below.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.rvOptions.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity fragmentActivity = this.getActivity();
        Intrinsics.checkNotNull(fragmentActivity);
        // Scoping to the activity rather than this fragment keeps the view model alive across
        // dismissals and shares it with the host.
        this.viewModel = new ViewModelProvider(fragmentActivity).get(CancelOptionsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentCancelOptionsDialogBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_cancel_options_dialog, group, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026s_dialog,container,false)");
        (this.binding = inflated).setClickHandler(new CancelClickHandler());
        CancelOptionsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so recreated views do not stack observers.
        viewModel.getOptions().observe(this.getViewLifecycleOwner(), this::onOptionsChanged);
        FragmentCancelOptionsDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.rvOptions;
        Context context = this.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FragmentCancelOptionsDialogBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Declares that content changes never alter the list's own size, letting it skip relayout
        // on updates.
        binding1.rvOptions.setHasFixedSize(true);
        Bundle arguments = this.getArguments();
        Intrinsics.checkNotNull(arguments);
        CancelOptionsViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The adapter receives the whole arguments bundle. getArguments must be non-null, or
        // checkNotNull throws.
        CancelOptionsAdapter adapter = new CancelOptionsAdapter(arguments, viewModel1);
        FragmentCancelOptionsDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.rvOptions.setAdapter(adapter);
        Bundle arguments2 = this.getArguments();
        Intrinsics.checkNotNull(arguments2);
        // Every key is checked, and unknown keys are ignored. If several known keys are present,
        // the one iterated last sets the title, since a Bundle gives no key order.
        for (String key : arguments2.keySet()) {
            if (key == null) continue;
            switch (key) {
                case "cancelCargos": {
                    FragmentCancelOptionsDialogBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.setTitle(this.getString(R.string.select_cargo));
                    break;
                }
                case "cancelTypes": {
                    FragmentCancelOptionsDialogBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.setTitle(this.getString(R.string.cancel_type));
                    break;
                }
                case "cancelReasons": {
                    FragmentCancelOptionsDialogBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.setTitle(this.getString(R.string.cancel_reason));
                    break;
                }
                default:
                    break;
            }
        }
        ViewDataBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding3.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public final class CancelClickHandler {
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Only the close button is handled; clicks on any other view do nothing.
            if (view.getId() == R.id.btn_close) {
                CancelOptionsDialogFragment.this.dismiss();
            }
        }
    }

}
