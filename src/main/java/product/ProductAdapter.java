/*
 * Keeps the list most recently passed to updateData and redraws every row when it changes. Each
 * bind reads the product's detail for the name and the formatted price, and wires the row's add
 * button to the cart view model with the product's variant id and a quantity of 1.0. The view
 * holder finds the two text views once, so rebinding only sets text.
 */
package product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvomex.androidbase.avvacom.R;

import java.util.ArrayList;
import java.util.List;

import app.cart.CartViewModel;
import app.model.FavoriteProduct;
import app.ui.ImageBindingAdapter;

/**
 * The cart's horizontal lists of the member's favourite products (and the suggestions made from
 * them): each card shows the product and adds one of it to the cart.
 */
public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    private final CartViewModel viewModel;
    private List<FavoriteProduct> products = new ArrayList<>();

    public ProductAdapter(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void updateData(List<FavoriteProduct> products) {
        // A null list is shown as empty, so getItemCount and binding never meet null. A list that
        // is passed in is kept as given, and notifyDataSetChanged redraws all rows rather than
        // comparing old and new.
        this.products = products != null ? products : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavoriteProduct product = products.get(position);
        // Without a detail, both texts are set to empty rather than skipped, so a recycled row
        // does not keep the previous product's name or price.
        holder.name.setText(product.getDetail() != null ? product.getDetail().getName() : "");
        holder.price.setText(product.getDetail() != null ? ImageBindingAdapter.formatPrice(product.getDetail().getPrice()) : "");
        // The listener is replaced on every bind, so a recycled card adds the product it now
        // shows.
        holder.itemView.findViewById(R.id.btn_add_to_cart).setOnClickListener(
                v -> viewModel.addProductToCart(product.getVariantId(), 1.0, false));
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_product_name);
            price = view.findViewById(R.id.tv_product_price);
        }
    }
}
