package picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SelectedPickerItem
import app.ui.Event

/**
 * The picker dialog's result, shared by the activity's screens: the dialog selects an item (key and
 * position) and signals it may close; the screen that opened it reads the item once.
 */
class PickerDialogViewModel : ViewModel() {
    private val _pickedItem = MutableLiveData<Event<SelectedPickerItem>>()
    private val dismissSignal = MutableLiveData<Boolean>()

    /** The picked item, once per pick (CompleteOrderFragment's name). */
    val pickedItem: LiveData<Event<SelectedPickerItem>> get() = _pickedItem

    /** The same picked item under CompleteOrderStoresFragment's name. */
    val resultLiveData: LiveData<Event<SelectedPickerItem>> get() = _pickedItem

    fun selectItem(item: SelectedPickerItem) {
        _pickedItem.value = Event(item)
    }

    fun getDismissSignal(): LiveData<Boolean> = dismissSignal

    fun setDismissSignal(dismiss: Boolean) {
        dismissSignal.value = dismiss
    }
}
