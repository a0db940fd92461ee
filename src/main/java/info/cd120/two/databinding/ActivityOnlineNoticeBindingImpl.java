/*
 * Builds the online notice binding from mapBindings. Six view ids map to slots 1 through 6 of a
 * seven-slot array whose slot 0 is the root FrameLayout, and the private constructor casts slots 2
 * through 5 into the base-class fields. setVariable accepts only variable id 2, an OnlineNoticeVm.
 * The dirty flag just records a pending rebind, which executeBindings clears.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.base.view.WebView2;
import info.cd120.two.ui.online.vm.OnlineNoticeVm;
import info.cd120.view.ShadowLayout;

public class ActivityOnlineNoticeBindingImpl extends ActivityOnlineNoticeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363297, 1);
        sViewsWithIds.put(2131363296, 2);
        sViewsWithIds.put(2131362872, 3);
        sViewsWithIds.put(2131361982, 4);
        sViewsWithIds.put(2131361944, 5);
        sViewsWithIds.put(2131362330, 6);
    }

    public ActivityOnlineNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: one per mapped id, plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityOnlineNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the sViewsWithIds values; for example, the TextView is read from slot 5,
        // the value given to the fifth id put into the map.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (CheckBox) bindings[4]
            , (ShadowLayout) bindings[3]
            , (WebView2) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // The constructor sets the same 0x2 bit that invalidateAll sets, so one rebind is
            // pending after construction.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (2 == variableId) {
            // The view model is type-checked but not kept.
            OnlineNoticeVm vm = (OnlineNoticeVm) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
