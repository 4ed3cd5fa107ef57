/*
 * Stand-in for androidx.databinding's MergedDataBinderMapper (the data-binding runtime is not
 * served by Maven Central): asks each added module mapper, and the mappers they depend on, in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {
  private final List<DataBinderMapper> mMappers = new ArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper added : mMappers) {
      if (added.getClass() == mapper.getClass()) {
        return;
      }
    }
    mMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    // Null comes back once the added mappers all miss, unlike androidx, which first tries to load
    // mappers registered by name for feature modules.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    for (DataBinderMapper mapper : mMappers) {
      String name = mapper.convertBrIdToString(localId);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
