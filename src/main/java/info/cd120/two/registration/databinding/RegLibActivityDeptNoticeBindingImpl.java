/*
 * Wires the department notice layout's views without binding any data to them. mapBindings fills
 * six slots, using viewIdMap for untagged views. Slots 5, 4 and 2 go to the superclass, slots 3
 * and 1 are only cast, and the root's tag is cleared. executeBindings only clears dirtyFlags,
 * onFieldChange never reports a change, and setVariable accepts the vm id without storing the
 * value.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.base.view.WebView2;
import info.cd120.two.registration.BR;
import info.cd120.two.registration.vm.NoticeVm;
import info.cd120.view.ShadowLayout;

public class RegLibActivityDeptNoticeBindingImpl extends RegLibActivityDeptNoticeBinding {

    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this class ever sets, and it serves only to make
            // hasPendingBindings report a pass as due; executeBindings reads no bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363297, 1);
        viewIdMap.put(2131363296, 2);
        viewIdMap.put(2131362872, 3);
        viewIdMap.put(2131361982, 4);
        viewIdMap.put(2131361944, 5);
    }

    public RegLibActivityDeptNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private RegLibActivityDeptNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (CheckBox) bindings[4], (WebView2) bindings[2]);
        // -1 holds during construction; 2 is set once the views are wired, and then a rebind is
        // requested.
        this.dirtyFlags = -1;
        ShadowLayout shadowLayout = (ShadowLayout) bindings[3];
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.vm == variableId) {
            NoticeVm vm = (NoticeVm) value;
            // Returns true, so the vm id counts as known, but the NoticeVm is neither kept nor
            // bound to any view. Any other id returns false.
            return true;
        }
        return false;
    }
}
