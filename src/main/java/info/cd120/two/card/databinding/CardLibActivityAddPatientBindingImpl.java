/*
 * Concrete add-patient binding with no variables or observable fields, so its binding work amounts
 * to clearing dirtyFlags. The public constructor maps the view tree into five slots via viewIds,
 * and the private one hands slots 1 to 4 to the parent. dirtyFlags is set to 1 there and by
 * invalidateAll, cleared by executeBindings, and makes hasPendingBindings return true while it is
 * nonzero.
 */
package info.cd120.two.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CardLibActivityAddPatientBindingImpl extends CardLibActivityAddPatientBinding  {

    public static final SparseIntArray viewIds;
    static {
        SparseIntArray tmp_sViewsArray = new SparseIntArray();
        tmp_sViewsArray.put(2131363136, 1);
        tmp_sViewsArray.put(2131362796, 2);
        tmp_sViewsArray.put(2131363111, 3);
        tmp_sViewsArray.put(2131363103, 4);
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

    public CardLibActivityAddPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CardLibActivityAddPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: slot 2 is the RecyclerView, 4 is firstText, 3 is
        // secondText and 1 is thirdText; slot 0 is the LinearLayout root.
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above, and then setRootTag associates the root
        // view with this binding.
        setRootTag(root);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
