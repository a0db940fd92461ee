/*
 * Concrete search binding with no expressions. mapBindings fills an eight-slot array, using the id
 * table for slots 1 to 7, and the private constructor passes the slots to the superclass in its
 * parameter order. The only state is dirtyFlags: the constructor and invalidateAll set it to 1 and
 * request a rebind, and executeBindings clears it without touching any view. hasPendingBindings
 * reports whether dirtyFlags is nonzero. onFieldChange always returns false, and setVariable
 * returns true without storing anything.
 */
package info.cd120.two.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zhy.view.flowlayout.TagFlowLayout;

import info.cd120.two.base.view.TabLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIndexMap = sparseintarray;
        sparseintarray.put(2131362358, 1);
        viewIndexMap.put(2131362482, 2);
        viewIndexMap.put(2131362026, 3);
        viewIndexMap.put(2131362274, 4);
        viewIndexMap.put(2131362479, 5);
        viewIndexMap.put(2131362970, 6);
        viewIndexMap.put(2131363290, 7);
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIndexMap));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order and parameter order differ. For example, keywordInput comes from slot 1 but
        // is the third view argument, and clearImage comes from slot 3 but is the first.
        super(bindingComponent, view, (ImageView) bindings[3], (TagFlowLayout) bindings[4], (EditText) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (TabLayout) bindings[6], (ViewPager) bindings[7]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
