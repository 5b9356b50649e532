/*
 * Shows the cart's rows in a RecyclerView and turns taps on them into CartViewModel calls.
 * updateData swaps in the product list and the stock messages together and redraws every row. bind
 * then looks up each row's stock message by product and variant id, picks the favourite button's
 * label and wires the buttons. A typed quantity takes a different path: the dialog hands it to
 * ProductCounterSharedViewModel rather than to CartViewModel. Rows with customizations get a
 * nested list with its own adapter on every bind.
 */
package app.cart;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListItemShoppingCartBinding;
import app.databinding.ViewProductCounterInputDialogBinding;
import app.model.ProductCounterDialogItem;
import app.model.ShoppingCartItem;
import app.model.StockMessage;
import counter.ProductCounterSharedViewModel;

/**
 * The rows of the cart (list_item_shopping_cart): a row's product, price and quantity, the rows
 * short of stock marked. + adds one, - takes one off (the last one asks to remove the row), the
 * quantity can be typed in (the quantity input dialog, handed on through the counter view model),
 * a row can be removed or made a favourite, and its customizations opened.
 */
public final class CartProductDelegate extends RecyclerView.Adapter<CartProductDelegate.ViewHolder> {
    private final CartViewModel viewModel;
    private final ProductCounterSharedViewModel counterViewModel;
    /**
     * Both lists start empty, so getItemCount and bind work before the first updateData.
     */
    private List<ShoppingCartItem> products = new ArrayList<>();
    private List<StockMessage> stockMessages = new ArrayList<>();

    public CartProductDelegate(CartViewModel viewModel, ProductCounterSharedViewModel counterViewModel) {
        this.viewModel = viewModel;
        this.counterViewModel = counterViewModel;
    }

    /** The cart's rows and the stock control's messages of the rows short of stock. */
    public void updateData(List<ShoppingCartItem> products, List<StockMessage> stockMessages) {
        // A null from the caller becomes an empty list, so the cart shows no rows instead of
        // failing on size() or in the stock loop.
        this.products = products != null ? products : new ArrayList<>();
        this.stockMessages = stockMessages != null ? stockMessages : new ArrayList<>();
        // A full redraw, because a new stock list can change the warning on any row, not only on
        // rows whose product changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is one row per cart product; stock messages never add rows.
        return products.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemShoppingCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_shopping_cart, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(products.get(position), position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        private final ListItemShoppingCartBinding binding;

        ViewHolder(ListItemShoppingCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ShoppingCartItem item, int position) {
            binding.setProduct(item);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
            // Scans every message and keeps the last one whose product id and variant id both
            // equal the row's. A message for product 5 variant 2 marks only that pair, not product
            // 5's other variants.
            StockMessage shortOfStock = null;
            for (StockMessage message : stockMessages) {
                if (message.getVariantId() == item.getVariantId() && message.getProductId() == item.getProductId()) {
                    shortOfStock = message;
                }
            }
            // Both the visibility and the text are set on every bind, since a recycled holder may
            // still show the warning of an earlier row.
            binding.tvStockWarning.setVisibility(shortOfStock != null ? View.VISIBLE : View.GONE);
            binding.tvStockWarning.setText(shortOfStock != null ? shortOfStock.getMessage() : "");
            binding.btnFavorite.setText(viewModel.isFavoriteProduct(item.getVariantId())
                    ? R.string.cart_remove_from_favorites : R.string.cart_add_to_favorites);

            binding.btnIncrease.setOnClickListener(v -> viewModel.addProductToCartAtPosition(item.getProductId(), 1.0, position));
            binding.btnDecrease.setOnClickListener(v -> {
                // Above one, the row goes to the view model with its current quantity and a step
                // of 1.0, so 3.0 passes 3.0 and 1.0. At 1.0 or below, 0.5 included, the remove
                // confirmation is raised instead.
                if (item.getQuantity() > 1.0) {
                    viewModel.addProductToCartWithDiscount(item.getProductId(), item.getQuantity(), 1.0, position);
                } else {
                    viewModel.setRemoveProductDialog(item);
                }
            });
            binding.tvQuantity.setOnClickListener(v -> showQuantityDialog(v, item));
            binding.btnRemove.setOnClickListener(v -> viewModel.setRemoveProductDialog(item));
            binding.btnFavorite.setOnClickListener(v -> viewModel.addProductToFavorites(item.getProductId(), item.getVariantId()));
            binding.getRoot().setOnClickListener(v -> viewModel.setProductDetailEvent(item.getProductCardId()));

            // Null and empty customization lists both hide the nested list; otherwise a new layout
            // manager and adapter are set on each bind.
            if (item.getDynamicFormCustomizations() != null && !item.getDynamicFormCustomizations().isEmpty()) {
                binding.rvCustomizations.setVisibility(View.VISIBLE);
                binding.rvCustomizations.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                binding.rvCustomizations.setAdapter(new CartCustomizationAdapter(viewModel, item.getDynamicFormCustomizations()));
            } else {
                binding.rvCustomizations.setVisibility(View.GONE);
            }
        }

        /** The quantity input dialog: the typed quantity becomes the row's quantity. */
        private void showQuantityDialog(View view, ShoppingCartItem item) {
            // No parent is given because the Dialog, not the row, hosts the inflated view.
            ViewProductCounterInputDialogBinding dialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(view.getContext()), R.layout.view_product_counter_input_dialog, null, false);
            Dialog dialog = new Dialog(view.getContext());
            dialog.setContentView(dialogBinding.getRoot());
            // The field starts with the row's current quantity, formatted by
            // ImageBindingAdapter.formatQuantity.
            dialogBinding.etQuantity.setText(app.ui.ImageBindingAdapter.formatQuantity(item.getQuantity()));
            dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
            dialogBinding.btnConfirm.setOnClickListener(v -> {
                double quantity;
                try {
                    // Trims spaces and turns a decimal comma into a dot, so "2,5" parses as 2.5.
                    // Text that does not parse returns early and leaves the dialog open for
                    // another try.
                    quantity = Double.parseDouble(dialogBinding.etQuantity.getText().toString().trim().replace(',', '.'));
                } catch (NumberFormatException e) {
                    return;
                }
                dialog.dismiss();
                // The dialog closes only after a parse succeeds. The parsed value is passed on as
                // typed, with no range applied here, together with the row's product id.
                counterViewModel.setProductCounterItem(new ProductCounterDialogItem(item.getProductId(), quantity));
            });
            dialog.show();
        }
    }
}
