package app.search.ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;

import app.databinding.ListItemSearchAllBinding2;
import app.model.BrandSearchItem;
import app.model.DynamicSearchCategory;
import app.model.DynamicSearchProduct;
import app.model.DynamicSearchSupplier;
import app.model.LabelSearchItem;
import app.model.SearchItem;

import app.ui.ImageBindingAdapter;

/**
 * Lists mixed search results (products, categories, brands, suppliers, labels) in one list. The
 * section headers assume items arrive grouped by item type, since a header is shown wherever the
 * type differs from the row just before it in the list.
 */
public final class SearchAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SearchViewModel viewModel;
    private final Context context;
    private ArrayList<SearchItem> searchItems;
    private ListItemSearchAllBinding2 binding;
    /**
     * Item type of the row just before the one being bound. -1 means there is none, so the first
     * row always gets a header.
     */
    private int searchResultType;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the latest inflated binding lands in this field; each holder keeps its own binding
        // for binding rows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_search_all, parent, false);
        return new SearchAllViewHolder(binding);
    }

    public SearchAllAdapter(SearchViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
        this.searchItems = new ArrayList<>();
        searchResultType = -1;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public final void setSearchItems(ArrayList<SearchItem> searchItems) {
        this.searchItems = searchItems;
        notifyDataSetChanged();
    }


    public final class SearchAllViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSearchAllBinding2 binding;

        public SearchAllViewHolder(ListItemSearchAllBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(SearchItem searchItem) {
            binding.setViewModel(viewModel);
            binding.setSearchItem(searchItem);
            // The item type decides which subclass the item is cast to, so type and class must
            // match or the cast throws. A type outside 1–5 sets no title, product flag or header
            // text here.
            switch (searchItem.getItemType()) {
                case 1:
                    binding.setIsProduct(true);
                    ImageView ivProduct = binding.ivProduct;
                    ImageBindingAdapter.loadImage(ivProduct, ((DynamicSearchProduct) searchItem).getImageUrl());
                    binding.tvProductName.setText(((DynamicSearchProduct) searchItem).getProductName());
                    binding.tvPrice.setText(((DynamicSearchProduct) searchItem).getPrice());
                    binding.tvOldPrice.setText(((DynamicSearchProduct) searchItem).getOldPrice());
                    // OR-ing the flag adds strike-through to the old price and keeps the other
                    // paint flags.
                    binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.setHeaderTitle(context.getResources().getString(R.string.related_products));
                    break;
                case 2:
                    binding.setIsProduct(false);
                    binding.tvTitle.setText(((DynamicSearchCategory) searchItem).getDefinition());
                    binding.setHeaderTitle(context.getResources().getString(R.string.related_categories));
                    break;
                case 3:
                    binding.setIsProduct(false);
                    binding.tvTitle.setText(((BrandSearchItem) searchItem).getDefinition());
                    binding.setHeaderTitle(context.getResources().getString(R.string.related_brands));
                    break;
                case 4:
                    binding.setIsProduct(false);
                    binding.tvTitle.setText(((DynamicSearchSupplier) searchItem).getDefinition());
                    binding.setHeaderTitle(context.getResources().getString(R.string.related_suppliers));
                    break;
                case 5:
                    binding.setIsProduct(false);
                    binding.tvTitle.setText(((LabelSearchItem) searchItem).getDefinition());
                    binding.setHeaderTitle(context.getResources().getString(R.string.related_labels));
                    break;
            }
            // Show the section header only on the first item of each result type
            if (searchItem.getItemType() != searchResultType) {
                searchResultType = searchItem.getItemType();
                binding.setShowHeader(true);
            } else
                binding.setShowHeader(false);
        }
    }

    @Override
    public int getItemCount() {
        return searchItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header tracking compares with the previous row in the list, so bind order does not
        // matter. Position 0 has no previous row and always gets its header.
        searchResultType = position == 0 ? -1 : searchItems.get(position - 1).getItemType();
        ((SearchAllViewHolder) holder).bind(searchItems.get(position));
    }

}
