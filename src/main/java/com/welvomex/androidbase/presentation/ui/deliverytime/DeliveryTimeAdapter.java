/*
 * Shows the delivery hours of one day as text rows, one per DeliveryTime in the list given at
 * construction. The list cannot be changed or refreshed afterwards.
 */
package com.welvomex.androidbase.presentation.ui.deliverytime;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListItemDeliveryTimeBinding;
import app.model.DeliveryTime;

/**
 * The hours of one delivery day.
 */
public final class DeliveryTimeAdapter extends RecyclerView.Adapter<DeliveryTimeAdapter.DeliveryTimeViewHolder> {
    private final List<DeliveryTime> deliveryTimes;

    public DeliveryTimeAdapter(List<DeliveryTime> deliveryTimes) {
        // A null list becomes empty, so getItemCount returns 0 instead of throwing. A non-null
        // list is held as given, not copied, and later changes to it are never notified.
        this.deliveryTimes = deliveryTimes != null ? deliveryTimes : new ArrayList<>();
    }

    static final class DeliveryTimeViewHolder extends RecyclerView.ViewHolder {
        final ListItemDeliveryTimeBinding binding;

        DeliveryTimeViewHolder(ListItemDeliveryTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public DeliveryTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        return new DeliveryTimeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_delivery_time, parent, false));
    }

    @Override
    public void onBindViewHolder(DeliveryTimeViewHolder holder, int position) {
        DeliveryTime time = deliveryTimes.get(position);
        // The row shows getDisplayTime unchanged; the adapter does no formatting of its own.
        holder.binding.tvDeliveryTime.setText(time.getDisplayTime());
    }

    @Override
    public int getItemCount() {
        return deliveryTimes.size();
    }
}
