/*
 * Builds the online doctor list binding from a single mapBindings pass. sViewsWithIds assigns
 * sixteen view ids to slots 1 through 16, and mapBindings fills a 17-slot array whose slot 0 holds
 * the root LinearLayout. The private constructor casts each slot into the matching base-class
 * field. With no expressions, the dirty flag only tracks that a rebind was requested, and
 * executeBindings just clears it.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityOnlineDocListBindingImpl extends ActivityOnlineDocListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362358, 1);
        sViewsWithIds.put(2131362507, 2);
        sViewsWithIds.put(2131362258, 3);
        sViewsWithIds.put(2131363124, 4);
        sViewsWithIds.put(2131362266, 5);
        sViewsWithIds.put(2131363186, 6);
        sViewsWithIds.put(2131362760, 7);
        sViewsWithIds.put(2131362143, 8);
        sViewsWithIds.put(2131362796, 9);
        sViewsWithIds.put(2131362259, 10);
        sViewsWithIds.put(2131362859, 11);
        sViewsWithIds.put(2131362504, 12);
        sViewsWithIds.put(2131362087, 13);
        sViewsWithIds.put(2131362085, 14);
        sViewsWithIds.put(2131362089, 15);
        sViewsWithIds.put(2131362803, 16);
    }

    public ActivityOnlineDocListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 17 is one slot per mapped id plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityOnlineDocListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the values in sViewsWithIds, not the parameter order; for example,
        // the EditText is read from slot 1, the value given to the first id put into the map,
        // while messageList comes from slot 14.
        super(bindingComponent, root
            , (RecyclerView) bindings[14]
            , (View) bindings[13]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[5]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[16]
            , (View) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // root.
        setRootTag(root);
        synchronized(this) {
            // The field starts as all ones; the constructor narrows it to 0x1 so that exactly one
            // rebind is pending, which requestRebind then schedules.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported as set, and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
