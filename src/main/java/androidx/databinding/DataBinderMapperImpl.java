package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; it hands layouts on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The app's mapper is registered here, so its layouts resolve through it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.albevex.xxmhly.DataBinderMapperImpl());
  }
}
