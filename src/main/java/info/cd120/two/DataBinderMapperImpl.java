/*
 * Maps this module's layouts to their data-binding classes. getDataBinder translates a layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. It then checks the
 * root view's tag against that layout's expected tag and builds the matching binding. getLayoutId
 * and convertBrIdToString translate the other way, using holder tables that load on first use.
 * collectDependencies lists the mappers of other modules and libraries, which handle layouts
 * outside this table.
 */
package info.cd120.two;

import app.callback.CommonHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.databinding.ActivityChattingBindingImpl;
import info.cd120.two.databinding.ActivityHospitalizeServiceBindingImpl;
import info.cd120.two.databinding.ActivityInternetHisBindingImpl;
import info.cd120.two.databinding.ActivityMainBindingImpl;
import info.cd120.two.databinding.ActivityMyFollowBindingImpl;
import info.cd120.two.databinding.ActivityOeorderBindingImpl;
import info.cd120.two.databinding.ActivityOnlineDocListBindingImpl;
import info.cd120.two.databinding.ActivityOnlineNoticeBindingImpl;
import info.cd120.two.databinding.ActivityOutpatientCheckInBindingImpl;
import info.cd120.two.databinding.ActivityPaymentBindingImpl;
import info.cd120.two.databinding.ActivityPaymentInfoBindingImpl;
import info.cd120.two.databinding.ActivityQueueQueryBindingImpl;
import info.cd120.two.databinding.ActivityRefundBindingImpl;
import info.cd120.two.databinding.ActivitySearchBindingImpl;
import info.cd120.two.databinding.ActivityTeamBindingImpl;
import info.cd120.two.databinding.FragmentMainBindingImpl;
import info.cd120.two.databinding.FragmentMineBindingImpl;
import info.cd120.two.databinding.FragmentMsgBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHATTING = 1;
  private static final int LAYOUT_ACTIVITYHOSPITALIZESERVICE = 2;
  private static final int LAYOUT_ACTIVITYINTERNETHIS = 3;
  private static final int LAYOUT_ACTIVITYMAIN = 4;
  private static final int LAYOUT_ACTIVITYMYFOLLOW = 5;
  private static final int LAYOUT_ACTIVITYOEORDER = 6;
  private static final int LAYOUT_ACTIVITYONLINEDOCLIST = 7;
  private static final int LAYOUT_ACTIVITYONLINENOTICE = 8;
  private static final int LAYOUT_ACTIVITYOUTPATIENTCHECKIN = 9;
  private static final int LAYOUT_ACTIVITYPAYMENT = 10;
  private static final int LAYOUT_ACTIVITYPAYMENTINFO = 11;
  private static final int LAYOUT_ACTIVITYQUEUEQUERY = 12;
  private static final int LAYOUT_ACTIVITYREFUND = 13;
  private static final int LAYOUT_ACTIVITYSEARCH = 14;
  private static final int LAYOUT_ACTIVITYTEAM = 15;
  private static final int LAYOUT_FRAGMENTMAIN = 16;
  private static final int LAYOUT_FRAGMENTMINE = 17;
  private static final int LAYOUT_FRAGMENTMSG = 18;
  /**
   * Key is the layout resource id passed to getDataBinder, and value is the local constant that
   * selects the switch case; it is sized for its 18 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each id here must equal the one InnerLayoutIdLookup gives for the same layout's tag, so that
    // getLayoutId and getDataBinder agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558445, LAYOUT_ACTIVITYCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558452, LAYOUT_ACTIVITYHOSPITALIZESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558453, LAYOUT_ACTIVITYINTERNETHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558454, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558458, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558459, LAYOUT_ACTIVITYOEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558460, LAYOUT_ACTIVITYONLINEDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558461, LAYOUT_ACTIVITYONLINENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558464, LAYOUT_ACTIVITYOUTPATIENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558465, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558466, LAYOUT_ACTIVITYPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558468, LAYOUT_ACTIVITYQUEUEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558470, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558472, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558475, LAYOUT_ACTIVITYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558583, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558585, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558586, LAYOUT_FRAGMENTMSG);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the number of mappers added; each one covers the layouts of its own
    // library or module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenbeno.netrtc.DataBinderMapperImpl());
    result.add(new info.cd120.im.DataBinderMapperImpl());
    result.add(new info.cd120.two.base.DataBinderMapperImpl());
    result.add(new info.cd120.two.card.DataBinderMapperImpl());
    result.add(new info.cd120.two.inpatient.DataBinderMapperImpl());
    result.add(new info.cd120.two.registration.DataBinderMapperImpl());
    result.add(new info.cd120.two.user.DataBinderMapperImpl());
    result.add(new info.cd120.upush.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table yields 0, which skips the switch and reaches the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected tag, so
      // binding fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its layout with the _0 suffix. Any other tag for a
      // matching id throws IllegalArgumentException with a message built from the received tag by
      // CommonHelper.appendObject.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATTING: {
          if ("layout/activity_chatting_0".equals(tag)) {
            return new ActivityChattingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_chatting is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYHOSPITALIZESERVICE: {
          if ("layout/activity_hospitalize_service_0".equals(tag)) {
            return new ActivityHospitalizeServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_hospitalize_service is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYINTERNETHIS: {
          if ("layout/activity_internet_his_0".equals(tag)) {
            return new ActivityInternetHisBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_internet_his is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_main is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYMYFOLLOW: {
          if ("layout/activity_my_follow_0".equals(tag)) {
            // The binding for this layout is assembled here and scheduled for its first rebind.
            Object[] bindings = ActivityMyFollowBindingImpl.mapBindings(bindingComponent, view, 3, ActivityMyFollowBindingImpl.sViewsWithIds);
            // mapBindings collects 3 views: index 0 is the SmartRefreshLayout, 1 the TextView and
            // 2 the RecyclerView, matching the constructor's argument order.
            ActivityMyFollowBindingImpl binding = new ActivityMyFollowBindingImpl(bindingComponent, view,
                (TextView) bindings[1], (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[2]);
            // The dirty flags are first set to all bits, then narrowed to 1 under the binding's
            // own lock, and invalidateAll then marks the binding for rebinding.
            binding.mDirtyFlags = -1L;
            // Clears the tag that mapBindings read from the refresh layout.
            binding.refreshLayout.setTag(null);
            // Stores the binding on the root view under a fixed tag key, so it can be found again
            // from that view.
            view.setTag(2131362072, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_my_follow is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYOEORDER: {
          if ("layout/activity_oeorder_0".equals(tag)) {
            return new ActivityOeorderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_oeorder is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYONLINEDOCLIST: {
          if ("layout/activity_online_doc_list_0".equals(tag)) {
            return new ActivityOnlineDocListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_online_doc_list is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYONLINENOTICE: {
          if ("layout/activity_online_notice_0".equals(tag)) {
            return new ActivityOnlineNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_online_notice is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYOUTPATIENTCHECKIN: {
          if ("layout/activity_outpatient_check_in_0".equals(tag)) {
            return new ActivityOutpatientCheckInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_outpatient_check_in is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_payment is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPAYMENTINFO: {
          if ("layout/activity_payment_info_0".equals(tag)) {
            return new ActivityPaymentInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_payment_info is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYQUEUEQUERY: {
          if ("layout/activity_queue_query_0".equals(tag)) {
            return new ActivityQueueQueryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_queue_query is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYREFUND: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_refund is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_search is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYTEAM: {
          if ("layout/activity_team_0".equals(tag)) {
            return new ActivityTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for activity_team is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for fragment_main is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for fragment_mine is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for fragment_msg is invalid. Received: "));
        }
      }
    }
    // Layouts outside this module's table return null, leaving them to the mappers listed in
    // collectDependencies.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checks only the first view's tag, and only for a known layout and a non-empty array; every
    // path returns null, so no multi-root layout is bound here.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags map to the same resource ids as INTERNAL_LAYOUT_ID_LOOKUP; for example,
    // "layout/activity_main_0" gives the id that getDataBinder turns into LAYOUT_ACTIVITYMAIN. The
    // null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give the names declared in BR; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class, so its table is filled on the first convertBrIdToString call rather
   * than when the mapper loads.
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
   * Loaded on the first getLayoutId call with a non-null tag; its keys are the tags that
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_chatting_0", 2131558445);
      sKeys.put("layout/activity_hospitalize_service_0", 2131558452);
      sKeys.put("layout/activity_internet_his_0", 2131558453);
      sKeys.put("layout/activity_main_0", 2131558454);
      sKeys.put("layout/activity_my_follow_0", 2131558458);
      sKeys.put("layout/activity_oeorder_0", 2131558459);
      sKeys.put("layout/activity_online_doc_list_0", 2131558460);
      sKeys.put("layout/activity_online_notice_0", 2131558461);
      sKeys.put("layout/activity_outpatient_check_in_0", 2131558464);
      sKeys.put("layout/activity_payment_0", 2131558465);
      sKeys.put("layout/activity_payment_info_0", 2131558466);
      sKeys.put("layout/activity_queue_query_0", 2131558468);
      sKeys.put("layout/activity_refund_0", 2131558470);
      sKeys.put("layout/activity_search_0", 2131558472);
      sKeys.put("layout/activity_team_0", 2131558475);
      sKeys.put("layout/fragment_main_0", 2131558583);
      sKeys.put("layout/fragment_mine_0", 2131558585);
      sKeys.put("layout/fragment_msg_0", 2131558586);
    }
  }
}
