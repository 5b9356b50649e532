package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name (the data-binding compiler generates it into each
 * app). It hands every layout to the app's mapper, which also brings in the base adapters' mapper. The app's
 * mapper is added by its package (MergedDataBinderMapper loads the package's DataBinderMapperImpl on the first
 * layout it does not know).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.welvomex.androidbase");
    }
}
