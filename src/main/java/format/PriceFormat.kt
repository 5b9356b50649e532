@file:JvmName("PriceFormat")
package format

import app.ui.ImageBindingAdapter

/** A price written as the shop writes prices (ImageBindingAdapter.formatPrice), in the receiver form the checkout calls. */
fun Double.formatPrice(): String = ImageBindingAdapter.formatPrice(this)
