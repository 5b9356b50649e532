package returnrequest

import android.text.Editable
import android.text.TextWatcher
import com.welvomex.androidbase.presentation.ui.createreturnrequest.CreateReturnRequestFragment
import java.util.Locale

/**
 * Writes the IBAN the member types in capitals, in groups of four ("TR33 0006 1005 ..."); the form takes the
 * spaces out again when it checks and sends it.
 */
class IbanTextWatcher(fragment: CreateReturnRequestFragment) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (formatting) {
            return
        }
        val grouped = s.toString().replace(" ", "").uppercase(Locale.ROOT).chunked(4).joinToString(" ")
        if (grouped != s.toString()) {
            formatting = true
            s.replace(0, s.length, grouped)
            formatting = false
        }
    }
}
