/*
 * Concrete binding for the user_lib_reg_new_activity layout. The public constructor collects views
 * into a seven-slot array with mapBindings, wraps the five step views in their own bindings,
 * clears the tags on the two container views and tags the root. dirtyFlags is the only state: it
 * starts set, invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observable fields feed it.
 */
package info.cd120.two.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.user.R;

public class UserLibRegNewActivityBindingImpl extends UserLibRegNewActivityBinding {
  /**
   * Maps each step layout's ID to its slot in the bindings array. Slots 0 and 1 are not in the
   * map; the constructor reads them as the root LinearLayout and a FrameLayout.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.regLayout, 2);
    viewIdMap.put(R.id.forgetLayout, 3);
    viewIdMap.put(R.id.updatePhoneLayout, 4);
    viewIdMap.put(R.id.changePhoneByPwdLayout, 5);
    viewIdMap.put(R.id.wxLayout, 6);
  }

  public UserLibRegNewActivityBindingImpl(DataBindingComponent component, View view) {
    this(component, view,
            ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
  }

  private UserLibRegNewActivityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // A null slot yields a null step binding instead of an exception. For example, if slot 6 is
    // empty, wxLayout and its alias bindAccount both stay null.
    super(component, view,
      bindings[3] != null ? UserLibStepForgetViewBinding.bind((View) bindings[3]) : null,
      bindings[5] != null ? UserLibStepChangePhoneByPwdViewBinding.bind((View) bindings[5]) : null,
      bindings[2] != null ? UserLibStepRegViewBinding.bind((View) bindings[2]) : null,
      bindings[4] != null ? UserLibStepUpdatePhoneByPhoneViewBinding.bind((View) bindings[4]) : null,
      bindings[6] != null ? UserLibStepWxViewBinding.bind((View) bindings[6]) : null
      );
    // -1 sets every bit while the tags are cleared. It is replaced by 1 inside the lock just
    // below.
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    setRootTag(view);
    // The flag is written under the same lock that hasPendingBindings reads it with. requestRebind
    // then schedules executeBindings, which clears it.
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
    // Returns true for any index, so every variable set is reported as accepted, although nothing
    // is stored.
    return true;
  }
}
