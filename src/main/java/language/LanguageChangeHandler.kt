package language

import com.welvomex.androidbase.presentation.ui.languagelist.LanguageListDialogFragment

/** Once the server has taken the new language, the app starts again in it. */
class LanguageChangeHandler(private val fragment: LanguageListDialogFragment) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        val activity = fragment.requireActivity()
        fragment.dismiss()
        activity.finish()
        activity.startActivity(activity.intent)
        activity.overridePendingTransition(0, 0)
    }
}
