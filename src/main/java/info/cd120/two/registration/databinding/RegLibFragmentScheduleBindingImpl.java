/*
 * Builds the schedule fragment binding by mapping the layout's views into an array of seven slots
 * and casting each slot into a base-class field. It then marks itself dirty and requests a rebind.
 * With no variables or expressions, executeBindings only clears dirtyFlags, and hasPendingBindings
 * reports whether that flag is non-zero.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.base.view.RecyclerView2;
import info.cd120.two.registration.R;

public class RegLibFragmentScheduleBindingImpl extends RegLibFragmentScheduleBinding {
  /**
   * Maps view ids to slots. For example, R.id.contentLayout maps to slot 2, which the private
   * constructor casts into the contentLayout field; slot 0 is left for the one view not listed
   * here.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.emptyFrame, 1);
    viewIds.put(R.id.contentLayout, 2);
    viewIds.put(R.id.scheduleTitleText, 3);
    viewIds.put(R.id.scheduleIconImage, 4);
    viewIds.put(R.id.scheduleTimeText, 5);
    viewIds.put(R.id.serviceRecycler, 6);
  }

  public RegLibFragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 7 is one more than the highest slot in viewIds, so slots 0 through 6 all fit in
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private RegLibFragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[2], (FrameLayout) bindings[1],
        (ImageView) bindings[4], (RecyclerView2) bindings[6], (TextView) bindings[3],
        (TextView) bindings[5]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // The slot-0 view's tag was cleared just above; setRootTag then records this binding on the
    // root view.
    setRootTag(root);
    synchronized(this) {
      // The field initializer's -1 is replaced by 1 here, so the requestRebind below finds pending
      // work until executeBindings runs.
      dirtyFlags = 1L;
    }
    requestRebind();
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
