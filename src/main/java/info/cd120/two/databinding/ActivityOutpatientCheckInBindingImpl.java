/*
 * Connects the views of an inflated check-in layout to the fields of its binding superclass. The
 * constructor collects ten views by id into an array, casts each one into the superclass
 * constructor's parameter order, then tags the root and schedules a first binding pass. A
 * dirty-flag word, guarded by this object's lock, records whether a pass is pending. No variables
 * or expressions are bound, so a pass only clears that flag.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOutpatientCheckInBindingImpl extends ActivityOutpatientCheckInBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so these slots run from 1 to 10 and eleven slots are requested.
        sViewsWithIds.put(2131362261, 1);
        sViewsWithIds.put(2131363137, 2);
        sViewsWithIds.put(2131362264, 3);
        sViewsWithIds.put(2131363165, 4);
        sViewsWithIds.put(2131362760, 5);
        sViewsWithIds.put(2131362436, 6);
        sViewsWithIds.put(2131362796, 7);
        sViewsWithIds.put(2131362259, 8);
        sViewsWithIds.put(2131362859, 9);
        sViewsWithIds.put(2131362803, 10);
    }

    /**
     * Nonzero means a binding pass is pending. The constructor and invalidateAll set it to 1, and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityOutpatientCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null means no included layouts are mapped, so every slot comes from the root's own
        // view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityOutpatientCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 9 is passed first
        // and slot 8 second. A slot whose view has another type fails its cast here.
        super(root
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , bindingComponent
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root so that this binding can later be looked up from the view.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the pass only marks it as done.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }
}
