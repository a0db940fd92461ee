/*
 * Fills the payment binding's view fields from an inflated layout. The static table maps fifteen
 * view ids to slots 1 to 15, and mapBindings walks the root's view tree into a sixteen-slot array,
 * with the root in slot 0. The private constructor then casts each slot into the superclass
 * constructor. After that it tags the root, sets the dirty flag and requests a first pass, which
 * only clears the flag because no variables are bound.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with this id lands in slot 1, which the constructor casts to
        // TabLayout and passes as tabLayout.
        sViewsWithIds.put(2131362969, 1);
        sViewsWithIds.put(2131362503, 2);
        sViewsWithIds.put(2131363121, 3);
        sViewsWithIds.put(2131363120, 4);
        sViewsWithIds.put(2131362261, 5);
        sViewsWithIds.put(2131363137, 6);
        sViewsWithIds.put(2131362264, 7);
        sViewsWithIds.put(2131363165, 8);
        sViewsWithIds.put(2131362267, 9);
        sViewsWithIds.put(2131363203, 10);
        sViewsWithIds.put(2131363290, 11);
        sViewsWithIds.put(2131362439, 12);
        sViewsWithIds.put(2131362259, 13);
        sViewsWithIds.put(2131362859, 14);
        sViewsWithIds.put(2131362803, 15);
    }

    public long mDirtyFlags = -1L;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 13 becomes bottomFrame, slot 5
        // becomes topFrame and slot 12 becomes hintText. A slot holding a view of another type
        // fails its cast here.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[14]
            , (info.cd120.two.base.view.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The lock guards the flag because hasPendingBindings and executeBindings read and write
        // it under the same lock.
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
                // Stays true from construction or invalidateAll until executeBindings runs.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so their changes never cause a rebind.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
