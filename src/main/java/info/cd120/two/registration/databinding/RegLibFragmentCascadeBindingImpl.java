/*
 * A concrete data binding for the two-list layout: it maps the root and both RecyclerViews once,
 * then tracks pending work in dirtyFlags. The constructor marks the binding dirty and requests a
 * rebind. executeBindings then clears the flag without setting any views, since this class binds
 * no variables or observed fields.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RegLibFragmentCascadeBindingImpl extends RegLibFragmentCascadeBinding {
  /**
   * Maps each child view id to its slot in the array built by mapBindings; slot 0 is left for the
   * root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131362239, 1);
    viewIdMap.put(2131362850, 2);
  }

  /**
   * Starts with all bits set and is then set to 1 by the constructor; zero means nothing is
   * pending.
   */
  public long dirtyFlags = -1L;

  public RegLibFragmentCascadeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 3 is the array size: the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // Receives the views found once in the layout: [0] root, [1] left list, [2] right list.
  private RegLibFragmentCascadeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // With the root's plain tag cleared above, setRootTag stores this binding on the root view so
    // DataBindingUtil.getBinding can find it from that view.
    setRootTag(root);
    // Every access to dirtyFlags locks on this object, so a rebind request and executeBindings
    // always see a consistent value.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // With dirtyFlags at 1, requestRebind schedules executeBindings, which resets it to 0 and
    // makes hasPendingBindings return false.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so reported changes never trigger a rebind.
    return false;
  }
}
