/*
 * Routes a row click to one of thirteen behaviours, chosen by the index given at construction, so
 * one listener class serves many adapters. The target and the two extra arguments are cast to the
 * types the chosen case expects. Some cases hand them to a static or view holder method; others
 * work inline. The inline cases null-check their captured objects, then either update the filter
 * selection, or call a view model to add to the cart, add a cart selection, toggle a favorite or
 * add to favorites, and log a product event through the adapter. Any index outside 0 to 11,
 * negatives included, takes the default branch.
 */
package address;

import timber.log.Timber;
import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.cart.CartViewModel;
import app.cart.SelectableGiftProductAdapter;
import app.databinding.ListItemFilterDetailBinding;
import app.favorites.FavoriteViewModel;
import app.favorites.PriceAlarmAdapter;
import app.home.ProductListAdapter;

import com.welvomex.androidbase.presentation.ui.filterlist.FilterListFragment;

import java.util.ArrayList;
import java.util.List;

import app.model.DeliveryAddress;
import app.model.FavoriteProduct;
import app.model.FilterElement;
import app.model.FilterSelection;
import app.model.PriceAlarmListProduct;
import app.model.Product;
import app.model.SelectableGiftProduct;
import app.model.EvmeRiaListProduct;

import productdetail.ProductDetailViewModel;
import productdetail.RecommendedProductAdapter;
import productdetail.SimilarProductAdapter;

import evmeria.EvmeRiaAdapter;
import evmeria.EvmeRiaListViewModel;

import ui.favorites.FavoriteProductAdapter;
import ui.favorites.FavoriteProductListViewModel;

import kotlin.jvm.internal.Ref;

import productcart.ProductAdapter;
import app.bottomsheet.CartDialogSharedViewModel;

import filter.FilterElementAdapter;

