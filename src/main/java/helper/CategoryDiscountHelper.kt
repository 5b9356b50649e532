package helper

import com.welvomex.androidbase.Application

/**
 * The share of a price a product of the category costs in the cart, in percent: 100 less the
 * cart discount campaign of the category (100 when it has none).
 */
object CategoryDiscountHelper {
    @JvmStatic
    fun getDiscountRate(categoryId: Int): Float {
        val campaign = Application.cartDiscountResponse?.cartDiscountCampaigns
            ?.firstOrNull { it.categoryId == categoryId } ?: return 100f
        return 100f - campaign.cartDiscountRate
    }
}
