package app.ui

/** A screen that handles the back button itself; the main activity hands the press to it. */
interface BackNavigationListener {
    fun onBackPressed()
}
