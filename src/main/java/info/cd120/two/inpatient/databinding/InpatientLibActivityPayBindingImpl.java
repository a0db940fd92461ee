/*
 * Concrete binding whose setup is split between this class and the module mapper. The mapper calls
 * the public mapBindings to collect fifteen view slots and builds this object from nine of the
 * mapped TextViews. It then sets the dirty flag and requests a rebind. The constructor itself only
 * forwards views to the parent, so an instance made any other way keeps mDirtyFlags at 0 until
 * invalidateAll runs.
 */
package info.cd120.two.inpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class InpatientLibActivityPayBindingImpl extends InpatientLibActivityPayBinding {

    /**
     * Fourteen IDs mapped to slots 1 to 14; slot 0 is the root, so callers pass 15 as numBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362466, 1);
        sViewsWithIds.put(2131362492, 2);
        sViewsWithIds.put(2131362480, 3);
        sViewsWithIds.put(2131363071, 4);
        sViewsWithIds.put(2131363085, 5);
        sViewsWithIds.put(2131363072, 6);
        sViewsWithIds.put(2131363053, 7);
        sViewsWithIds.put(2131363059, 8);
        sViewsWithIds.put(2131363067, 9);
        sViewsWithIds.put(2131363093, 10);
        sViewsWithIds.put(2131363083, 11);
        sViewsWithIds.put(2131363086, 12);
        sViewsWithIds.put(2131362783, 13);
        sViewsWithIds.put(2131361948, 14);
    }

    /** mapBindings for the module mapper, which builds this binding itself. */
    public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        // Calls the inherited five-argument form with null for included layouts, which lets the
        // mapper in another package do the mapping.
        return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    // Parameters are named after the index of each view in the mapped bindings.
    public InpatientLibActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView text14, TextView text7, TextView text8, TextView text9, TextView text6, TextView text11,
            TextView text5, TextView text12, TextView text10) {
        super(bindingComponent, root, text14, text7, text8, text9, text6, text11, text5, text12, text10);
    }
    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings reports false until the mapper
     * or invalidateAll sets it.
     */
    public long mDirtyFlags;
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
