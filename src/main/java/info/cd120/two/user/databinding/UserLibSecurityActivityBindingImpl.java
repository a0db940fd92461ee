/*
 * Concrete binding for the user_lib_security_activity layout. mapBindings fills an eight-slot
 * array using viewIdMap, and the constructor passes fixed slot indexes to the base as its rows and
 * texts. dirtyFlags starts set after construction and is set again by invalidateAll.
 * executeBindings clears it and hasPendingBindings reports it, while setVariable and onFieldChange
 * change nothing.
 */
package info.cd120.two.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.user.R;

public class UserLibSecurityActivityBindingImpl extends UserLibSecurityActivityBinding {
  /**
   * The values are slot numbers, not view IDs. For example, layout_first goes to slot 1,
   * empty_name_item to slot 2, and text_third to slot 7; slot 0 is not in the map.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.layout_first, 1);
    viewIdMap.put(R.id.empty_name_item, 2);
    viewIdMap.put(R.id.layout_second, 3);
    viewIdMap.put(R.id.layout_third, 4);
    viewIdMap.put(R.id.layout_fourth, 5);
    viewIdMap.put(R.id.text_first, 6);
    viewIdMap.put(R.id.text_third, 7);
  }

  public UserLibSecurityActivityBindingImpl(DataBindingComponent component, View view) {
    this(component, view,
            ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
  }

  private UserLibSecurityActivityBindingImpl(DataBindingComponent component, View view,
      Object[] bindings) {
    // Each base argument is read from a fixed index of the array. A slot holding a different view
    // class throws ClassCastException at its cast.
    super(component, view,
      (LinearLayout) bindings[4],
      (LinearLayout) bindings[7],
      (LinearLayout) bindings[3],
      (LinearLayout) bindings[1],
      (TextView) bindings[6],
      (TextView) bindings[5]
      );
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    TextView textThird = (TextView) bindings[2];
    setRootTag(view);
    // The flag is set under the lock that hasPendingBindings reads it with, then requestRebind
    // schedules executeBindings.
    synchronized(this) {
        this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int index, Object obj, int limit) {
    return false;
  }

  @Override
  public final boolean setVariable(int index, Object value) {
    // Returns true for any index, although no variable is stored.
    return true;
  }
}
