/*
 * Implements the follow list binding with no bound expressions. The dirty flag only records that a
 * rebind was asked for, executeBindings clears it, and no variable or field change is acted on.
 * sViewsWithIds maps two view ids to binding slots 1 and 2 for mapBindings.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMyFollowBindingImpl extends ActivityMyFollowBinding  {

    /**
     * Keys are view ids and values are indexes into the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362143, 1);
        sViewsWithIds.put(2131362796, 2);
    }

    /** mapBindings for the module mapper, which builds this binding itself. */
    public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        // Delegates to the inherited static five-argument mapBindings, passing null as the fourth
        // argument.
        return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    public ActivityMyFollowBindingImpl(DataBindingComponent bindingComponent, View root, TextView emptyText,
            SmartRefreshLayout refreshLayout, RecyclerView followList) {
        super(bindingComponent, root, emptyText, refreshLayout, followList);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings runs and resets it to 0.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
