/*
 * Stand-in for the program-wide mapper that the data-binding compiler generates into
 * androidx.databinding for an app (the data-binding runtime and compiler are not served by Maven
 * Central): it lists the mappers of the program's modules that use data binding.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cysanor.base.DataBinderMapperImpl());
  }
}
