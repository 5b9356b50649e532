/*
 * Carries the cart discount campaigns and a flag for whether discount rates are shown, with
 * value-style equals, hashCode and toString over both fields; getCampaigns and
 * getCartDiscountCampaigns hand back the same list object.
 */
package api.response;

import android.support.v4.media.d_2;
import app.model.CartDiscountCampaign;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CartDiscountResponse {
    private ArrayList<CartDiscountCampaign> cartDiscountCampaigns;
    private boolean showDiscountRate;

    public final ArrayList<CartDiscountCampaign> getCartDiscountCampaigns() {
        return this.cartDiscountCampaigns;
    }

    public final boolean isShowDiscountRate() {
        return this.showDiscountRate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartDiscountResponse)) {
            return false;
        }
        CartDiscountResponse cartDiscountResponse = (CartDiscountResponse) obj;
        // Lists match by element-wise equals through Intrinsics.areEqual, which also treats two
        // null lists as equal.
        return Intrinsics.areEqual(this.cartDiscountCampaigns, cartDiscountResponse.cartDiscountCampaigns) && this.showDiscountRate == cartDiscountResponse.showDiscountRate;
    }

    @Override
    public int hashCode() {
        // The hash is the list's hash times 31 plus 1 for a shown rate: an empty list (hash 1)
        // with showDiscountRate true gives 31+1 = 32, with false 31.
        int listHash = this.cartDiscountCampaigns.hashCode() * 31;
        boolean showRate = this.showDiscountRate;
        if (showRate) {
            showRate = true;
        }
        return listHash + (showRate ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("CartDiscountResponse(cartDiscountCampaigns=");
        builder.append(this.cartDiscountCampaigns);
        builder.append(", showDiscountRate=");
        return d_2.s(builder, this.showDiscountRate, ')');
    }

    /** The campaigns, under the name the product detail reads them by. */
    public final ArrayList<CartDiscountCampaign> getCampaigns() {
        return this.cartDiscountCampaigns;
    }
}
