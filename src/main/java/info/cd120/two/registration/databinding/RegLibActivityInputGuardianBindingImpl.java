/*
 * Fills in the guardian-form binding. A static table gives each view id a slot, mapBindings fills
 * a six-slot array from the inflated tree, and the private constructor passes the slots to the
 * base-class fields in parameter order. The layout has no variables, so the dirty flag only
 * records a requested rebind: it is set to 0x1 at construction and by invalidateAll, cleared by
 * executeBindings, and reported by hasPendingBindings.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.registration.R;

public class RegLibActivityInputGuardianBindingImpl extends RegLibActivityInputGuardianBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the indexes the private constructor reads. Slot 0 is left
    // out because mapBindings fills it from the root's binding tag.
    sViewsWithIds.put(R.id.idCardInput, 1);
    sViewsWithIds.put(R.id.guardianCancelText, 2);
    sViewsWithIds.put(R.id.nameInput, 3);
    sViewsWithIds.put(R.id.phoneInput, 4);
    sViewsWithIds.put(R.id.submitText, 5);
  }

  public RegLibActivityInputGuardianBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The highest slot is 5, so the array holds 6 entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private RegLibActivityInputGuardianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Maps the slots onto the base parameters: slot 3 becomes nameInput, 1 becomes idCardInput, 4
    // becomes phoneInput, 5 becomes submitText, and 2 (R.id.guardianCancelText) becomes
    // cancelText.
    super(bindingComponent, root, 
            (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag so that DataBindingUtil.getBinding can find it from
    // the view.
    setRootTag(root);
    synchronized(this) {
      // Replaces the all-ones initializer, which has already run after the super call, with the
      // single bit 0x1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * No expressions exist, so this only clears the flag that requestRebind left pending.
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
   * Reports every variable id as set, although nothing is kept.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
