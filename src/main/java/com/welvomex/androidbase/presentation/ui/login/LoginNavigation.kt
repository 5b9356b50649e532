package com.welvomex.androidbase.presentation.ui.login

import androidx.fragment.app.Fragment
import navigation.NavigationHelper

/** After a login, the login screen goes back to the screen that opened it. */
fun Fragment.navigateBack() {
    NavigationHelper.findNavController(this).navigateUp()
}
