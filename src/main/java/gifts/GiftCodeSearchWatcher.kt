package gifts

import android.text.Editable
import android.text.TextWatcher
import com.welvomex.androidbase.presentation.ui.giftcodes.GiftCodesFragment

/** The gift codes screen's search box: each change filters the loaded codes by what is typed. */
class GiftCodeSearchWatcher(private val fragment: GiftCodesFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        GiftCodesFragment.filterGiftCodes(fragment, s.toString())
    }
}
