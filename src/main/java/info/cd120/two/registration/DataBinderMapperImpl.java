/*
 * Resolves this module's layouts to their binding classes for the data binding runtime.
 * layoutIdMap turns each of fifteen incoming layout numbers into a case number from 1 to 15.
 * getDataBinder switches on that case, checks the root view's tag string and builds the matching
 * binding. getLayoutId goes the other way, turning a tag string back into the same layout number,
 * and convertBrIdToString names the variable ids that BR declares. collectDependencies returns
 * fresh mappers from six other packages.
 */
package info.cd120.two.registration;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.registration.databinding.RegLibActivityAppointInfoBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderInfoBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivityDeptNoticeBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivityDoctorBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivityDoctorListBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivityInputGuardianBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivityNoticeBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivityRegistrationBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivitySearchBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivitySpecDocListBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivitySpecNoticeBindingImpl;
import info.cd120.two.registration.databinding.RegLibFragmentCascadeBindingImpl;
import info.cd120.two.registration.databinding.RegLibFragmentOrderBindingImpl;
import info.cd120.two.registration.databinding.RegLibFragmentScheduleBindingImpl;
import info.cd120.two.registration.databinding.RegLibFragmentTreeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's data binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the layout numbers that getDataBinder accepts and getLayoutId returns; values are the
   * case numbers of getDataBinder's switch. A key that is not present reads back as 0, which
   * getDataBinder treats as not handled here.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(15);

  static {
    // Each key must equal the value stored for the same layout's tag in InnerLayoutIdLookup, so
    // that both lookups agree; for example, 2131558785 is the value for the tag of case 13 and is
    // mapped to 13 here.
    layoutIdMap.put(2131558749, 1);
    layoutIdMap.put(2131558751, 2);
    layoutIdMap.put(2131558752, 3);
    layoutIdMap.put(2131558753, 4);
    layoutIdMap.put(2131558754, 5);
    layoutIdMap.put(2131558756, 6);
    layoutIdMap.put(2131558757, 7);
    layoutIdMap.put(2131558758, 8);
    layoutIdMap.put(2131558759, 9);
    layoutIdMap.put(2131558761, 10);
    layoutIdMap.put(2131558762, 11);
    layoutIdMap.put(2131558782, 12);
    layoutIdMap.put(2131558785, 13);
    layoutIdMap.put(2131558786, 14);
    layoutIdMap.put(2131558787, 15);
  }

  /**
   * Builds the binding for one root view. The layout number is checked first, so an unknown number
   * returns null even for an untagged view; only for a known number is a missing tag an error.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bootstrap, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and any other tag, such as another layout's tag,
      // throws IllegalArgumentException naming the received value. Example: layoutId 2131558753
      // reads back 4, so the tag must be "layout/reg_lib_activity_doctor_0" and a
      // RegLibActivityDoctorBindingImpl is returned.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/reg_lib_activity_appoint_info_0".equals(tag)) {
            return new RegLibActivityAppointInfoBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_appoint_info is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/reg_lib_activity_appoint_order_info_0".equals(tag)) {
            return new RegLibActivityAppointOrderInfoBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_appoint_order_info is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/reg_lib_activity_dept_notice_0".equals(tag)) {
            return new RegLibActivityDeptNoticeBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_dept_notice is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/reg_lib_activity_doctor_0".equals(tag)) {
            return new RegLibActivityDoctorBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_doctor is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/reg_lib_activity_doctor_list_0".equals(tag)) {
            return new RegLibActivityDoctorListBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_doctor_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/reg_lib_activity_input_guardian_0".equals(tag)) {
            return new RegLibActivityInputGuardianBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_input_guardian is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/reg_lib_activity_notice_0".equals(tag)) {
            return new RegLibActivityNoticeBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_notice is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/reg_lib_activity_registration_0".equals(tag)) {
            return new RegLibActivityRegistrationBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_registration is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/reg_lib_activity_search_0".equals(tag)) {
            return new RegLibActivitySearchBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_search is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/reg_lib_activity_spec_doc_list_0".equals(tag)) {
            return new RegLibActivitySpecDocListBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_spec_doc_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/reg_lib_activity_spec_notice_0".equals(tag)) {
            return new RegLibActivitySpecNoticeBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_activity_spec_notice is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/reg_lib_fragment_cascade_0".equals(tag)) {
            return new RegLibFragmentCascadeBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_fragment_cascade is invalid. Received: " + tag);
        }
        case  13: {
          // Unlike the other cases, this one assembles the binding step by step instead of calling
          // a two-argument constructor.
          if ("layout/reg_lib_fragment_order_0".equals(tag)) {
            // The order fragment binding is built here from its mapped views
            Object viewsWithIds = RegLibFragmentOrderBindingImpl.viewIds;
            // mapBindings collects three views from the root through the class's viewIds table;
            // the slots are then cast to the view types expected at indexes 0 to 2, and only the
            // refresh layout at index 0 goes to the constructor.
            Object[] bindings = RegLibFragmentOrderBindingImpl.mapBindings(bootstrap, view, 3, RegLibFragmentOrderBindingImpl.viewIds);
            TextView emptyText = (TextView) bindings[1];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[0];
            RecyclerView orderList = (RecyclerView) bindings[2];
            RegLibFragmentOrderBindingImpl binding = new RegLibFragmentOrderBindingImpl(bootstrap, view, refreshLayout);
            // -1 sets all 64 bits of the long right after construction; the value is then replaced
            // by 1 inside a block synchronized on the binding, before invalidateAll is called.
            binding.dirtyFlags = -1L;
            // Clears the refresh layout's own plain tag once the binding has been built around it.
            binding.refreshLayout.setTag(null);
            // Uses View.setTag(int, Object), so the binding is stored under this integer key and
            // the plain tag checked above stays as it was.
            view.setTag(2131362072, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for reg_lib_fragment_order is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/reg_lib_fragment_schedule_0".equals(tag)) {
            return new RegLibFragmentScheduleBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_fragment_schedule is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/reg_lib_fragment_tree_0".equals(tag)) {
            return new RegLibFragmentTreeBindingImpl(bootstrap, view);
          }
          throw new IllegalArgumentException("The tag for reg_lib_fragment_tree is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIdMap has no entry for layoutId, because get then returns 0; the caller
    // gets null, not an exception.
    return null;
  }

  /**
   * This multi-root form never returns a binding. An empty array and an unknown layout give null,
   * and a known layout whose first view has no tag throws. Every other path also ends in null, and
   * only views[0] is ever inspected.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bootstrap, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] is never read from an empty array.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Each call creates a new list and new instances of the six mappers, in the order they are added
   * below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenbeno.netrtc.DataBinderMapperImpl());
    result.add(new info.cd120.im.DataBinderMapperImpl());
    result.add(new info.cd120.recognition.DataBinderMapperImpl());
    result.add(new info.cd120.two.base.DataBinderMapperImpl());
    result.add(new info.cd120.upush.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a tag string back to its layout number, returning 0 for a null tag or an unlisted tag.
   * Example: "layout/reg_lib_fragment_order_0" gives 2131558785, which layoutIdMap turns into case
   * 13 of getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, which becomes 0 here instead of failing with a
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id declared in BR: 0 gives "_all", 1 gives "host" and 2 gives
   * "vm". Any other id, such as 3, gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the table in a nested class means its static block runs the first time
   * convertBrIdToString touches sKeys.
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
   * Uses the same lazy holder pattern for the fifteen tag strings. Each key is the tag a root view
   * must carry for getDataBinder, and each value is the matching key of layoutIdMap.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/reg_lib_activity_appoint_info_0", 2131558749);
      sKeys.put("layout/reg_lib_activity_appoint_order_info_0", 2131558751);
      sKeys.put("layout/reg_lib_activity_dept_notice_0", 2131558752);
      sKeys.put("layout/reg_lib_activity_doctor_0", 2131558753);
      sKeys.put("layout/reg_lib_activity_doctor_list_0", 2131558754);
      sKeys.put("layout/reg_lib_activity_input_guardian_0", 2131558756);
      sKeys.put("layout/reg_lib_activity_notice_0", 2131558757);
      sKeys.put("layout/reg_lib_activity_registration_0", 2131558758);
      sKeys.put("layout/reg_lib_activity_search_0", 2131558759);
      sKeys.put("layout/reg_lib_activity_spec_doc_list_0", 2131558761);
      sKeys.put("layout/reg_lib_activity_spec_notice_0", 2131558762);
      sKeys.put("layout/reg_lib_fragment_cascade_0", 2131558782);
      sKeys.put("layout/reg_lib_fragment_order_0", 2131558785);
      sKeys.put("layout/reg_lib_fragment_schedule_0", 2131558786);
      sKeys.put("layout/reg_lib_fragment_tree_0", 2131558787);
    }
  }
}
