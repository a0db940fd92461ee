package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.d_2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.R;

public class RegLibFragmentOrderBindingImpl extends RegLibFragmentOrderBinding {
  /**
   * Maps view ids to slot numbers. refreshLayout is slot 1 and serviceRecycler is slot 2.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewIds.put(R.id.refreshLayout, 1);
    viewIds.put(R.id.serviceRecycler, 2);
  }

  public RegLibFragmentOrderBindingImpl(d_2 bindingComponent, View root, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, refreshLayout);
  }

  @Override
  public final boolean p0(int index, Object localFieldObject) {
    // Always true, whatever the index.
    return true;
  }

  @Override
  public final boolean f0() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void d0() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j0(int localFieldId, int fieldId, Object object) {
    // Always false, so no field change is reported.
    return false;
  }
}
