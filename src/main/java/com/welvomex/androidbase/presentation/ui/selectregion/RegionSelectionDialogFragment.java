/*
 * Bottom-sheet dialog that lists areas for the user to pick and closes itself when the view model
 * signals a pick. onCreate obtains AreaSelectionViewModel using the host activity. onCreateView
 * then builds the list from the fragment arguments and that view model. onCreateView throws if the
 * view model is not yet set, so the onCreate step must come first. When the view model's
 * close-dialog flag becomes true, the dialog dismisses itself and posts false back.
 */
package com.welvomex.androidbase.presentation.ui.selectregion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.address.AreaListAdapter;
import app.address.AreaSelectionViewModel;

import bindings.DataBindingInflater;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.FragmentRegionSelectionDialogBinding;

import app.ui.BaseBottomSheetDialogFragment;

import com.welvomex.androidbase.avvacom.R;

public final class RegionSelectionDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Built in onCreateView from the fragment arguments and the view model.
     */
    private AreaListAdapter adapter;
    private FragmentRegionSelectionDialogBinding binding;
    /**
     * Set in onCreate. Every use in onCreateView and onCloseDialogChanged throws if it is still
     * null.
     */
    private AreaSelectionViewModel regionSelectionViewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();


    @Override
    public void onDestroyView() {
    super.onDestroyView();

    viewCache.clear();
    }



    // Closes the dialog once a region has been picked and resets the close flag.
    public static void onCloseDialogChanged(RegionSelectionDialogFragment regionSelectionDialogFragment, Boolean isClose) {
        Intrinsics.checkNotNullParameter(regionSelectionDialogFragment, "this$0");
        // A null flag fails this check and throws before it can be unboxed.
        Intrinsics.checkNotNullExpressionValue(isClose, "isClose");
        if (isClose) {
            // Dismisses first, then posts false, so the stored flag no longer reads as a close
            // request.
            regionSelectionDialogFragment.dismiss();
            AreaSelectionViewModel areaSelectionViewModel = regionSelectionDialogFragment.regionSelectionViewModel;
            if (areaSelectionViewModel != null) {
                areaSelectionViewModel.postCloseDialog(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("regionSelectionViewModel");
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FragmentRegionSelectionDialogBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_region_selection_dialog, viewGroup, false, "inflate(inflater, R.layo…dialog, container, false)");
        // requireArguments throws IllegalStateException if the dialog was shown without arguments.
        // The whole bundle is handed to the adapter.
        Bundle arguments = requireArguments();
        FragmentRegionSelectionDialogBinding fragmentRegionSelectionDialogBinding = this.binding;
        if (fragmentRegionSelectionDialogBinding != null) {
            RecyclerView recyclerView = fragmentRegionSelectionDialogBinding.recyclerView;
            Context s = getContext();
            // The list is laid out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(s));

            FragmentRegionSelectionDialogBinding fragmentRegionSelectionDialogBinding2 = this.binding;
            if (fragmentRegionSelectionDialogBinding2 != null) {
                // The RecyclerView's size is declared independent of its contents.
                fragmentRegionSelectionDialogBinding2.recyclerView.setHasFixedSize(true);
                AreaSelectionViewModel areaSelectionViewModel = this.regionSelectionViewModel;
                if (areaSelectionViewModel != null) {
                    // Requires onCreate to have set the view model. The adapter gets the view
                    // model so a tapped area can reach it.
                    this.adapter = new AreaListAdapter(arguments, areaSelectionViewModel);
                    FragmentRegionSelectionDialogBinding fragmentRegionSelectionDialogBinding3 = this.binding;
                    if (fragmentRegionSelectionDialogBinding3 != null) {
                        fragmentRegionSelectionDialogBinding3.recyclerView.setAdapter(this.adapter);

                        AreaSelectionViewModel viewModel = this.regionSelectionViewModel;
                        if (viewModel != null) {
                            // The observer is bound to the fragment's lifecycle, not the view's,
                            // so it stays active until the fragment itself is destroyed.
                            viewModel.getCloseDialog().observe(this, isClose -> onCloseDialogChanged(this, isClose));
                            ViewDataBinding viewDataBinding = this.binding;
                            if (viewDataBinding != null) {
                                View o = viewDataBinding.getRoot();


                                // The inflated binding root becomes this dialog's content view.
                                return o;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("regionSelectionViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("regionSelectionViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs in onCreate, which comes before onCreateView, so the view model is set by the time
        // the list is built.
        this.regionSelectionViewModel = (AreaSelectionViewModel) android.support.v4.media.d_2.h(requireActivity(), AreaSelectionViewModel.class);
    }

}
