/*
 * Expands a Material bottom sheet dialog to its full height as soon as it is shown, so it does not
 * open at its peek height. The two shared instances differ only in mode. Both branches of onShow
 * run the same lookup and state change, so a dialog behaves the same with either listener.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.cartdialog.CartDialogFragment
import com.welvomex.androidbase.presentation.ui.commentlist.CommentListDialogFragment

class ExpandBottomSheetListener(val mode: Int) : DialogInterface.OnShowListener {
    companion object {
        @JvmField
        val cartSheetListener = ExpandBottomSheetListener(0)
        @JvmField
        val commentSheetListener = ExpandBottomSheetListener(1)
    }

    /**
     * The dialog must be a BottomSheetDialog or the cast throws, and it must contain the
     * design_bottom_sheet frame or the !! throws.
     */
    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            else -> {
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

    }
}
