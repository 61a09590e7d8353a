// Stands in for the DataBinderMapperImpl that the data-binding compiler writes into androidx.databinding for an app (not served).
package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: the app's own mapper and, through its dependencies, those of
 * the other modules (live, gift, engine, base adapters). The app's mapper is loaded by name, the
 * way feature modules' mappers are, so that this runtime builds before every layout's binding does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.yy.leopard.DataBinderMapperImpl");
    }
}
