/*
 * Fills in the search binding. An id-to-slot table lets mapBindings fill a five-slot array, and
 * the private constructor passes three of the slots to the base fields. Without variables or
 * expressions, the dirty flag only tracks a requested rebind: it is set to 0x1 at construction and
 * by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import info.cd120.two.registration.R;

public class RegLibActivitySearchBindingImpl extends RegLibActivitySearchBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchInput, 1);
    sViewsWithIds.put(R.id.searchInputLayout, 2);
    sViewsWithIds.put(R.id.clearButton, 3);
    sViewsWithIds.put(R.id.historyTags, 4);
  }

  public RegLibActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The highest slot is 4, so the array holds 5 entries. Slot 0 comes from the root's binding
    // tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private RegLibActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes clearButton, slot 4 becomes historyTags, and slot 1 becomes searchInput, in
    // the base constructor's parameter order.
    super(bindingComponent, root, 
            (ImageView) bindings[3]
            , (TagFlowLayout) bindings[4]
            , (EditText) bindings[1]
            );
    ((LinearLayout) bindings[0]).setTag(null);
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
   * No expressions exist, so this only clears the pending flag.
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
