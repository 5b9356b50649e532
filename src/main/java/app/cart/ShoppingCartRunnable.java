/*
 * A Runnable that defers one of two calls, chosen by kind: 0 shows selectable gift details on a
 * ShoppingCartFragment, and any other kind passes notification data to FcmMessagingService. first
 * and second have no fixed type and are cast when run, so their types must match the kind.
 */
package app.cart;

import app.model.ProductListError;

import com.welvomex.androidbase.presentation.ui.shoppingcart.ShoppingCartFragment;
import com.welvomex.androidbase.util.FcmMessagingService;

import java.util.Map;

public final class ShoppingCartRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShoppingCartRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, first must be the fragment and second the ProductListError, or the
                // casts throw.
                ShoppingCartFragment.displaySelectableGiftDetails((ShoppingCartFragment) this.first, (ProductListError) this.second);
                return;
            default:
                FcmMessagingService.handleNotificationData((Map) this.first, (FcmMessagingService) this.second);
        }
    }
}
