/*
 * Concrete binding for the contact-modify layout with no variables or observable fields. The
 * public constructor maps the root's view tree into a seven-slot array using viewIds, and the
 * private one casts the slots into the parent's typed fields. dirtyFlags is the only state: it is
 * set to 1 on construction or by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
 */
package info.cd120.two.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityContactModifyBindingImpl extends ActivityContactModifyBinding  {

    /**
     * Maps a view ID to slot number 1 to 6; slot 0 holds the root, which is why mapBindings is
     * asked for 7 slots.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray tmp_sViewsArray = new SparseIntArray();
        tmp_sViewsArray.put(2131363199, 1);
        tmp_sViewsArray.put(2131362165, 2);
        tmp_sViewsArray.put(2131362156, 3);
        tmp_sViewsArray.put(2131362437, 4);
        tmp_sViewsArray.put(2131363134, 5);
        tmp_sViewsArray.put(2131361956, 6);
        viewIds = tmp_sViewsArray;
    }

    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public final boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    public ActivityContactModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ActivityContactModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 becomes firstInput and slot 2 becomes
        // secondInput, so etCode and etPhone follow that mapping.
        super(bindingComponent, root, (Button) bindings[6], (EditText) bindings[3], (EditText) bindings[2],
                (View) bindings[4], (TextView) bindings[5]);
        TextView headerText = (TextView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
