/*
 * Concrete binding for the order fragment layout, with no variables and no expressions, so all
 * binding work comes down to one dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.R;

public class RegLibFragmentOrderBindingImpl extends RegLibFragmentOrderBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is never assigned
   * from this table.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts at 0 and the constructor does not change it, so hasPendingBindings returns false until
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags;

  static {
    viewIds.put(R.id.refreshLayout, 1);
    viewIds.put(R.id.serviceRecycler, 2);
  }

  /** mapBindings for the module mapper, which builds this binding itself. */
  public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings,
      SparseIntArray viewsWithIds) {
    // Delegates to ViewDataBinding's five-argument version, passing null for the included-layout
    // information.
    return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
  }

  public RegLibFragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, refreshLayout);
  }

  @Override
  public final boolean setVariable(int index, Object localFieldObject) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
