package subjectselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.SubjectListResponse
import app.ui.Event

/**
 * Shared by the subject picker sheet and the new support request form (both take it from the
 * activity): the subject picked in the sheet, and whether the sheet is to close.
 */
class SubjectSelectionViewModel : ViewModel() {

    private val _selectedSubject = MutableLiveData<Event<SubjectListResponse.Subject>>()
    val selectedSubject: LiveData<Event<SubjectListResponse.Subject>> = _selectedSubject

    private val _closeLiveData = MutableLiveData<Boolean>()
    val closeLiveData: LiveData<Boolean> = _closeLiveData

    fun selectSubject(subject: SubjectListResponse.Subject) {
        _selectedSubject.value = Event(subject)
        setCloseState(true)
    }

    fun setCloseState(close: Boolean) {
        _closeLiveData.value = close
    }
}
