/*
 * Shows delivery addresses in a RecyclerView, one row per entry of a list that setAddresses
 * replaces as a whole. Each row's data binding gets its address and the shared
 * AddressListViewModel. The row's checkbox, edit and delete controls call straight into that view
 * model: a tick that leaves the box checked sets the default address, edit shows the address
 * detail, and delete asks for the deletion dialog with the address id.
 */
package address;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

import app.databinding.ListItemAddressBinding;

import app.model.DeliveryAddress;

public final class AddressListAdapter extends RecyclerView.Adapter {
    /**
     * Holds only the binding most recently inflated by onCreateViewHolder; each holder keeps its
     * own reference, so binding a row never reads this field.
     */
    private ListItemAddressBinding binding;
    private final AddressListViewModel viewModel;
    private ArrayList<DeliveryAddress> addressList;

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        private final ListItemAddressBinding binding;

        /**
         * Runs after a tap, when the checkbox already shows its new state: only a tap that leaves
         * it ticked sends the id to setDefaultAddress, and unticking sends nothing.
         */
        public static void handleCheckChange(AddressViewHolder addressViewHolder, AddressListViewModel addressListViewModel, DeliveryAddress deliveryAddress, View view) {
            Intrinsics.checkNotNullParameter(addressViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(addressListViewModel, "$viewModel");
            Intrinsics.checkNotNullParameter(deliveryAddress, "$address");
            if (addressViewHolder.binding.checkBox.isChecked()) {
                addressListViewModel.setDefaultAddress(deliveryAddress.getId());
            }
        }

        public AddressViewHolder(ListItemAddressBinding listItemAddressBinding) {
            super(listItemAddressBinding.getRoot());
            this.binding = listItemAddressBinding;
        }

        /**
         * Runs on every rebind of a recycled row, so the listeners are replaced each time and
         * always refer to the address now shown.
         */
        public final void bind(DeliveryAddress deliveryAddress, AddressListViewModel addressListViewModel) {
            Intrinsics.checkNotNullParameter(addressListViewModel, "viewModel");
            this.binding.setVariable(2, deliveryAddress);
            this.binding.setViewModel(addressListViewModel);
            this.binding.executePendingBindings();
            // This is a click listener, not a checked-change listener, so setting the checked
            // state from the data afterwards does not call handleCheckChange; only user taps do.
            this.binding.checkBox.setOnClickListener(v -> handleCheckChange(this, addressListViewModel, deliveryAddress, v));
            // What the row's layout expressions did: the default address is ticked, and its buttons
            // open the address or ask to delete it.
            this.binding.checkBox.setChecked(deliveryAddress.isDefaultAddress());
            this.binding.btnEditAddress.setOnClickListener(v -> addressListViewModel.showAddressDetail(deliveryAddress));
            this.binding.btnDeleteAddress.setOnClickListener(v -> addressListViewModel.showDeletionDialog(deliveryAddress.getId()));
        }
    }

    public AddressListAdapter(AddressListViewModel addressListViewModel){
        Intrinsics.checkNotNullParameter(addressListViewModel, "viewModel");
        this.viewModel = addressListViewModel;
        this.addressList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.addressList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The result is stored in the shared field and read back; if it is null, the
        // uninitialized-property exception is thrown before any holder is built.
        this.binding = (ListItemAddressBinding) android.support.v4.media.d_2.g(viewGroup, "p0", R.layout.list_item_address, viewGroup, false,
                "inflate(\n            Lay…ress, p0, false\n        )");
        ListItemAddressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(addressViewHolder, "holder");
        // The position comes from the RecyclerView and stays below getItemCount, so get stays in
        // range while the list and the count agree.
        Object obj = this.addressList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "addressList[position]");
        addressViewHolder.bind((DeliveryAddress) obj, this.viewModel);
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; an empty list shows no
     * rows.
     */
    public final void setAddresses(ArrayList<DeliveryAddress> addressList) {
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        this.addressList = addressList;
        notifyDataSetChanged();
    }
}
