/*
 * Shows a number-only dialog prefilled with the row's quantity and, on OK, hands a new
 * ProductCounterDialogItem with the same variant id and the typed quantity to the activity-scoped
 * ProductCounterSharedViewModel.
 */
package cart

import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.model.ProductCounterDialogItem
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.cartdialog.CartDialogFragment
import counter.ProductCounterSharedViewModel

/** A cart row's quantity was tapped in the cart dialog: asks for the number of pieces. */
class AddToCartEvent(private val fragment: CartDialogFragment) : (ProductCounterDialogItem) -> Unit {
    override fun invoke(item: ProductCounterDialogItem) {
        val input = EditText(fragment.requireContext())
        // Allows digits and a decimal point. There is no signed flag, so the keyboard offers no
        // minus.
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Whole quantities drop the fraction: 3.0 shows "3", while 2.5 stays "2.5".
        input.setText(if (item.quantity % 1.0 == 0.0) item.quantity.toLong().toString() else item.quantity.toString())
        // Pressing OK on text that is not a Double, such as an empty field, only closes the
        // dialog.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.quantity)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val quantity = input.text.toString().toDoubleOrNull() ?: return@setPositiveButton
                ViewModelProvider(fragment.requireActivity()).get(ProductCounterSharedViewModel::class.java)
                    .setProductCounterItem(ProductCounterDialogItem(item.variantId, quantity))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
