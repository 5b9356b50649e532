package app.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.VoucherDetail;

/**
 * ViewModel to hold shopping cart badge value.
 */
public final class CartBadgeViewModel extends ViewModel {

    /**
     * Holds no value until first set, so observers receive nothing before that.
     */
    private MutableLiveData<VoucherDetail> shoppingCartBadgeValue = new MutableLiveData<>();
    private MutableLiveData<Integer> favoriteProductCount = new MutableLiveData<>();

    /**
     *
     * @return favoriteProductCount as LiveData
     */
    public final LiveData<Integer> getFavoriteProductCount() {
        return this.favoriteProductCount;
    }

    /**
     *
     * @return shoppingCartBadgeValue as LiveData
     */
    public final LiveData<VoucherDetail> getShoppingCartBadgeValue() {
        return this.shoppingCartBadgeValue;
    }

    /**
     * sets the count of the favorite products
     * @param count: integer
     */
    public final void setFavoriteProductCount(int count) {
        // LiveData.setValue throws when called off the main thread.
        this.favoriteProductCount.setValue(count);
    }

    /**
     * sets the value of the shopping cart badge
     * @param voucherDetail: the new badge value
     */
    public final void setShoppingCartBadgeValue(VoucherDetail voucherDetail) {
        this.shoppingCartBadgeValue.setValue(voucherDetail);
    }

    /** The cart screen's name for setting the badge from a loaded cart. */
    public final void setShoppingCart(VoucherDetail cart) {
        setShoppingCartBadgeValue(cart);
    }
}
