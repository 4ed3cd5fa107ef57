/*
 * Stand-in for androidx.databinding's ViewDataBinding (the data-binding runtime is not served by
 * Maven Central): the base of a generated binding. It inflates and binds a layout, finds the views
 * the binding holds by their ids, and runs the binding's pending work on the next pass of the
 * root view's message loop.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
  private final View mRoot;
  private boolean mPendingRebind = false;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (hasPendingBindings()) {
        executeBindings();
      }
    }
  };

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  /** The layouts included in a binding's layout; the program's layouts include none. */
  public static class IncludedLayouts {
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mRoot.post(mRebindRunnable);
  }

  protected void setRootTag(View view) {
    // This stub uses the view's plain tag, so any tag set on the root is replaced, unlike
    // androidx, which stores the binding under the key R.id.dataBinding.
    view.setTag(this);
  }

  protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    View root = inflater.inflate(layoutId, parent, false);
    if (parent != null && attachToParent) {
      parent.addView(root);
    }
    return DataBindingUtil.bind(bindingComponent, root, layoutId);
  }

  /**
   * Returns one slot per bound view: slot 0 holds the root, and each view whose id is in
   * viewsWithIds goes to the slot it maps to.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = root;
    mapViews(root, bindings, viewsWithIds);
    return bindings;
  }

  private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    // Views are found only by their ids, unlike androidx, which also places views by the binding
    // tags the data-binding compiler writes into the layout.
    if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0 && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapViews(group.getChildAt(i), bindings, viewsWithIds);
      }
    }
  }
}
