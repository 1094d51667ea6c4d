package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's own mapper, which names
 * the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // DataBindingUtil loads this class by name, so it keeps a constructor without arguments.
    addMapper(new de.obvolor.radioapplication.DataBinderMapperImpl());
  }
}
