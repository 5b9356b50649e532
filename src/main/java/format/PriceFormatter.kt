package format

import app.ui.ImageBindingAdapter
import helper.CategoryDiscountHelper

/** The price a product of the category costs in the cart, written as the shop writes prices. */
object PriceFormatter {
    @JvmStatic
    fun format(price: Double, categoryId: Int): String =
        ImageBindingAdapter.formatPrice(price * (CategoryDiscountHelper.getDiscountRate(categoryId) / 100.0))
}
