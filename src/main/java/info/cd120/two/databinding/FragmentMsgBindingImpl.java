/*
 * Fills FragmentMsgBinding's fields from an array of views and keeps one dirty flag. The static
 * table assigns twelve view ids to slots 1 to 12, and mapBindings fills a 13-slot array from the
 * inflated tree. The private constructor casts each slot to the type its field or local expects.
 * With no variables or observed fields, the remaining overrides only set, clear or report the
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tells whether it is nonzero.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.view.ShadowLayout;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit dirty until the constructor narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362326, 1);
        sparseintarray.put(2131362557, 2);
        sparseintarray.put(2131362811, 3);
        sparseintarray.put(2131362760, 4);
        sparseintarray.put(2131362143, 5);
        sparseintarray.put(2131362796, 6);
        sparseintarray.put(2131362871, 7);
        sparseintarray.put(2131362512, 8);
        sparseintarray.put(2131362583, 9);
        sparseintarray.put(2131362517, 10);
        sparseintarray.put(2131362658, 11);
        sparseintarray.put(2131362526, 12);
    }

    public FragmentMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Views are looked up once; index 0 is the layout's root view.
    private FragmentMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to constructor parameters by table order. For example, slot 5 becomes
        // titleView and slot 1 backgroundLayout, while slots 8, 10 and 12 become firstLayout,
        // secondLayout and thirdLayout in that order.
        super(bindingComponent, root, (TextView) bindings[5], (FrameLayout) bindings[1],
                (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[12],
                (TextView) bindings[2], (ShapedImageView) bindings[9], (ShapedImageView) bindings[11],
                (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[6]);
        // These views have no field; their types are still checked.
        Space space = (Space) bindings[3];
        ShadowLayout shadowLayout = (ShadowLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag after the root's own tag has been cleared.
        setRootTag(root);
        // The flag is written under the lock that hasPendingBindings also takes; requestRebind
        // then schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Ignores obj and reports success for every id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Binds nothing. It only clears the flag, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }

}
