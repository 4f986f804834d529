package androidx.databinding;

/**
 * Looked up by name by DataBindingUtil (normally generated): merges the app's mapper with the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pk.connect.DataBinderMapperImpl());
        addMapper(new databinding.DataBinderMapperImpl());
    }
}
