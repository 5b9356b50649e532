package registeredfilters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.response.RegisteredFiltersResponse
import app.query.RegisteredFiltersUseCase
import app.ui.Event
import com.google.gson.Gson
import timber.log.Timber

/**
 * The member's saved filters, loaded when the view model is made (the screen only observes them),
 * and the one picked: its filter as the JSON text it was saved as.
 */
class RegisteredFilterViewModel(private val registeredFiltersUseCase: RegisteredFiltersUseCase) : ViewModel() {

    private val _registeredFilters = MutableLiveData<RegisteredFiltersResponse>()
    val registeredFilters: LiveData<RegisteredFiltersResponse> = _registeredFilters

    private val _selectedFilter = MutableLiveData<Event<String>>()
    val selectedFilter: LiveData<Event<String>> = _selectedFilter

    init {
        registeredFiltersUseCase.execute({
            _registeredFilters.value = Gson().fromJson(it, RegisteredFiltersResponse::class.java)
        }, {
            Timber.e(it.localizedMessage)
        })
    }

    fun selectFilter(filterData: String) {
        _selectedFilter.value = Event(filterData)
    }
}
