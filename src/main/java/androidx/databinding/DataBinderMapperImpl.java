package androidx.databinding;

/**
 * Written by the data binding compiler into the app: the mapper DataBindingUtil instantiates. It
 * adds the app module's mapper, which lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new info.cd120.two.DataBinderMapperImpl());
  }
}
