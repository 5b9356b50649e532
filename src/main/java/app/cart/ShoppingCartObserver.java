/*
 * One LiveData observer class serves many of the shopping cart fragment's streams. kind picks
 * which static ShoppingCartFragment handler gets each value and which type the value is cast to.
 * Kinds 0 to 10 map to their own handlers, covering the cart, cashier deals, selectable gifts, the
 * campaign discount flag, gift products, gift vouchers, add-to-cart, favorites, the progress
 * dialog, stock control and favorite state. Any other kind goes to the previously-added handler.
 */
package app.cart;

import androidx.lifecycle.Observer;

import api.response.ApiResult;

import app.model.ProductListError;

import com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment;

public final class ShoppingCartObserver implements Observer {
    public final int kind;
    public final ShoppingCartFragment fragment;

    public ShoppingCartObserver(ShoppingCartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must have the type that its kind casts to, or the cast throws
        // ClassCastException. For example, kind 3 expects a Boolean and passes it to
        // onCampaignDiscountChanged.
        switch (kind) {
            case 0:
                ShoppingCartFragment.handleShoppingCartResponse(this.fragment, (ApiResult) obj);
                return;
            case 1:
                ShoppingCartFragment.handleCashierDealsResponse(this.fragment, (ApiResult) obj);
                return;
            case 2:
                ShoppingCartFragment.handleSelectableGiftsUpdate(this.fragment, (ProductListError) obj);
                return;
            case 3:
                ShoppingCartFragment.onCampaignDiscountChanged(this.fragment, (Boolean) obj);
                return;
            case 4:
                ShoppingCartFragment.handleGiftProductsResponse(this.fragment, (ApiResult) obj);
                return;
            case 5:
                ShoppingCartFragment.handleGiftVoucherResponse(this.fragment, (ApiResult) obj);
                return;
            case 6:
                ShoppingCartFragment.handleAddToCartResponse(this.fragment, (ApiResult) obj);
                return;
            case 7:
                ShoppingCartFragment.handleFavoritesResponse(this.fragment, (ApiResult) obj);
                return;
            case 8:
                ShoppingCartFragment.dismissProgressDialog(this.fragment, (String) obj);
                return;
            case 9:
                ShoppingCartFragment.handleStockControlResponse(this.fragment, (ApiResult) obj);
                return;
            case 10:
                ShoppingCartFragment.onFavoriteStateChanged(this.fragment, (Integer) obj);
                return;
            default:
                ShoppingCartFragment.handlePreviouslyAddedResponse(this.fragment, (ApiResult) obj);
        }
    }
}
