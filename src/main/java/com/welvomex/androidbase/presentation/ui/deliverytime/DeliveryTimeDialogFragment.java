/*
 * Bottom sheet that shows delivery days. onCreate injects, gets the view model and starts the
 * load. onCreateView observes the result. Each result replaces all day fragments in
 * ll_delivery_days, either with one DeliveryTimeListFragment per DeliveryDate or with nothing and
 * a message.
 */
package com.welvomex.androidbase.presentation.ui.deliverytime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welvomex.androidbase.avvacom.R;

import javax.inject.Inject;

import api.response.ApiResult;
import api.response.DeliveryTimeResponse;
import app.databinding.FragmentDeliveryTimeDialogBinding;
import app.model.DeliveryDate;
import app.model.ResultStatus;
import app.ui.BaseBottomSheetDialogFragment;
import dagger.android.support.AndroidSupportInjection;

/**
 * The delivery time sheet of home (deliveryTimeDialogFragment): the delivery days and hours the server gives
 * for the selected region, one list per day, or the server's message when it has none.
 */
public final class DeliveryTimeDialogFragment extends BaseBottomSheetDialogFragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private FragmentDeliveryTimeDialogBinding binding;
    private DeliveryTimeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DeliveryTimeViewModel.class);
        // Runs on every onCreate, including after recreation, because the view model sends a
        // request on each call.
        viewModel.loadDeliveryTimes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_time_dialog, container, false);
        // The view's lifecycle owns the observer. A new view gets the held result at once and
        // rebuilds the days.
        viewModel.getDeliveryTimes().observe(getViewLifecycleOwner(), this::showDeliveryTimes);
        return binding.getRoot();
    }

    private void showDeliveryTimes(ApiResult result) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every child fragment is removed first, so a later result replaces the days instead of
        // stacking a second set.
        for (Fragment shown : getChildFragmentManager().getFragments()) {
            transaction.remove(shown);
        }
        // Any non-success status shows the generic message and no days.
        if (result.getStatus() != ResultStatus.SUCCESS) {
            binding.tvDeliveryTimeMessage.setText(R.string.something_went_wrong_try_again);
        } else {
            DeliveryTimeResponse response = new Gson().fromJson(result.getData(), DeliveryTimeResponse.class);
            // On success without a server error the empty text clears any earlier message.
            binding.tvDeliveryTimeMessage.setText(response.isError() ? response.getErrorMessage() : "");
            if (!response.isError() && response.getDeliveryDates() != null) {
                for (DeliveryDate date : response.getDeliveryDates()) {
                    // Days are added in the server's order, so they appear in that order in the
                    // container.
                    transaction.add(R.id.ll_delivery_days, DeliveryTimeListFragment.newInstance(date));
                }
            }
        }
        // Removals and additions go in one commit, so they apply together.
        transaction.commit();
    }
}
