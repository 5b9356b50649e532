package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.response.MobileDesignPageObject

/** Hands the page-design settings of the home page to the screen that shows them. */
object UiUtils {
    private val _mobileDesignPages = MutableLiveData<Array<MobileDesignPageObject>>()

    @JvmStatic
    val mobileDesignPages: LiveData<Array<MobileDesignPageObject>> = _mobileDesignPages

    @JvmStatic
    fun showMobileDesignPages(pages: Array<MobileDesignPageObject>) {
        _mobileDesignPages.value = pages
    }
}
