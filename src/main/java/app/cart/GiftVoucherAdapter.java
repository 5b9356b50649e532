/*
 * Lists the gift vouchers in the shopping cart through a RecyclerView. The adapter starts with an
 * empty list, and setGiftVoucherList swaps in a new list and asks for a full redraw. Each row's
 * holder keeps its own binding, and bind sets the voucher and the GiftVoucherViewModel on it. The
 * holder's binding, not the adapter field, is the one written during binding.
 */
package app.cart;

import android.support.v4.media.d_2;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemShoppingCartGiftVoucherBinding;
import app.model.GiftVoucher;
import app.giftvoucher.GiftVoucherViewModel;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

public final class GiftVoucherAdapter extends RecyclerView.Adapter {
    private final GiftVoucherViewModel viewModel;
    /**
     * Only the binding created most recently; rows are filled through each holder's own binding
     * field.
     */
    private ListItemShoppingCartGiftVoucherBinding binding;
    private ArrayList<GiftVoucher> giftVoucherList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the current list, which setGiftVoucherList may have replaced since the
        // last layout pass.
        Object obj = this.giftVoucherList.get(position);
        ((GiftVoucherViewHolder) holder).bind((GiftVoucher) obj, this.viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemShoppingCartGiftVoucherBinding inflate = (ListItemShoppingCartGiftVoucherBinding) d_2.g(parent, "p0", R.layout.list_item_shopping_cart_gift_voucher, parent, false,
                "inflate(\n            Lay\u2026cher, p0, false\n        )");
        this.binding = inflate;
        ListItemShoppingCartGiftVoucherBinding giftVoucherItemBinding = this.binding;
        return new GiftVoucherViewHolder(giftVoucherItemBinding);
    }

    public GiftVoucherAdapter(GiftVoucherViewModel voucherViewModel) {
        this.viewModel = voucherViewModel;
        // Starting with an empty list makes getItemCount return 0 until vouchers are set.
        this.giftVoucherList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.giftVoucherList.size();
    }

    public final void setGiftVoucherList(ArrayList<GiftVoucher> giftVoucherList) {
        // The list is stored by reference, so changes made to it later appear only after another
        // notify call.
        this.giftVoucherList = giftVoucherList;
        // Every visible row is rebound, because no finer change information is kept.
        notifyDataSetChanged();
    }

    public final class GiftVoucherViewHolder extends RecyclerView.ViewHolder {
        private final ListItemShoppingCartGiftVoucherBinding binding;

        public GiftVoucherViewHolder(ListItemShoppingCartGiftVoucherBinding shoppingCartGiftVoucherItemBinding) {
            super(shoppingCartGiftVoucherItemBinding.getRoot());
            this.binding = shoppingCartGiftVoucherItemBinding;
        }

        public final void bind(GiftVoucher giftVoucher, GiftVoucherViewModel voucherViewModel) {
            // The voucher goes in through a numeric variable id and the view model through its
            // typed setter; executePendingBindings then applies both at once.
            this.binding.setVariable(25, giftVoucher);
            this.binding.setViewModel(voucherViewModel);
            this.binding.executePendingBindings();
        }
    }
}
