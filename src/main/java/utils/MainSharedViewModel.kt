package utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the screens of the main activity: the position of the product row whose cart count changed. */
class MainSharedViewModel : ViewModel() {
    val cartItemCount = MutableLiveData<Int>()
}
