package gifts

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import api.response.ApiResult
import app.ui.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import com.welvomex.androidbase.avvacom.R
import com.welvomex.androidbase.presentation.ui.giftcodes.GiftCodesFragment

/**
 * The gift codes screen's observers (new GiftCodesObserver(fragment, kind)): kind 0 takes the
 * loaded codes, kind 1 the code a row's copy button handed on, which goes to the clipboard.
 */
class GiftCodesObserver(private val fragment: GiftCodesFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> GiftCodesFragment.onGiftVouchersLoaded(fragment, value as ApiResult)
            1 -> copyToClipboard(fragment, value as String)
            else -> throw IllegalStateException("No gift codes observer of kind $kind")
        }
    }

    companion object {
        /** Puts a gift code on the clipboard and says so. */
        @JvmStatic
        fun copyToClipboard(fragment: Fragment, code: String) {
            val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("gift code", code))
            fragment.view?.let {
                SnackbarUtils.showSnackbar(it, fragment.getString(R.string.gift_code_copied), Snackbar.LENGTH_SHORT)
            }
        }
    }
}
