package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name (the data-binding compiler generates it into each
 * app). It hands every layout to the app's mapper, which also brings in the base adapters' mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welvomex.androidbase.DataBinderMapperImpl());
    }
}
