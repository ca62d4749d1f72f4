package androidx.databinding;

/**
 * Written by hand in place of data binding's compiler: DataBindingUtil looks the app's bindings up
 * through this class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenlatro.volume_bootster.DataBinderMapperImpl());
    }
}
