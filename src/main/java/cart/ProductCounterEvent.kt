package cart

import androidx.lifecycle.ViewModelProvider
import app.model.ProductCounterDialogItem
import com.welvomex.androidbase.presentation.ui.cartdialog.CartDialogFragment

/** A quantity was typed in for a cart row: the cart dialog's view model sets it in the cart. */
class ProductCounterEvent(private val fragment: CartDialogFragment) : (ProductCounterDialogItem) -> Unit {
    override fun invoke(item: ProductCounterDialogItem) {
        ViewModelProvider(fragment, fragment.viewModelFactory).get(CartDialogViewModel::class.java)
            .setQuantity(item.variantId, item.quantity)
    }
}
