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

  /**
   * Slots 1 to 3 are mapped here. Slot 0 is read directly in the constructor and its tag cleared.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentContainer, 1);
    sViewsWithIds.put(R.id.registrationTitle, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public RegLibActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the highest slot (3) plus one. Raise it if a higher slot is mapped.
    this(bindingComponent, root, ViewDataBinding.i0(root, 4, sViewsWithIds));
  }
  private RegLibActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // titleText comes from slot 2, which is mapped from R.id.registrationTitle.
    super(bindingComponent, root, 
            (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (ViewPager) bindings[3]
            );
    ((LinearLayout) bindings[0]).setTag(null);
    o0(root);
    synchronized(this) {
      // Leaves bit 0x1 pending after the initializer set all bits, so f0 stays true until d0.
      mDirtyFlags = 0x1L;
    }
    l0();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public final void d0() {
    // The lock keeps 64-bit writes to the flag whole across threads.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean f0() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Always false, so no local field change triggers a rebind.
   */
  @Override
  public final boolean j0(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  /**
   * Accepts every variable id without storing it.
   */
  @Override
  public final boolean p0(int variableId, Object variable) {
    return true;
  }
}
