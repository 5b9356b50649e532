package app.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.Event
import app.model.FilterSelection

/**
 * Asks the screen in front to show the cart dialog (activity-wide): true to open it, false only to
 * bring the screen's cart up to date.
 */
class CartDialogSharedViewModel : ViewModel() {
    private val showCartDialog = MutableLiveData<Event<Boolean>>()

    fun getShowCartDialog(): LiveData<Event<Boolean>> = showCartDialog

    fun setVisible(visible: Boolean) {
        showCartDialog.value = Event(visible)
    }

    /** The products picked with a variant (address.ItemClickHandler kind 3), for the cart dialog. */
    val selections = mutableListOf<FilterSelection>()

    fun addSelection(selection: FilterSelection) {
        selections.add(selection)
    }
}
