/*
 * Maps four layouts to their data-binding classes. layoutIds turns a layout resource ID into a
 * case number, and the root view's tag must equal the expected layout tag before the matching
 * binding is built. Layouts not in the table yield null, and collectDependencies lists the other
 * mappers. Three of the bindings build themselves from the view. The fourth, for the pay layout,
 * is put together here from mapped views and initialised by this class. getLayoutId and
 * convertBrIdToString do the reverse lookups for tags and bindable IDs.
 */
package info.cd120.two.inpatient;

import app.callback.CommonHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.inpatient.databinding.InpatientLibActivityLeaveHospBindingImpl;
import info.cd120.two.inpatient.databinding.InpatientLibActivityLeaveHospPayBindingImpl;
import info.cd120.two.inpatient.databinding.InpatientLibActivityPayBindingImpl;
import info.cd120.two.inpatient.databinding.InpatientLibActivityPrepaidBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource IDs and values are the case numbers 1 to 4 used by getDataBinder;
     * the same IDs appear as values in InnerLayoutIdLookup.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(2131558603, 1);
        layoutIds.put(2131558604, 2);
        layoutIds.put(2131558605, 3);
        layoutIds.put(2131558606, 4);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not in the table skips the
        // whole block and gets null. For example, 2131558605 gives 3 and goes to the pay case.
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            // A null tag is rejected before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
                case  1: {
                    // The tag must match exactly; any other value, such as another layout's tag,
                    // raises IllegalArgumentException built from the received tag.
                    if ("layout/inpatient_lib_activity_leave_hosp_0".equals(tag)) {
                        return new InpatientLibActivityLeaveHospBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for inpatient_lib_activity_leave_hosp is invalid. Received: "));
                }
                case  2: {
                    if ("layout/inpatient_lib_activity_leave_hosp_pay_0".equals(tag)) {
                        return new InpatientLibActivityLeaveHospPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for inpatient_lib_activity_leave_hosp_pay is invalid. Received: "));
                }
                case  3: {
                    if ("layout/inpatient_lib_activity_pay_0".equals(tag)) {
                        Object viewsWithIds = InpatientLibActivityPayBindingImpl.sViewsWithIds;
                        // Collects 15 slots from the view tree: index 0 is the root and indices 1
                        // to 14 follow the ID table in InpatientLibActivityPayBindingImpl.
                        Object[] bindings = InpatientLibActivityPayBindingImpl.mapBindings(component, view, 15, InpatientLibActivityPayBindingImpl.sViewsWithIds);
                        // Locals are named after the index of each view in the mapped bindings.
                        TextView text14 = (TextView) bindings[14];
                        LinearLayout layout1 = (LinearLayout) bindings[1];
                        LinearLayout layout3 = (LinearLayout) bindings[3];
                        LinearLayout layout2 = (LinearLayout) bindings[2];
                        RelativeLayout layout13 = (RelativeLayout) bindings[13];
                        TextView text7 = (TextView) bindings[7];
                        TextView text8 = (TextView) bindings[8];
                        TextView text9 = (TextView) bindings[9];
                        TextView text4 = (TextView) bindings[4];
                        TextView text6 = (TextView) bindings[6];
                        TextView text11 = (TextView) bindings[11];
                        TextView text5 = (TextView) bindings[5];
                        TextView text12 = (TextView) bindings[12];
                        TextView text10 = (TextView) bindings[10];
                        // The constructor takes nine TextViews in its own parameter order, which
                        // differs from their index order in bindings.
                        InpatientLibActivityPayBindingImpl impl = new InpatientLibActivityPayBindingImpl(component, view,
                                text14, text7, text8, text9, text6, text11, text5, text12, text10);
                        // This binding's constructor leaves mDirtyFlags at its default, so this
                        // method sets up its state here; the steps below end with the flag at 1
                        // and a rebind requested.
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Stores the new binding on the root view under a keyed tag.
                        view.setTag(2131362072, impl);
                        // Written under the binding's lock, the same way the binding class itself
                        // writes mDirtyFlags.
                        synchronized (impl) {
                            impl.mDirtyFlags = 1L;
                        }
                        // invalidateAll sets the flag to 1 again and requests a rebind, so the
                        // views are bound on the next pass.
                        impl.invalidateAll();
                        return impl;
                    }
                    throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for inpatient_lib_activity_pay is invalid. Received: "));
                }
                case  4: {
                    if ("layout/inpatient_lib_activity_prepaid_0".equals(tag)) {
                        return new InpatientLibActivityPrepaidBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for inpatient_lib_activity_prepaid is invalid. Received: "));
                }
            }
        }
        // Reached for any layout ID missing from layoutIds.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The only check is for an untagged first view of a known layout; otherwise every call
        // returns null, whatever the layout.
        if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenbeno.netrtc.DataBinderMapperImpl());
        result.add(new info.cd120.im.DataBinderMapperImpl());
        result.add(new info.cd120.two.base.DataBinderMapperImpl());
        result.add(new info.cd120.upush.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, the tag layout/inpatient_lib_activity_pay_0 returns 2131558605, which
        // layoutIds then turns into case 3.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any ID outside 0 to 2.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Names for the bindable IDs, using the same numbers as the constants in BR.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "host");
            sKeys.put(2, "vm");
        }
    }

    /**
     * Reverse of layoutIds, from layout tag to layout resource ID. As a nested class it is
     * initialised on the first getLayoutId call that reaches it.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/inpatient_lib_activity_leave_hosp_0", 2131558603);
            sKeys.put("layout/inpatient_lib_activity_leave_hosp_pay_0", 2131558604);
            sKeys.put("layout/inpatient_lib_activity_pay_0", 2131558605);
            sKeys.put("layout/inpatient_lib_activity_prepaid_0", 2131558606);
        }
    }
}
