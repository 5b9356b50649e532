/*
 * Shows a fixed list of gift campaign notes in a RecyclerView, one card per ProductNote, and sends
 * a tap on a card to the cart view model to switch to that campaign. onCreateViewHolder gets the
 * row binding for the campaign layout and wraps its root in a GiftCampaignViewHolder.
 * onBindViewHolder later finds that binding again from the item view, fills it with the note and
 * the view model, and attaches the click handler. The constructor keeps the list it is given, so
 * getItemCount follows that list's current size.
 */
package app.cart;

import android.support.v4.media.d_2;
import android.text.Html;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemGiftCampaignBinding;
import app.model.ProductNote;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

public final class GiftCampaignAdapter extends RecyclerView.Adapter {

    private final ArrayList<ProductNote> giftCampaignList;
    private final CartViewModel viewModel;
    /**
     * Holds whichever binding was created or bound last, so it belongs to no single row and says
     * nothing about which row it points at.
     */
    private ListItemGiftCampaignBinding binding;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding is looked up from the recycled item view, so each row writes into its own
        // views and not into the one created last.
        this.binding = DataBindingUtil.getBinding(holder.itemView);
        Object obj = this.giftCampaignList.get(position);
        ProductNote productNote = (ProductNote) obj;
        this.binding.setGiftCampaign(productNote);
        this.binding.setViewModel(this.viewModel);
        // fall back to the name when there is no description
        if (productNote.getDescription().length() == 0) {
            // Both branches pass the text through Html.fromHtml, so markup in the name or the
            // description is rendered rather than shown as raw tags.
            this.binding.descriptionText.setText(Html.fromHtml(productNote.getName()));
        } else {
            this.binding.descriptionText.setText(Html.fromHtml(productNote.getDescription()));
        }
        // Applies the bound variables at once, so the row shows the new note before it is drawn
        // instead of on a later frame.
        this.binding.executePendingBindings();
        // Choosing a gift campaign applies it in place of any other (its gift products follow).
        this.binding.getRoot().setOnClickListener(v -> this.viewModel.switchGiftCampaign(productNote.getCampaignId()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemGiftCampaignBinding inflate = (ListItemGiftCampaignBinding) d_2.g(parent, "parent", R.layout.list_item_gift_campaign, parent, false,
                "inflate(\n            Lay\u2026          false\n        )");
        // The field keeps only one binding at a time; onBindViewHolder points it at the holder's own
        // binding before writing through this field.
        this.binding = inflate;
        ListItemGiftCampaignBinding giftCampaignItemBinding = this.binding;
        return new GiftCampaignViewHolder(giftCampaignItemBinding);
    }

    public GiftCampaignAdapter(ArrayList<ProductNote> giftCampaignList, CartViewModel giftProductViewModel) {
        this.giftCampaignList = giftCampaignList;
        this.viewModel = giftProductViewModel;
    }

    @Override
    public int getItemCount() {
        return this.giftCampaignList.size();
    }

    /**
     * Keeps no binding of its own; onBindViewHolder finds the binding again through itemView.
     */
    public final class GiftCampaignViewHolder extends RecyclerView.ViewHolder {
        public GiftCampaignViewHolder(ListItemGiftCampaignBinding giftCampaignItemBinding) {
            super(giftCampaignItemBinding.getRoot());
        }

    }
}
