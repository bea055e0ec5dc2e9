/*
 * Registers the app module's mapper, so every bound layout id in the app can resolve to its
 * binding class.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates: the app module's mapper, which brings in
 * every module's and library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvavan.rec.DataBinderMapperImpl());
    }
}
