/*
 * Fills in the registration binding. A three-entry id table lets mapBindings fill a four-slot
 * array, and the private constructor passes slots 1 to 3 to the base fields. The layout has no
 * variables or expressions, so the dirty flag only tracks a requested rebind: it is set to 0x1 at
 * construction and by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import info.cd120.two.registration.R;

public class RegLibActivityRegistrationBindingImpl extends RegLibActivityRegistrationBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentContainer, 1);
    sViewsWithIds.put(R.id.registrationTitle, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public RegLibActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slots run from 0 to 3, so the array holds 4 entries. Slot 0 is the root, found by its
    // binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private RegLibActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes contentContainer, slot 2 (R.id.registrationTitle) becomes titleText, and slot
    // 3 becomes viewPager, in the base constructor's parameter order.
    super(bindingComponent, root, 
            (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager) bindings[3]
            );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Overwrites the all-ones initializer, which runs after the super call, so that only bit 0x1
      // marks the pending rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * No expressions exist, so executing only clears the pending flag.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from any requestRebind here until the next executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Reports every variable id as set, although nothing is stored.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
