/*
 * Concrete data binding for a layout that binds no variables or expressions. The static table maps
 * ten view ids to slots in the array that mapBindings fills. The private constructor then passes
 * those slots to the superclass constructor as typed views. dirtyFlags is the only state: the
 * constructor and invalidateAll set it to 1 and request a rebind, executeBindings only clears it,
 * and hasPendingBindings reports whether it is nonzero. Because nothing is observed, onFieldChange
 * always reports no change.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityQueueQueryBindingImpl extends ActivityQueueQueryBinding {

    /**
     * Maps view ids to slots 1 to 10 of the bindings array. Slot 0 is the root LinearLayout, which
     * is why mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIndexMap = sparseintarray;
        sparseintarray.put(2131362261, 1);
        viewIndexMap.put(2131363137, 2);
        viewIndexMap.put(2131362264, 3);
        viewIndexMap.put(2131363165, 4);
        viewIndexMap.put(2131362760, 5);
        viewIndexMap.put(2131362143, 6);
        viewIndexMap.put(2131362796, 7);
        viewIndexMap.put(2131362259, 8);
        viewIndexMap.put(2131362859, 9);
        viewIndexMap.put(2131362803, 10);
    }

    public ActivityQueueQueryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexMap));
    }

    private ActivityQueueQueryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (View) bindings[9], (FrameLayout) bindings[8], (FrameLayout) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], bindingComponent, (RecyclerView) bindings[7], (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[5]);
        // The -1 written before setRootTag is replaced by 1 under the lock, so exactly one pending
        // bit is set when requestRebind runs.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id and stores nothing, since this binding has no
        // variables to set.
        return true;
    }
}
