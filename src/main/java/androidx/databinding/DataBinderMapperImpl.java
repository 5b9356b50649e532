package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name (the data-binding compiler generates it into each
 * app). It hands every layout to the app's mapper, which also brings in the base adapters' mapper. The app's
 * mapper is added by name (MergedDataBinderMapper loads it on the first layout it does not know), so this
 * class builds while that mapper is still out of the build: until then no layout gets a binding through
 * DataBindingUtil.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.welvomex.androidbase.DataBinderMapperImpl");
    }
}
