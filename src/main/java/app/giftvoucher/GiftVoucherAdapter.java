package app.giftvoucher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemGiftVoucherBinding;
import app.model.GiftVoucher;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

/**
 * This class sets data into items that we created.
 */
public final class GiftVoucherAdapter extends RecyclerView.Adapter {

    /**
     * Each holder keeps its own binding; this field only ever holds the binding of the most
     * recently created row.
     */
    private final GiftVoucherViewModel viewModel;
    private ListItemGiftVoucherBinding binding;
    /**
     * Starts empty, so getItemCount returns 0 before the first setGiftVoucherList call.
     */
    private ArrayList<GiftVoucher> giftVoucherList;

    /**
     * Base constructor for this class.
     *
     * @param viewModel GiftVoucherViewModel
     */
    public GiftVoucherAdapter(GiftVoucherViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        giftVoucherList = new ArrayList<>();
    }

    /**
     * Replaces the voucher list and refreshes the items.
     *
     * @param giftVoucherList ArrayList<GiftVoucher>
     */
    public final void setGiftVoucherList(ArrayList<GiftVoucher> giftVoucherList) {
        // Keeps the caller's list rather than a copy and redraws every row. The list must not be
        // null, because getItemCount calls size() on it.
        this.giftVoucherList = giftVoucherList;
        notifyDataSetChanged();
    }

    /**
     * Gets size of giftVoucherList.
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        return this.giftVoucherList.size();
    }

    /**
     * Overriding onBindViewHolder method from RecyclerView.Adapter.
     *
     * @param holder   Holder of GiftVoucherViewHolder class.
     * @param position int
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts hold because onCreateViewHolder always returns a GiftVoucherViewHolder and
        // the list holds only GiftVoucher items.
        GiftVoucherViewHolder giftVoucherViewHolder = (GiftVoucherViewHolder) holder;
        Object obj = this.giftVoucherList.get(position);
        giftVoucherViewHolder.bind((GiftVoucher) obj, this.viewModel);
    }

    /**
     * Overriding onCreateViewHolder method from RecyclerView.Adapter.
     *
     * @param p0 ViewGroup
     * @param p1 int
     * @return Inflated binding with GiftVoucherViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        ListItemGiftVoucherBinding listItemGiftVoucherBinding =
                (ListItemGiftVoucherBinding) android.support.v4.media.d_2.g(p0, "p0", R.layout.list_item_gift_voucher, p0, false, "inflate(\n            Lay…cher, p0, false\n        )");
        this.binding = listItemGiftVoucherBinding;
        return new GiftVoucherViewHolder(listItemGiftVoucherBinding);
    }

    /**
     * ViewHolder class for storing GiftVoucherAdapter's children.
     * This class extends RecyclerView.ViewHolder.
     *
     * @param binding ListItemGiftVoucherBinding
     */
    public final class GiftVoucherViewHolder
            extends RecyclerView.ViewHolder {

        private final ListItemGiftVoucherBinding binding;

        public GiftVoucherViewHolder(ListItemGiftVoucherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds the voucher and the view model to the item layout.
         *
         * @param giftVoucher GiftVoucher
         * @param viewModel   GiftVoucherViewModel
         */
        public final void bind(final GiftVoucher giftVoucher, final GiftVoucherViewModel viewModel) {
            // Sets the voucher through the generated variable id 25, then the view model.
            // executePendingBindings applies both at once, so a recycled row shows the new voucher
            // right away.
            binding.setVariable(25, giftVoucher);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
    }
}
