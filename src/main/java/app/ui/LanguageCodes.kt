package app.ui

/** The shop's two languages: Turkish first, English second. */
object LanguageCodes {
    @JvmStatic
    fun getPrimaryLanguageCode(): String = "tr"

    @JvmStatic
    fun getSecondaryLanguageCode(): String = "en"

    /** The languages the cart writes its minimum amount message in. */
    const val TURKISH = "tr"
    const val ENGLISH = "en"
    const val RUSSIAN = "ru"
    const val ARABIC = "ar"
    const val FRENCH = "fr"
    const val GERMAN = "de"
}
