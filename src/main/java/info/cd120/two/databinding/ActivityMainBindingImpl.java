/*
 * Builds the main-layout binding from the views mapBindings finds by id. There are no expressions
 * to evaluate, so the binding methods only keep the dirty state consistent. The constructor and
 * invalidateAll set bit 0x1 and request a rebind, and executeBindings just clears it.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import info.cd120.two.view.HomeNavigationBar;
import info.cd120.two.view.MyViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both views are found by id: slot 1 receives the pager and slot 2 the navigation bar,
        // while slot 0 is the root.
        sViewsWithIds.put(2131363290, 1);
        sViewsWithIds.put(2131362637, 2);
    }

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HomeNavigationBar) bindings[2]
            , (MyViewPager) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 1 is the only dirty bit this class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no views to update. Clearing the flags makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and value, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Replaced with 1 by the constructor body right after the superclass constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
