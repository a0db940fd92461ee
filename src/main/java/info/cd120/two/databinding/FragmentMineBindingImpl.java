/*
 * Maps the layout's views into FragmentMineBinding's fields and keeps a single dirty flag. The
 * static table gives six view ids the slots 1 to 6 in the array that mapBindings fills, and the
 * private constructor casts each slot to its field type. The layout has no variables or observed
 * fields. invalidateAll marks the binding dirty and requests a rebind, executeBindings only clears
 * the flag, and setVariable and onFieldChange store nothing.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Keys are view ids and values are slot indexes in the bindings array; mapBindings uses it to
     * place the views it finds in the inflated tree.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor sets it to 1; 0 means no
     * binding is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362714, 1);
        sparseintarray.put(2131362631, 2);
        sparseintarray.put(2131362702, 3);
        sparseintarray.put(2131362858, 4);
        sparseintarray.put(2131362796, 5);
        sparseintarray.put(2131362046, 6);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root's slot plus the six ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are looked up once; index 0 is the layout's root view.
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not field order: slot 6 is rootLayout, slot 2 nameText, slot 3
        // phoneText, slot 1 avatarImage, slot 5 recyclerView and slot 4 settingsIcon.
        super(bindingComponent, root, (LinearLayout) bindings[6], (TextView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[5],
                (ImageView) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // After the root's own tag is cleared, this stores the binding in the root view's tag so
        // it can be recovered from the view.
        setRootTag(root);
        // The flag is written under the same lock that hasPendingBindings reads it under;
        // requestRebind then schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change ever forces a rebind.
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
        // Ignores obj and returns true for every id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Binds nothing. Clearing the flag is its only effect, so hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

}
