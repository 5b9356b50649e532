/*
 * One click listener class serves many screens. The int kind picks a handler, target is the object
 * that handler acts on (an adapter, view holder, fragment or view model), and arg is the item
 * bound to the clicked row. onClick casts both to the types its case expects, so kind, target and
 * arg must be created together; a mismatched pair fails with ClassCastException on click. Most
 * cases forward to a handler on the target, while the rest reach into the target's view model or
 * callback directly. Any kind outside 0 to 21 falls to the default case.
 */
package ordermap;

import android.os.Bundle;
import android.view.View;

import api.response.PreviouslyAddedToCartProduct;

import app.cart.CartCustomizationAdapter;
import app.cart.CartProductDelegate;
import app.cart.CartViewModel;
import app.cart.PreviouslyAddedCartAdapter;
import app.cart.ShoppingCartAdapter;
import app.home.HomeBannerAdapter;
import app.home2.BannerSliderAdapter;
import app.home2.ProductListAdapter;
import app.product.FavoriteProductsAdapter;
import app.product.ProductDetailAdapter;
import app.product.ProductEvents;
import app.product.ProductFilterAdapter;
import app.product.ProductViewModel;

import com.welvomex.androidbase.avvacom.R;
import com.welvomex.androidbase.presentation.ui.favoritegroupdialog.FavoriteGroupDialogFragment;
import com.welvomex.androidbase.presentation.ui.favoritegrouplist.FavoriteGroupListFragment;
import com.welvomex.androidbase.presentation.ui.productdetail.ProductDetailFragment;
import com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import timber.log.Timber;

import app.model.Banner;
import app.model.DynamicFormCustomization;
import app.model.FavoriteGroup;
import app.model.FavoriteProduct;
import app.model.FilterElement;
import app.model.Product;
import app.model.ShoppingCartItem;
import app.model.Store;

import productdetail.ProductAccessoryVariantAdapter;
import productdetail.RelatedProductsAdapter;