public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Picks the case in onClick; arguments of the wrong type for the index fail there with a
     * ClassCastException.
     */
    public final int index;
    public final Object target;
    /**
     * Their types change with the case: for example, case 0 takes a view model and an address, and
     * case 4 takes the row's binding and its FilterElement.
     */
    public final Object arg1;
    public final Object arg2;

    public ItemClickHandler(Object target, Object arg1, Object arg2,int index) {
        this.index = index;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // Same handling as the address row's checkbox: only a tap that leaves it ticked sets
            // the default address.
            case 0: AddressListAdapter.AddressViewHolder.handleCheckChange((AddressListAdapter.AddressViewHolder) target, (AddressListViewModel) arg1, (DeliveryAddress) arg2, view); break;
            // Cases 1, 5 and 6 call a method on the view holder in arg2, passing the adapter and
            // the Ref.ObjectRef from arg1.
            case 1: ((app.home2.ProductListAdapter.ProductViewHolder) arg2).onRemoveClick((app.home2.ProductListAdapter) target, (Ref.ObjectRef) arg1, view); break;
            case 2: FavoriteProductListViewModel viewModel = (FavoriteProductListViewModel) target;
                        FavoriteProduct product = (FavoriteProduct) arg1;
                        FavoriteProductAdapter adapter = (FavoriteProductAdapter) arg2;
                        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                        Intrinsics.checkNotNullParameter(product, "$product");
                        Intrinsics.checkNotNullParameter(adapter, "this$0");
                        // Adds the product to the cart at its current price amount, then logs the
                        // product event through the adapter.
                        viewModel.addToShoppingCart(product.getPrice().getAmount(), product.getProductId());
                        FavoriteProductAdapter.logProductEvents(adapter, product); break;
            case 3: CartDialogSharedViewModel productCartViewModel = (CartDialogSharedViewModel) target;
                        FavoriteProduct cartProduct = (FavoriteProduct) arg1;
                        ProductAdapter productAdapter = (ProductAdapter) arg2;
                        int productDefaultIndex = ProductAdapter.ProductViewHolder.DEFAULT_INDEX;
                        Intrinsics.checkNotNullParameter(productCartViewModel, "$viewModel");
                        Intrinsics.checkNotNullParameter(cartProduct, "$product");
                        Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                        // The selection pairs the product with the variant currently chosen in the
                        // adapter; only after it is added is the view model's visibility set to
                        // true.
                        productCartViewModel.addSelection(new FilterSelection(cartProduct, ProductAdapter.getSelectedVariant(productAdapter)));
                        productCartViewModel.setVisible(true); break;
            case 4: FilterElementAdapter filterAdapter = (FilterElementAdapter) target;
                        ListItemFilterDetailBinding filterBinding = (ListItemFilterDetailBinding) arg1;
                        FilterElement filterElemenItem = (FilterElement) arg2;
                        int filterDefaultIndex = FilterElementAdapter.FilterElementViewHolder.DEFAULT_INDEX;
                        Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                        Intrinsics.checkNotNullParameter(filterBinding, "$filterBinding");
                        Intrinsics.checkNotNullParameter(filterElemenItem, "$filterElemenItem");
                        // Filter type 0 toggles the row checkbox and the selection, 1 applies a
                        // price range, and 2 navigates to the category; any other value changes
                        // nothing.
                        int filterType = FilterElementAdapter.getFilterType(filterAdapter);
                        if (filterType != 0) {
                            if (filterType != 1) {
                                if (filterType == 2) {
                                    Timber.d("navigate to categoryList");
                                    FilterElementAdapter.getNavigator(filterAdapter).navigateToCategory(filterElemenItem);
                                }
                            } else {
                                // The price filter is reset before the new range is applied. The
                                // value "100|500" splits into "100" and "500", giving min 100 and
                                // max 500; a value without "|" fails at get(1), and a non-integer
                                // part makes parseInt throw a NumberFormatException.
                                FilterElementAdapter.resetPriceFilter(filterAdapter);
                                List<String> priceRange = StringsKt.split(filterElemenItem.getValue().toString(), new String[]{"|"}, false, 0);
                                FilterListFragment.FilterState filterState = FilterListFragment.FilterState.INSTANCE;
                                FilterListFragment.FilterState.setMinPriceValue(Integer.parseInt(priceRange.get(0)));
                                FilterListFragment.FilterState.setMaxPriceValue(Integer.parseInt(priceRange.get(1)));
                                // The element joins the selected list, and the list adapter is
                                // refreshed so the rows redraw with the new state.
                                FilterElementAdapter.getSelectedElements(filterAdapter).add(filterElemenItem);
                                FilterElementAdapter.getListAdapter(filterAdapter).refresh();
                            }
                        } else {
                            CheckBox checkBox = filterBinding.checkBox;
                            // The checkbox is flipped here because the click lands on the row; its
                            // new state decides whether the element is added to or removed from
                            // the selected list, and remove takes out only the first equal entry.
                            checkBox.setChecked(!checkBox.isChecked());
                            boolean checked = filterBinding.checkBox.isChecked();
                            ArrayList selectedElements = FilterElementAdapter.getSelectedElements(filterAdapter);
                            if (checked) {
                                selectedElements.add(filterElemenItem);
                            } else {
                                selectedElements.remove(filterElemenItem);
                            }
                        } break;
            case 5: ((ProductListAdapter.GridViewHolder) arg2).onDecreaseQuantityClick((ProductListAdapter) target, (Ref.ObjectRef) arg1, view); break;
            case 6: ((ProductListAdapter.ListViewHolder) arg2).onDecreaseQuantityClick((ProductListAdapter) target, (Ref.ObjectRef) arg1, view); break;
            case 7: FavoriteViewModel favoriteViewModel = (FavoriteViewModel) target;
                        PriceAlarmListProduct priceAlarmProduct = (PriceAlarmListProduct) arg1;
                        PriceAlarmAdapter favoritesAdapter = (PriceAlarmAdapter) arg2;
                        int favoritesDefaultIndex = PriceAlarmAdapter.FavoritesViewHolder.DEFAULT_INDEX;
                        Intrinsics.checkNotNullParameter(favoriteViewModel, "$viewModel");
                        Intrinsics.checkNotNullParameter(priceAlarmProduct, "$product");
                        Intrinsics.checkNotNullParameter(favoritesAdapter, "this$0");
                        // Cases 7, 8, 9 and the default share one pattern: toggle the favorite by
                        // product and variant id through the view model, then log the product
                        // event through the adapter.
                        favoriteViewModel.toggleFavorite(priceAlarmProduct.getProductId(), priceAlarmProduct.getVariantId());
                        PriceAlarmAdapter.logProductEvents(favoritesAdapter, priceAlarmProduct); break;
            case 8: ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) target;
                        Product recommendedProduct = (Product) arg1;
                        RecommendedProductAdapter recommendedAdapter = (RecommendedProductAdapter) arg2;
                        int recommendedDefaultType = RecommendedProductAdapter.RecommendedProductViewHolder.DEFAULT_TYPE;
                        Intrinsics.checkNotNullParameter(productDetailViewModel, "$viewModel");
                        Intrinsics.checkNotNullParameter(recommendedProduct, "$product");
                        Intrinsics.checkNotNullParameter(recommendedAdapter, "this$0");
                        productDetailViewModel.toggleFavorite(recommendedProduct.getProductId(), recommendedProduct.getVariantId());
                        RecommendedProductAdapter.logProductEvents(recommendedAdapter, recommendedProduct); break;
            case 9: ProductDetailViewModel similarViewModel = (ProductDetailViewModel) target;
                        Product similarProduct = (Product) arg1;
                        SimilarProductAdapter similarAdapter = (SimilarProductAdapter) arg2;
                        Intrinsics.checkNotNullParameter(similarViewModel, "$viewModel");
                        Intrinsics.checkNotNullParameter(similarProduct, "$product");
                        Intrinsics.checkNotNullParameter(similarAdapter, "this$0");
                        similarViewModel.toggleFavorite(similarProduct.getProductId(), similarProduct.getVariantId());
                        SimilarProductAdapter.logProductEvents(similarAdapter, similarProduct); break;
            // Delegates to the adapter with the gift product and its view holder.
            case 10: SelectableGiftProductAdapter.onSelectableGiftProductClick((SelectableGiftProductAdapter) target, (SelectableGiftProduct) arg1, (SelectableGiftProductAdapter.SelectableGiftProductViewHolder) arg2, view); break;
            case 11: CartViewModel cartViewModel = (CartViewModel) target;
                        SelectableGiftProduct selectableGiftProduct = (SelectableGiftProduct) arg1;
                        SelectableGiftProductAdapter giftAdapter = (SelectableGiftProductAdapter) arg2;
                        Intrinsics.checkNotNullParameter(cartViewModel, "$viewModel");
                        Intrinsics.checkNotNullParameter(selectableGiftProduct, "$selectableGiftProduct");
                        Intrinsics.checkNotNullParameter(giftAdapter, "this$0");
                        // Adds the gift's inner product to favorites by product and variant id
                        // with the flag false, then logs it through the adapter.
                        cartViewModel.addProductToFavorites(selectableGiftProduct.getProduct().getProductId(), selectableGiftProduct.getProduct().getVariantId(), false);
                        SelectableGiftProductAdapter.logProductEvent(giftAdapter, selectableGiftProduct.getProduct()); break;
            default: EvmeRiaListViewModel evmeRiaViewModel = (EvmeRiaListViewModel) target;
                        EvmeRiaListProduct evmeRiaListProduct = (EvmeRiaListProduct) arg1;
                        EvmeRiaAdapter evmeRiaAdapter = (EvmeRiaAdapter) arg2;
                        int evmeRiaDefaultIndex = EvmeRiaAdapter.EvmeRiaViewHolder.DEFAULT_INDEX;
                        Intrinsics.checkNotNullParameter(evmeRiaViewModel, "$viewModel");
                        Intrinsics.checkNotNullParameter(evmeRiaListProduct, "$product");
                        Intrinsics.checkNotNullParameter(evmeRiaAdapter, "this$0");
                        evmeRiaViewModel.toggleFavorite(evmeRiaListProduct.getProductId(), evmeRiaListProduct.getVariantId());
                        EvmeRiaAdapter.logProductEvents(evmeRiaAdapter, evmeRiaListProduct); break;
            }
    }
}
