/*
 * Concrete binding for its layout. The public constructor maps the view tree into four slots,
 * index 0 for the ConstraintLayout root and 1 to 3 for the IDs in sViewsWithIds, then passes them
 * to the abstract parent. With no variables or expressions to evaluate, the binding work comes
 * down to a dirty flag that invalidateAll sets to 1 and executeBindings clears to 0.
 */
package info.cd120.two.inpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class InpatientLibActivityLeaveHospBindingImpl extends InpatientLibActivityLeaveHospBinding {

    /**
     * Maps each child view ID to its slot in the bindings array; the slot decides which cast in
     * the constructor applies to that view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362783, 1);
        sViewsWithIds.put(2131361951, 2);
        sViewsWithIds.put(2131362798, 3);
    }

    public InpatientLibActivityLeaveHospBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three IDs above; null means no included layouts are
        // described.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // Receives the mapped views so they can be handed to the superclass constructor.
    private InpatientLibActivityLeaveHospBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's mapping tag was cleared on the line above; setRootTag then stores this
        // binding on the root view.
        setRootTag(root);
        // The field initializer set mDirtyFlags to -1 right after super returned; this sets it to
        // 1 before the first rebind is requested.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public long mDirtyFlags = -1L;
    /**
     * There are no expressions to evaluate, so this only clears the flag; for example, after
     * construction it goes from 1 to 0.
     */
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
     * Any non-zero flag counts as pending, including the initial -1.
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
