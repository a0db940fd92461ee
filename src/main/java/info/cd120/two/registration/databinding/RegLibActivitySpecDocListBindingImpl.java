/*
 * Fills the abstract binding's view fields from the inflated layout and keeps the minimal rebind
 * bookkeeping ViewDataBinding expects. mapBindings walks the view tree once and places each view
 * whose ID is in viewIdToIndex into its slot of an 18-element array; the private constructor then
 * casts those slots into the superclass fields. A single dirtyFlags word, guarded by the instance
 * lock, records whether a pass is pending. The constructor and invalidateAll set it and call
 * requestRebind, and executeBindings clears it.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.view.SpecTabLayout;

public class RegLibActivitySpecDocListBindingImpl extends RegLibActivitySpecDocListBinding {
    // Maps view IDs to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts as -1 (every bit set) and is reset to 1 in the constructor; 0 means nothing is
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 0 and 1 have no entry here; the constructor takes them as the root LinearLayout
        // and a FrameLayout and clears their tags.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362232, 2);
        viewIdToIndex.put(2131362968, 3);
        viewIdToIndex.put(2131362256, 4);
        viewIdToIndex.put(2131363122, 5);
        viewIdToIndex.put(2131363119, 6);
        viewIdToIndex.put(2131363100, 7);
        viewIdToIndex.put(2131362802, 8);
        viewIdToIndex.put(2131362233, 9);
        viewIdToIndex.put(2131363175, 10);
        viewIdToIndex.put(2131363124, 11);
        viewIdToIndex.put(2131363160, 12);
        viewIdToIndex.put(2131363101, 13);
        viewIdToIndex.put(2131362760, 14);
        viewIdToIndex.put(2131362804, 15);
        // Slot 16 becomes the container field and slot 17 becomes titleView; the constructor shows
        // the rest of the slot-to-field order.
        viewIdToIndex.put(2131362143, 16);
        viewIdToIndex.put(2131362683, 17);
    }

    public RegLibActivitySpecDocListBindingImpl(DataBindingComponent component, View view) {
        // The size 18 covers slots 0 through 17, one past the highest index in viewIdToIndex. The
        // null means no included layouts are described to mapBindings.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIdToIndex));
    }

    // Receives the views already collected from the layout.
    private RegLibActivitySpecDocListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from field order: for example, bindings[14] becomes refreshLayout,
        // bindings[8] doctorList and bindings[15] dateList. Slot 2 is wrapped with
        // RegLibSpecDoctorListFilterPopBinding.bind only when a view is there, so filterPopBinding
        // is null if the layout lacks it.
        super(component, view, (LinearLayout) bindings[16],
                bindings[2] != null ? RegLibSpecDoctorListFilterPopBinding.bind((View) bindings[2]) : null,
                (FrameLayout) bindings[4], (TextView) bindings[17], (SmartRefreshLayout) bindings[14],
                (RecyclerView) bindings[8], (RecyclerView) bindings[15], (SpecTabLayout) bindings[3],
                (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(view);
        synchronized (this) {
            // Marks the binding dirty so the first scheduled pass runs executeBindings.
            this.dirtyFlags = 1L;
        }
        // Schedules a pass rather than binding at once; the pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state. There are no expressions to evaluate, so no view is
            // changed.
            this.dirtyFlags = 0l;
        }
    }

    @Override
    public void invalidateAll() {
        // Repeats the constructor's tail: set the flag, then schedule a pass.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1. The lock keeps this
            // read consistent with writes from other threads.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the superclass got 0), so there is never a change
        // to apply.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {

        // Returns true for any variable ID and stores nothing, so setting a variable never
        // schedules a pass.
        return true;
    }

}
