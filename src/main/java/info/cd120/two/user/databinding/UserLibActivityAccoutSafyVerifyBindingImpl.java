/*
 * Concrete binding for the two-include screen. mapBindings walks the inflated tree into a 4-slot
 * array, and viewIdMap places the two included roots at slots 2 and 3, which the private
 * constructor wraps with their own bind methods. There are no variables or observables:
 * setVariable reports every id as handled, onFieldChange ignores changes, and executeBindings only
 * clears the dirty flag. mDirtyFlags is 1 while a binding pass is pending and 0 after one runs,
 * and every access is synchronized on this.
 */
package info.cd120.two.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserLibActivityAccoutSafyVerifyBindingImpl extends UserLibActivityAccoutSafyVerifyBinding {
    public long mDirtyFlags;
    /**
     * Maps child view ids to array slots for mapBindings; slots 0 and 1 are taken by the root
     * LinearLayout and a FrameLayout, cast in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        viewIdMap.put(2131362817, 2);
        viewIdMap.put(2131362821, 3);
    }

    public UserLibActivityAccoutSafyVerifyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 4 sizes the array mapBindings returns, one slot per bound view, so it must match the
        // highest slot in viewIdMap plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private UserLibActivityAccoutSafyVerifyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A null slot means that include was not found, and the matching field in the base class
        // stays null instead of throwing.
        super(dataBindingComponent, view, objArr[2] != null ? UserLibAccountSafyPhoneViewLayoutBinding.bind((View) objArr[2]) : null, objArr[3] != null ? UserLibAccountSafySmsViewLayoutBinding.bind((View) objArr[3]) : null);
        // -1 is held while the setup calls below run, then replaced by the single pending bit once
        // setup is complete.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        ((FrameLayout) objArr[1]).setTag(null);
        // Stores this binding on the root view so the data-binding library can find it again from
        // that view.
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a binding pass, which ends in executeBindings clearing mDirtyFlags.
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Re-marking the binding as pending makes hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a flag cleared on another thread is
            // seen here.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
