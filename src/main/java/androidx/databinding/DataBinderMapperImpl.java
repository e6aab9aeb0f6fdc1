package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (normally generated): it joins the app's mapper,
 * which adds the base adapters' mapper itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Added in the constructor, so the app's layouts resolve from the first binding lookup on.
    addMapper(new com.dalratra.touchscreentest.DataBinderMapperImpl());
  }
}
