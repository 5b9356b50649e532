/*
 * Shows one delivery day. newInstance stores the DeliveryDate as a JSON string in the arguments,
 * so the fragment can be recreated from them. onCreateView parses that string back and fills the
 * day's title and its list of hours.
 */
package com.welvomex.androidbase.presentation.ui.deliverytime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.welvomex.androidbase.avvacom.R;

import app.databinding.FragmentDeliveryTimeListBinding;
import app.model.DeliveryDate;

/**
 * One delivery day of the delivery time sheet: its title and its hours.
 */
public final class DeliveryTimeListFragment extends Fragment {
    private static final String DELIVERY_DATE = "deliveryDate";

    public static DeliveryTimeListFragment newInstance(DeliveryDate date) {
        Bundle args = new Bundle();
        // A Gson round trip lets a DeliveryDate travel in a Bundle without being Parcelable or
        // Serializable.
        args.putString(DELIVERY_DATE, new Gson().toJson(date));
        DeliveryTimeListFragment fragment = new DeliveryTimeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeliveryTimeListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_time_list,
                container, false);
        // requireArguments throws if the fragment was created without newInstance.
        DeliveryDate date = new Gson().fromJson(requireArguments().getString(DELIVERY_DATE), DeliveryDate.class);
        binding.tvDeliveryDay.setText(date.getTitle());
        binding.rvDeliveryTimes.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null hours list reaches the adapter, which shows it as empty.
        binding.rvDeliveryTimes.setAdapter(new DeliveryTimeAdapter(date.getDeliveryTimes()));
        return binding.getRoot();
    }
}
