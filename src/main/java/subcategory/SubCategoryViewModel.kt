/*
 * Each tap is wrapped in a new Event and set with setValue, which must run on the main thread, for
 * observers of categories to receive.
 */
package subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Category
import app.ui.Event

/** The sub-category list's taps: the category tapped, once. */
class SubCategoryViewModel : ViewModel() {
    private val _categories = MutableLiveData<Event<Category>>()
    val categories: LiveData<Event<Category>> = _categories

    fun selectCategory(category: Category) {
        _categories.value = Event(category)
    }
}
