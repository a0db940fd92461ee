package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import info.cd120.two.view.HomeNavigationBar;
import info.cd120.two.view.MyViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Slots 1 and 2 are keyed by view id. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363290, 1);
        sViewsWithIds.put(2131362637, 2);
    }

    public ActivityMainBindingImpl(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.i0(root, 3, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HomeNavigationBar) bindings[2]
            , (MyViewPager) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        o0(root);
        synchronized(this) {
            // 1 marks the first pass as pending, so f0 reports true until d0 runs.
            mDirtyFlags = 1L;
        }
        l0();
    }

    @Override
    public final void d0() {
        // There are no expressions to evaluate, so a pass only clears the pending flag.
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

    @Override
    public final boolean j0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object variable) {
        // Unlike the other bindings here, every variableId is reported as set even though nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
