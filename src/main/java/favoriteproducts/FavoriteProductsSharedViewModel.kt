package favoriteproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.Event

/**
 * Activity-wide: the favourite products dialog posts the adapter position of the product whose
 * favourites it changed, so the list behind it redraws that row.
 */
class FavoriteProductsSharedViewModel : ViewModel() {
    private val _favoriteProductsEvent = MutableLiveData<Event<Int>>()
    val favoriteProductsEvent: LiveData<Event<Int>> = _favoriteProductsEvent

    fun setFavoriteProductsChanged(adapterPosition: Int) {
        _favoriteProductsEvent.value = Event(adapterPosition)
    }
}
