/*
 * Fills in the notice binding. A static id-to-slot table lets mapBindings fill a seven-slot array,
 * and the private constructor passes the slots to the base fields. This layout declares one
 * variable, vm, so setVariable recognises that id. Dirty tracking still has no expressions to run:
 * the constructor and invalidateAll set bit 0x2 and request a rebind, executeBindings clears every
 * bit, and hasPendingBindings reports whether any bit is set.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.base.view.WebView2;
import info.cd120.two.registration.BR;
import info.cd120.two.registration.R;
import info.cd120.two.registration.vm.NoticeVm;
import info.cd120.view.ShadowLayout;

public class RegLibActivityNoticeBindingImpl extends RegLibActivityNoticeBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noticeContainer, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.buttonShadow, 3);
    sViewsWithIds.put(R.id.agreeCheckBox, 4);
    sViewsWithIds.put(R.id.noticeTitle, 5);
    sViewsWithIds.put(R.id.agreeText, 6);
  }

  public RegLibActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The highest slot in the table is 6, so the array holds 7 entries. Slot 0 comes from the
    // root's binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private RegLibActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Maps the slots onto the base parameters: slot 5 (R.id.noticeTitle) becomes titleText, 4
    // becomes agreeCheckBox, 6 becomes agreeText, 3 becomes buttonShadow, and 2 becomes webView.
    // Slot 1 (noticeContainer) is filled but is not passed on.
    super(bindingComponent, root, 
            (TextView) bindings[5]
            , (CheckBox) bindings[4]
            , (TextView) bindings[6]
            , (ShadowLayout) bindings[3]
            , (WebView2) bindings[2]
            );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // This binding uses bit 0x2 rather than 0x1; any nonzero value makes hasPendingBindings
      // return true.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Clears all bits, including 0x2 from invalidateAll, without updating any view.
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from construction or invalidateAll until executeBindings next runs.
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
   * Returns true only for BR.vm and false for any other id. For BR.vm, the value is cast to
   * NoticeVm, so an object of another type throws ClassCastException.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BR.vm == variableId) {
      NoticeVm vm = (NoticeVm) variable;
      return true;
    }
    return false;
  }
}
