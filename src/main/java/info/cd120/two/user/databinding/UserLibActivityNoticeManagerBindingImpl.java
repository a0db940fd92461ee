/*
 * Concrete binding for the RecyclerView screen. mapBindings fills a 2-slot array, with the root
 * LinearLayout at slot 0 and, through viewIdMap, the RecyclerView at slot 1, and the private
 * constructor passes the RecyclerView to the base class. It declares no variables or observables,
 * so executeBindings only clears mDirtyFlags. mDirtyFlags is 1 while a pass is pending and 0 after
 * one runs, with every access synchronized on this.
 */
package info.cd120.two.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class UserLibActivityNoticeManagerBindingImpl extends UserLibActivityNoticeManagerBinding {
    public long mDirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override
    public void invalidateAll() {
        // Setting the pending bit makes hasPendingBindings true until executeBindings runs again.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    static {
        // Puts the RecyclerView's id at slot 1, which must stay below the array size of 2 passed
        // to mapBindings.
        viewIdMap.put(2131362801, 1);
    }

    public UserLibActivityNoticeManagerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    private UserLibActivityNoticeManagerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // If the RecyclerView is not found, slot 1 is null and the recyclerView field is null
        // instead of an error.
        super(dataBindingComponent, view, (RecyclerView) objArr[1]);
        // -1 is held during the setup calls below, then replaced by the single pending bit once
        // they finish.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view so the data-binding library can look it up from
        // that view later.
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the first binding pass, which calls executeBindings and clears the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
