/*
 * Fills in the doctor-list binding. A static table pairs view ids with slots in an array, and the
 * library's mapBindings walks the inflated tree once to fill that array. The private constructor
 * then hands the slots to the base-class fields. The layout has no variables or expressions, so
 * the dirty flag only records whether a rebind was requested: the constructor and invalidateAll
 * set bit 0x1 and call requestRebind, executeBindings clears the flag, and hasPendingBindings
 * reports it.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.R;

public class RegLibActivityDoctorListBindingImpl extends RegLibActivityDoctorListBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns; the slot numbers must
   * match the indexes the private constructor reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.filterPop, 2);
    sViewsWithIds.put(R.id.searchInput, 3);
    sViewsWithIds.put(R.id.searchLayout, 4);
    sViewsWithIds.put(R.id.sortText, 5);
    sViewsWithIds.put(R.id.sortLabel, 6);
    sViewsWithIds.put(R.id.confirmText, 7);
    sViewsWithIds.put(R.id.doctorList, 8);
    sViewsWithIds.put(R.id.contentLayout, 9);
    sViewsWithIds.put(R.id.listContainer, 10);
    sViewsWithIds.put(R.id.applyText, 11);
    sViewsWithIds.put(R.id.sortLayout, 12);
    sViewsWithIds.put(R.id.cancelText, 13);
    sViewsWithIds.put(R.id.filterText, 14);
    sViewsWithIds.put(R.id.emptyLayout, 15);
    sViewsWithIds.put(R.id.resetText, 16);
    sViewsWithIds.put(R.id.refreshLayout, 17);
    sViewsWithIds.put(R.id.deptList, 18);
    sViewsWithIds.put(R.id.header, 19);
    sViewsWithIds.put(R.id.titleText, 20);
  }

  public RegLibActivityDoctorListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array needs 21 slots because the highest index in the table is 20 (titleText). Slots 0
    // and 1 are not in the table, so mapBindings fills them from the views' binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private RegLibActivityDoctorListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots must be passed in the base constructor's parameter order: slot 19 (R.id.header)
    // becomes headerLayout, slot 9 becomes contentLayout, and so on. The filter pop-up view is
    // wrapped with RegLibDoctorListFilterPopBinding.bind only when it was found.
    super(bindingComponent, root, (LinearLayout) bindings[19],
        bindings[2] != null ? RegLibDoctorListFilterPopBinding.bind((View) bindings[2]) : null,
        (LinearLayout) bindings[9],
        (FrameLayout) bindings[4],
        (FrameLayout) bindings[15],
        (EditText) bindings[3],
        (FrameLayout) bindings[12],
        (FrameLayout) bindings[10],
        (TextView) bindings[20],
        (SmartRefreshLayout) bindings[17],
        (RecyclerView) bindings[8],
        (RecyclerView) bindings[18],
        (TextView) bindings[7],
        (TextView) bindings[13],
        (TextView) bindings[16],
        (TextView) bindings[14],
        (TextView) bindings[11]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding finds it
    // again from the view.
    setRootTag(root);
    synchronized (this) {
      // Field initializers run right after the super call, so the all-ones value is already set;
      // this write narrows it to bit 0x1 before the first rebind is scheduled.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * There are no expressions to evaluate, so running the bindings only clears the flag. After
   * that, hasPendingBindings returns false until invalidateAll sets the bit again.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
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
   * Returns true between any requestRebind here and the next executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No observable fields are registered, so a change never asks for a rebind.
   */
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
