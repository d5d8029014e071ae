// Stand-in for the build-generated androidx.databinding.DataBinderMapperImpl: the real DataBindingUtil creates it;
// like the generated one it is a MergedDataBinderMapper holding the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvavio.safieviewer.DataBinderMapperImpl());
    }
}
