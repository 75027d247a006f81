/*
 * Lookups of a binding class by layout id are answered by each mapper that the constructor adds to
 * this merged mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as Android's build generates it for the app: it merges the
 * app's own mapper (which in turn adds those of its libraries).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taldarel.ptd.DataBinderMapperImpl());
  }
}
