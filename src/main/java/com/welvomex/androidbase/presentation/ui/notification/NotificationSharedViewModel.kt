/*
 * Holds two counts as LiveData that screens sharing this view model can observe. Callers write
 * them through the two setters, and observers of notificationCount and favoriteProductCount
 * receive the latest value. Neither count has a value until it is first set.
 */
package com.welvomex.androidbase.presentation.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-wide counts for the toolbar and bottom bar badges: unread notifications and favourites. */
class NotificationSharedViewModel : ViewModel() {
    private val _notificationCount = MutableLiveData<Int>()
    val notificationCount: LiveData<Int> = _notificationCount
    private val _favoriteProductCount = MutableLiveData<Int>()
    val favoriteProductCount: LiveData<Int> = _favoriteProductCount

    /**
     * Uses setValue, so it must be called on the main thread; the latest value replaces the
     * earlier one for all observers.
     */
    fun setNotificationCount(count: Int) {
        _notificationCount.value = count
    }

    fun setFavoriteProductCount(count: Int) {
        _favoriteProductCount.value = count
    }
}
