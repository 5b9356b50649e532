package app.ui

/** The shop's two languages: Turkish first, English second. */
object LanguageCodes {
    @JvmStatic
    fun getPrimaryLanguageCode(): String = "tr"

    @JvmStatic
    fun getSecondaryLanguageCode(): String = "en"
}
