package variant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.VariantType
import app.model.VariantTypeItem

/**
 * Activity-wide: the variants the variant list shows (set by the screen that opens it) and the one
 * the user picks there. The cart reads the pick as variantTypeItem, the product list as
 * selectedVariantTypeItem; a pick is ready when the variant has no sub-variants left to pick.
 */
class VariantListViewModel : ViewModel() {
    private val _variants = MutableLiveData<ArrayList<VariantType>>()
    val variants: LiveData<ArrayList<VariantType>> = _variants

    private val _variantTypeItem = MutableLiveData<VariantTypeItem>()
    val variantTypeItem: LiveData<VariantTypeItem> = _variantTypeItem

    private val _selectedVariantTypeItem = MutableLiveData<VariantTypeItem>()
    val selectedVariantTypeItem: LiveData<VariantTypeItem> = _selectedVariantTypeItem

    fun setVariants(variantTypes: ArrayList<VariantType>) {
        _variants.value = variantTypes
    }

    fun selectVariant(variantType: VariantType) {
        variantType.isSelected = true
        val item = VariantTypeItem(variantType, true, variantType.subVariantTypes.isNullOrEmpty())
        _variantTypeItem.value = item
        _selectedVariantTypeItem.value = item
    }
}
