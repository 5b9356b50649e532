package returnrequest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.model.SelectedCancelOption

/**
 * The cancel options dialog's choice, shared through the activity with the return form that opened it:
 * options is the choice the dialog marks, selectedOption hands each new choice to the form.
 */
class CancelOptionsViewModel : ViewModel() {
    /** Set by the form before it opens the dialog. */
    var isDialogShown = false

    private val choice = MutableLiveData<SelectedCancelOption>()
    val options: LiveData<SelectedCancelOption> = choice

    private val chosen = FreshLiveData<SelectedCancelOption>()
    val selectedOption: LiveData<SelectedCancelOption> = chosen

    fun selectOption(option: SelectedCancelOption) {
        isDialogShown = true
        choice.value = option
        chosen.setValue(option)
    }

    /**
     * Gives an observer only the values set after it started observing: this view model outlives the forms
     * that observe it, and a form must not take the choice made in an earlier one.
     */
    private class FreshLiveData<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val seen = version
            super.observe(owner, Observer { if (version > seen) observer.onChanged(it) })
        }
    }
}