import kotlin.collections.CollectionsKt;
import app.model.VariantType;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The item bound to the row when the listener was made, such as a Store, Product, Banner or
     * FavoriteGroup, depending on kind.
     */
    public final Object arg;
    /**
     * The receiver of the action; for kinds 15 and 18 it is a view model, and the adapter or cart
     * item is held in arg.
     */
    public final Object target;
    /**
     * Selects the case in onClick; StoreListAdapter builds kind 0 with itself as target and the
     * row's Store as arg.
     */
    public final int kind;

    /**
     * Only references are stored and nothing is copied, so a click sees the item's state at click
     * time.
     */
    public ActionClickListener(Object target, Object arg, int i) {
        this.kind = i;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        // Index counter used only by the loop in case 9.
        int i = 0;
        switch (kind) {
            case 0: {
                StoreListAdapter adapter = (StoreListAdapter) this.target;
                Store store = (Store) this.arg;
                // These checks throw if the captured adapter or store is null, before the callback
                // runs.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(store, "$store");
                // Hands the store to the adapter's onStoreSelected callback, so the selection
                // logic lives with whoever built the adapter.
                StoreListAdapter.getOnStoreSelected(adapter).invoke(store);
                return;
            }
            // Kinds 1, 3 to 6, 10, 12 to 14, 16, 20 and 21 pass the clicked view on together with
            // target and item.
            case 1:
                ((ProductListAdapter.ProductViewHolder) this.target).onAddToCartClick((Product) this.arg, view);
                return;
            case 2: {
                BannerSliderAdapter adapter = (BannerSliderAdapter) this.target;
                Banner banner = (Banner) this.arg;
                int viewType = BannerSliderAdapter.BannerViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$banner");
                // BannerSliderAdapter gives the whole banner to its view model, while case 7
                // passes only the banner URL to openUrl.
                BannerSliderAdapter.getViewModel(adapter).onBannerClicked(banner);
                return;
            }
            case 3:
                FavoriteGroupDialogFragment.onGroupClick((FavoriteGroupDialogFragment) this.target, (FavoriteGroup) this.arg, view);
                return;
            case 4:
                FavoriteGroupListFragment.onGroupClick((FavoriteGroupListFragment) this.target, (FavoriteGroup) this.arg, view);
                return;
            // Kinds 5 and 6 send the same product action through the grid and list holders of the
            // home ProductListAdapter, which is a different class from the home2 adapter used in
            // kind 1.
            case 5:
                ((app.home.ProductListAdapter.GridViewHolder) this.target).onAddToCartRegionClick((Product) this.arg, view);
                return;
            case 6:
                ((app.home.ProductListAdapter.ListViewHolder) this.target).onAddToCartRegionClick((Product) this.arg, view);
                return;
            case 7: {
                HomeBannerAdapter adapter = (HomeBannerAdapter) this.target;
                Banner banner = (Banner) this.arg;
                int viewType = HomeBannerAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$banner");
                HomeBannerAdapter.getViewModel(adapter).openUrl(banner.getUrl());
                return;
            }
            case 8: {
                app.map.StoreListAdapter adapter = (app.map.StoreListAdapter) this.target;
                Store store = (Store) this.arg;
                int viewType = app.map.StoreListAdapter.StoreViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(store, "$store");
                // Passes only the store's phone to the adapter's dialer callback; the store itself
                // is not forwarded.
                app.map.StoreListAdapter.getOpenDialer(adapter).invoke(store.getPhone());
                return;
            }
            case 9: {
                ProductAccessoryVariantAdapter adapter = (ProductAccessoryVariantAdapter) this.target;
                Product accessory = (Product) this.arg;
                int viewType = ProductAccessoryVariantAdapter.ProductAccessoryVariantViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(accessory, "$productAccessory");
                // Writes every accessory variant back into the adapter at its own index; with
                // three variants this calls setItem(0, a), setItem(1, b), setItem(2, c).
                for (Object obj : ProductAccessoryVariantAdapter.getProductAccessoriesVariant(adapter)) {
                    int first = i + 1;
                    // i goes negative only after int overflow past Integer.MAX_VALUE, and the loop
                    // then stops with Kotlin's index overflow exception.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    adapter.setItem(i, (Product) obj);
                    i = first;
                }
                // Runs after the loop, so the view model gets the new variant id only once every
                // item has been set again.
                ProductAccessoryVariantAdapter.getViewModel(adapter).setSelectedVariantId(accessory.getId());
                return;
            }
            case 10:
                ProductDetailFragment.onVariantClick((ProductDetailFragment) this.target, (VariantType) this.arg, view);
                return;
            case 11: {
                RelatedProductsAdapter adapter = (RelatedProductsAdapter) this.target;
                Product relatedProduct = (Product) this.arg;
                int viewType = RelatedProductsAdapter.RelatedProductViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(relatedProduct, "$relatedProduct");
                try {
                    // Event tracking and navigation share one try, so an IllegalArgumentException
                    // from either is logged at debug level and the click then does nothing more.
                    RelatedProductsAdapter.getAdjustEventLogger(adapter).trackEvent();
                    Bundle args = new Bundle();
                    args.putInt("productId", relatedProduct.getId());
                    // Navigates from the product detail screen to itself with the related
                    // product's id under "productId", so the same destination opens again for the
                    // new product.
                    androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_productDetailFragment_self, args, null);
                    return;
                } catch (IllegalArgumentException e) {
                    Timber.d(e.getLocalizedMessage());
                    return;
                }
            }
            case 12:
                FavoriteProductsAdapter.FavoriteProductViewHolder.onRemoveClick((FavoriteProductsAdapter.FavoriteProductViewHolder) this.target, (FavoriteProduct) this.arg, view);
                return;
            case 13:
                ProductEvents.FavoriteClickListener.onFavoriteClick((ProductEvents.FavoriteClickListener) this.target, (Product) this.arg, view);
                return;
            case 14:
                ProductEvents.CartClickListener.onCartClick((ProductEvents.CartClickListener) this.target, (Product) this.arg, view);
                return;
            case 15: {
                ProductViewModel productViewModel = (ProductViewModel) this.target;
                ProductDetailAdapter adapter = (ProductDetailAdapter) this.arg;
                int viewType = ProductDetailAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Posts the product id first, then logs the select-item event for the same
                // product, read again from the adapter.
                productViewModel.postProductDetailEvent(ProductDetailAdapter.getProduct(adapter).getId());
                productViewModel.logSelectItem(ProductDetailAdapter.getProduct(adapter));
                return;
            }
            case 16:
                ProductFilterAdapter.ViewHolder.onFilterSelected((ProductFilterAdapter.ViewHolder) this.target, (FilterElement) this.arg, view);
                return;
            case 17: {
                CartCustomizationAdapter adapter = (CartCustomizationAdapter) this.target;
                DynamicFormCustomization customization = (DynamicFormCustomization) this.arg;
                int viewType = CartCustomizationAdapter.CustomizationViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(customization, "$dynamicFormCustomizations");
                // Only the customization list inside the form object is handed to the view model.
                CartCustomizationAdapter.getViewModel(adapter).setDynamicFormProductCustomizations(customization.getCustomizations());
                return;
            }
            case 18: {
                CartViewModel cartViewModel = (CartViewModel) this.target;
                ShoppingCartItem cartItem = (ShoppingCartItem) this.arg;
                int viewType = CartProductDelegate.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(cartViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(cartItem, "$product");
                // The view model, not an adapter, receives the cart item chosen for removal.
                cartViewModel.setRemoveProductDialog(cartItem);
                return;
            }
            case 19: {
                ShoppingCartAdapter adapter = (ShoppingCartAdapter) this.target;
                Product product = (Product) this.arg;
                int viewType = ShoppingCartAdapter.ProductViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Adds the product by its id and quantity through the view model, and only then
                // tells the adapter that the cart changed.
                CartViewModel.addProductToCart$default(adapter.getViewModel(), product.getId(), product.getQuantity(), false, 4);
                adapter.notifyCartChanged();
                return;
            }
            case 20:
                // The whole list of chosen gift products goes to the fragment in one call.
                ShoppingCartFragment.addSelectedGiftProducts((ShoppingCartFragment) this.target, (ArrayList) this.arg, view);
                return;
            case 21:
                PreviouslyAddedCartAdapter.ProductViewHolder.onAddToCartClick((PreviouslyAddedCartAdapter.ProductViewHolder) this.target, (PreviouslyAddedToCartProduct) this.arg, view);
                return;
            // Catches every kind other than 0 to 21. It adds a previously carted product by its
            // product and variant ids, then notifies the adapter, as kind 19 does.
            default: {
                PreviouslyAddedCartAdapter adapter = (PreviouslyAddedCartAdapter) this.target;
                PreviouslyAddedToCartProduct product = (PreviouslyAddedToCartProduct) this.arg;
                int viewType = PreviouslyAddedCartAdapter.ProductViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                CartViewModel.addProductToCart$default(adapter.getViewModel(), product.getProductId(), product.getVariantId(), false, 4);
                adapter.notifyCartChanged();
                return;
            }
        }
    }
}
