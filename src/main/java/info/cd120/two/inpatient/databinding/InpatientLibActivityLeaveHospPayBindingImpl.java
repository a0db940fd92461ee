/*
 * Concrete binding for a layout with a LinearLayout root and nine TextViews. The public
 * constructor maps ten slots, index 0 for the root and 1 to 9 for the IDs in sViewsWithIds. It
 * then hands the nine TextViews to the parent constructor in the parent's parameter order. Dirty
 * tracking uses one long flag guarded by the instance lock: the constructor and invalidateAll set
 * it, and executeBindings clears it.
 */
package info.cd120.two.inpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class InpatientLibActivityLeaveHospPayBindingImpl extends InpatientLibActivityLeaveHospPayBinding {

    /**
     * These slot numbers fix the array index each view lands in; changing them changes which
     * TextView fills each parent field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363087, 1);
        sViewsWithIds.put(2131363067, 2);
        sViewsWithIds.put(2131363054, 3);
        sViewsWithIds.put(2131363059, 4);
        sViewsWithIds.put(2131363088, 5);
        sViewsWithIds.put(2131363060, 6);
        sViewsWithIds.put(2131363057, 7);
        sViewsWithIds.put(2131363058, 8);
        sViewsWithIds.put(2131363056, 9);
    }

    public InpatientLibActivityLeaveHospPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    // Receives the mapped views so they can be handed to the superclass constructor.
    private InpatientLibActivityLeaveHospPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 3 comes first and
        // slot 1 comes eighth.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set by the field initializer, which ran when super returned, so the
        // first rebind starts from a flag of 1.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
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

    /**
     * Returns true for 1 and -1 alike; only executeBindings brings the flag to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
