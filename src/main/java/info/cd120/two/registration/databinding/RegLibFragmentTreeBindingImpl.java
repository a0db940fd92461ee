/*
 * Builds the tree fragment binding by mapping its views into four slots and casting them into the
 * base-class fields. It then marks itself dirty and requests a rebind. With no variables,
 * executeBindings only clears dirtyFlags, and hasPendingBindings reports whether that flag is
 * non-zero.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.cd120.two.registration.R;

public class RegLibFragmentTreeBindingImpl extends RegLibFragmentTreeBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1;

  static {
    // Slot order differs from field order: tabLayout is slot 1 and headerView is slot 2, and the
    // private constructor's casts follow these slot numbers.
    viewIds.put(R.id.tabLayout, 1);
    viewIds.put(R.id.headerView, 2);
    viewIds.put(R.id.viewPager, 3);
  }

  public RegLibFragmentTreeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots cover slot 0 plus the three slots listed in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private RegLibFragmentTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[2], (TabLayout) bindings[1],
        (ViewPager) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int index, Object localFieldObject) {
    // Returns true for any variable index without storing anything.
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
