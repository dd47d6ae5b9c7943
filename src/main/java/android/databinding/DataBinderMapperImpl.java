package android.databinding;

/**
 * The app's mapper, as data binding generates it: the app module's mapper, which adds the mappers
 * of the modules it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.misaren.baoku.DataBinderMapperImpl());
  }
}
