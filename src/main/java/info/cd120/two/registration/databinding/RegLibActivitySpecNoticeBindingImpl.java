/*
 * Reads the views of one layout out of its inflated tree and keeps a one-word pending flag as
 * ViewDataBinding expects. mapBindings fills a seven-slot array through viewIdToIndex, and the
 * private constructor casts four of those slots into the superclass fields. dirtyFlags is guarded
 * by this object's lock; the constructor and invalidateAll set it, and executeBindings clears it.
 */
package info.cd120.two.registration.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.base.view.WebView2;
import info.cd120.view.ShadowLayout;

public class RegLibActivitySpecNoticeBindingImpl extends RegLibActivitySpecNoticeBinding {
    // Maps view IDs to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex;

    /**
     * Holds -1 until the constructor sets it to 1; 0 means no pass is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0, the root FrameLayout, has no entry. Slots 1 and 6 are mapped but not handed to
        // any field.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363297, 1);
        viewIdToIndex.put(2131363296, 2);
        viewIdToIndex.put(2131362872, 3);
        viewIdToIndex.put(2131361982, 4);
        viewIdToIndex.put(2131361944, 5);
        viewIdToIndex.put(2131362330, 6);
    }

    public RegLibActivitySpecNoticeBindingImpl(DataBindingComponent component, View view) {
        // The size 7 is one past the highest slot index, 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdToIndex));
    }

    // Receives the views already collected from the layout.
    private RegLibActivitySpecNoticeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 5 becomes titleView, slot 4 agreeCheckBox, slot 3 shadowContainer and slot 2
        // webView.
        super(component, view, (TextView) bindings[5], (CheckBox) bindings[4], (ShadowLayout) bindings[3],
                (WebView2) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the first pass, which clears dirtyFlags in executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0l;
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
            // Both the initial -1 and the 1 set by the constructor report a pass as pending.
            if (this.dirtyFlags != 0) {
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
    public final boolean setVariable(int localFieldId, Object variable) {

        // Accepts any variable ID without storing it, so nothing is ever rebound.
        return true;
    }

}
