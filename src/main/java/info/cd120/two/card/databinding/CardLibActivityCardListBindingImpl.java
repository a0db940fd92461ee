/*
 * Implements the card-list binding, which has no expressions. The constructor maps six view slots,
 * five of them through cardListIdMap, passes them to the superclass and schedules one pass. Each
 * binding pass only clears the dirty flag.
 */
package info.cd120.two.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 卡列表 */
public class CardLibActivityCardListBindingImpl extends CardLibActivityCardListBinding {

    public long dirtyFlags = -1L;

    /**
     * Fills slots 1 to 5; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray cardListIdMap = new SparseIntArray();

    static {
        cardListIdMap.put(2131363132, 1);
        cardListIdMap.put(2131362760, 2);
        cardListIdMap.put(2131362143, 3);
        cardListIdMap.put(2131362796, 4);
        cardListIdMap.put(2131361944, 5);
    }

    public CardLibActivityCardListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, cardListIdMap));
    }

    private CardLibActivityCardListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order: footer, title, refresh layout, list,
        // header.
        super(component, view, (TextView) bindings[5], (TextView) bindings[3], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass just marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object bean, int beanPropertyId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
