package utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.FingerPosition

/** Where the finger last touched the screen, for screens that react to it. */
class FingerPositionViewModel : ViewModel() {
    private val _fingerPosition = MutableLiveData<FingerPosition>()
    val fingerPosition: LiveData<FingerPosition> = _fingerPosition

    fun updateFingerPosition(position: FingerPosition) {
        _fingerPosition.value = position
    }
}
