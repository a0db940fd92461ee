/*
 * Generated logoff binding that only wires views: mapBindings fills five slots, the constructor
 * hands four of them to the base class, and it schedules one binding pass. With no variables or
 * observed data, executeBindings just clears the dirty flag, and hasPendingBindings reports
 * whether that has happened yet.
 */
package info.cd120.two.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.user.R;

public class UserLibLogoffActivityBindingImpl extends UserLibLogoffActivityBinding {

    /**
     * Slots 1 to 4 are found by id, and slot 0 is the root. The base field confirmText receives
     * slot 4, which is the view with id getval.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.agreeCheckBox, 3);
        sViewsWithIds.put(R.id.getval, 4);
    }

    public UserLibLogoffActivityBindingImpl(@Nullable DataBindingComponent componentRef, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(componentRef, root, ViewDataBinding.mapBindings(componentRef, root, 5, null, sViewsWithIds));
    }

    private UserLibLogoffActivityBindingImpl(DataBindingComponent componentRef, View root, Object[] bindings) {
        super(componentRef, root
            , (TextView) bindings[4]
            , (CheckBox) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x1 is the only flag used and replaces the all-ones initial value until the first
            // pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only zeroes the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // With no observed slots, every field change is reported as unhandled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing, and returns true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag so that hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
