package com.welvomex.androidbase.presentation.ui.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.FavoriteGroupDialogItem
import app.ui.Event

/**
 * The favourite group the user picked in the group dialog, handed to the screen that opened it.
 */
class FavoriteGroupSharedViewModel : ViewModel() {
    private val _favoriteGroupEvent = MutableLiveData<Event<FavoriteGroupDialogItem>>()
    val favoriteGroupEvent: LiveData<Event<FavoriteGroupDialogItem>> = _favoriteGroupEvent

    /** The same event, under the name the content page reads it by. */
    val selectionLiveData: LiveData<Event<FavoriteGroupDialogItem>>
        get() = favoriteGroupEvent

    fun selectFavoriteGroup(item: FavoriteGroupDialogItem) {
        _favoriteGroupEvent.value = Event(item)
    }

    /** The cart's name for the picked group. */
    val favoriteGroupDialogItem: LiveData<Event<FavoriteGroupDialogItem>> get() = favoriteGroupEvent
    /** The same event, under the names the price and stock alarm lists read it by. */
    val selectedFavoriteGroup: LiveData<Event<FavoriteGroupDialogItem>> get() = favoriteGroupEvent
    val favoriteGroupSelectedEvent: LiveData<Event<FavoriteGroupDialogItem>> get() = favoriteGroupEvent
}
