package productdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;

import java.util.ArrayList;

import app.databinding.ListItemProductDetailVariantBinding;
import app.model.VariantType;

/**
 * The variants of the product on its detail page (its size or colour), one row each. A row is
 * chosen by tapping it; one out of stock still shows, greyed.
 */
public final class VariantClickHandler extends RecyclerView.Adapter<VariantClickHandler.VariantViewHolder> {
    private final ProductDetailFragment fragment;
    private final ArrayList<VariantType> variantTypes = new ArrayList<>();

    public VariantClickHandler(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows these variants; the list is copied, and the one marked selected stays selected. */
    public final void setVariantTypes(ArrayList<VariantType> variantTypes) {
        this.variantTypes.clear();
        if (variantTypes != null) {
            this.variantTypes.addAll(variantTypes);
        }
        notifyDataSetChanged();
    }

    public final ArrayList<VariantType> getVariantTypes() {
        return variantTypes;
    }

    /** A row tapped (IndexedClickListener type 0): it becomes the only selected one and the screen applies it. */
    public static final void onVariantClick(VariantClickHandler owner, int index, android.view.View view) {
        VariantType chosen = select(owner, index);
        if (chosen != null) {
            ProductDetailFragment.onVariantClick(owner.fragment, chosen, view);
        }
    }

    /** IndexedClickListener type 1: the row is marked selected without applying it (its details are shown). */
    public static final void onVariantDetail(VariantClickHandler owner, int index, android.view.View view) {
        select(owner, index);
    }

    private static VariantType select(VariantClickHandler owner, int index) {
        if (index < 0 || index >= owner.variantTypes.size()) {
            return null;
        }
        for (int i = 0; i < owner.variantTypes.size(); i++) {
            owner.variantTypes.get(i).setSelected(i == index);
        }
        owner.notifyDataSetChanged();
        return owner.variantTypes.get(index);
    }

    @Override
    public int getItemCount() {
        return variantTypes.size();
    }

    @Override
    public VariantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemProductDetailVariantBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_product_detail_variant, parent, false);
        return new VariantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VariantViewHolder holder, int position) {
        holder.bind(variantTypes.get(position), position);
    }

    public final class VariantViewHolder extends RecyclerView.ViewHolder {
        private final ListItemProductDetailVariantBinding binding;

        public VariantViewHolder(ListItemProductDetailVariantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(VariantType variantType, int position) {
            binding.tvVariantName.setText(variantType.getName());
            binding.tvVariantName.setSelected(variantType.isSelected());
            boolean inStock = variantType.getStock() == null || variantType.getStock() > 0;
            binding.tvVariantName.setAlpha(inStock ? 1f : 0.4f);
            binding.getRoot().setOnClickListener(new IndexedClickListener(VariantClickHandler.this, position, 0));
        }
    }
}
