package database

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Changes of the local database that the activity logs. */
class DatabaseChangesViewModel : ViewModel() {
    private val _databaseChanges = MutableLiveData<Any>()
    val databaseChanges: LiveData<Any> = _databaseChanges
}
