/*
 * Stand-in for androidx.databinding's DataBindingUtil (the data-binding runtime is not served by
 * Maven Central): creates the binding of an inflated layout through the program's mapper.
 */
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    @SuppressWarnings("unchecked")
    T binding = (T) sMapper.getDataBinder(component, root, layoutId);
    return binding;
  }
}
