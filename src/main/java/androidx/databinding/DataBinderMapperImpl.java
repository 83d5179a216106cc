package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name. It merges the app's own mapper, which in
 * turn brings in the adapters library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvilia.manifest.anything.DataBinderMapperImpl());
  }
}
