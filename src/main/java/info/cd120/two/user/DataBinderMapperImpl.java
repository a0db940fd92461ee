/*
 * Creates data-binding objects for seven layouts of the user module. A layout id is first turned
 * into a local number from 1 to 7 through layoutIdToLocalId. The root view's tag must then equal
 * the matching "layout/..._0" string, and only then is that layout's binding class created. Tags
 * map back to layout ids through InnerLayoutIdLookup, and BR ids map to names through
 * InnerBrLookup. collectDependencies lists other modules' mappers that are consulted alongside
 * this one.
 */
package info.cd120.two.user;

import app.callback.CommonHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.user.databinding.UserLibActivityAccoutSafyVerifyBindingImpl;
import info.cd120.two.user.databinding.UserLibActivityNoticeManagerBindingImpl;
import info.cd120.two.user.databinding.UserLibLoginActivityBindingImpl;
import info.cd120.two.user.databinding.UserLibLogoffActivityBindingImpl;
import info.cd120.two.user.databinding.UserLibRegNewActivityBindingImpl;
import info.cd120.two.user.databinding.UserLibSecurityActivityBindingImpl;
import info.cd120.two.user.databinding.UserLibSettingActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_USERLIBACTIVITYACCOUTSAFYVERIFY = 1;

  private static final int LAYOUT_USERLIBACTIVITYNOTICEMANAGER = 2;

  private static final int LAYOUT_USERLIBLOGINACTIVITY = 3;

  private static final int LAYOUT_USERLIBLOGOFFACTIVITY = 4;

  private static final int LAYOUT_USERLIBREGNEWACTIVITY = 5;

  private static final int LAYOUT_USERLIBSECURITYACTIVITY = 6;

  private static final int LAYOUT_USERLIBSETTINGACTIVITY = 7;

  /**
   * Maps each of the seven layout ids to its local id. The capacity of 7 matches the entries put
   * in below.
   */
  public static final SparseIntArray layoutIdToLocalId = new SparseIntArray(7);

  static {
    layoutIdToLocalId.put(2131558851, LAYOUT_USERLIBACTIVITYACCOUTSAFYVERIFY);
    layoutIdToLocalId.put(2131558854, LAYOUT_USERLIBACTIVITYNOTICEMANAGER);
    layoutIdToLocalId.put(2131558865, LAYOUT_USERLIBLOGINACTIVITY);
    layoutIdToLocalId.put(2131558866, LAYOUT_USERLIBLOGOFFACTIVITY);
    layoutIdToLocalId.put(2131558873, LAYOUT_USERLIBREGNEWACTIVITY);
    layoutIdToLocalId.put(2131558875, LAYOUT_USERLIBSECURITYACTIVITY);
    layoutIdToLocalId.put(2131558876, LAYOUT_USERLIBSETTINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the method returns null without looking at the tag.
    // For example, 2131558865 yields 3 and leads to the login case.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root without a tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERLIBACTIVITYACCOUTSAFYVERIFY: {
          // Calling equals on the constant also handles a tag that is not a String. Any mismatch
          // throws with the received tag in the message.
          if ("layout/user_lib_activity_accout_safy_verify_0".equals(tag)) {
            return new UserLibActivityAccoutSafyVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for user_lib_activity_accout_safy_verify is invalid. Received: "));
        }
        case  LAYOUT_USERLIBACTIVITYNOTICEMANAGER: {
          if ("layout/user_lib_activity_notice_manager_0".equals(tag)) {
            return new UserLibActivityNoticeManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for user_lib_activity_notice_manager is invalid. Received: "));
        }
        case  LAYOUT_USERLIBLOGINACTIVITY: {
          if ("layout/user_lib_login_activity_0".equals(tag)) {
            return new UserLibLoginActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for user_lib_login_activity is invalid. Received: "));
        }
        case  LAYOUT_USERLIBLOGOFFACTIVITY: {
          if ("layout/user_lib_logoff_activity_0".equals(tag)) {
            return new UserLibLogoffActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for user_lib_logoff_activity is invalid. Received: "));
        }
        case  LAYOUT_USERLIBREGNEWACTIVITY: {
          if ("layout/user_lib_reg_new_activity_0".equals(tag)) {
            return new UserLibRegNewActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for user_lib_reg_new_activity is invalid. Received: "));
        }
        case  LAYOUT_USERLIBSECURITYACTIVITY: {
          if ("layout/user_lib_security_activity_0".equals(tag)) {
            return new UserLibSecurityActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for user_lib_security_activity is invalid. Received: "));
        }
        case  LAYOUT_USERLIBSETTINGACTIVITY: {
          if ("layout/user_lib_setting_activity_0".equals(tag)) {
            // Maps the 13 views of the layout, then builds the binding from them.
            Object[] bindings = UserLibSettingActivityBindingImpl.mapBindings(bindingComponent, view, 13, UserLibSettingActivityBindingImpl.viewIdMap);
            // The twelve child views at indices 1 to 12 go to the constructor. Index 0 is the root
            // LinearLayout, which is handled next.
            UserLibSettingActivityBindingImpl binding = new UserLibSettingActivityBindingImpl(bindingComponent, view,
                (LinearLayout) bindings[1], (ConstraintLayout) bindings[12], (ShapedImageView) bindings[2],
                (LinearLayout) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[5],
                (LinearLayout) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[6],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[7]);
            // dirtyFlags starts with every bit set. The root's layout tag is then cleared, and the
            // binding is stored on the view under a separate key.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(2131362072, binding);
            // The flag is reset to 1 under the binding's own lock. invalidateAll then requests a
            // full rebind of the views.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(CommonHelper.appendObject(tag, "The tag for user_lib_setting_activity is invalid. Received: "));
        }
      }
    }
    // Only reached for layout ids missing from layoutIdToLocalId, since every known local id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no root to inspect, so null is returned at once.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; in every
      // other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding framework also consults these mappers, so layouts of those modules are
    // resolved there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenbeno.netrtc.DataBinderMapperImpl());
    result.add(new info.cd120.im.DataBinderMapperImpl());
    result.add(new info.cd120.two.base.DataBinderMapperImpl());
    result.add(new info.cd120.upush.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same no-layout value that layoutIdToLocalId
    // yields.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the three BR ids. As a nested class it is initialized on first use of
   * sKeys.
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
   * Reverses the tag checks in getDataBinder: each expected tag maps to the layout id that
   * layoutIdToLocalId accepts.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/user_lib_activity_accout_safy_verify_0", 2131558851);
      sKeys.put("layout/user_lib_activity_notice_manager_0", 2131558854);
      sKeys.put("layout/user_lib_login_activity_0", 2131558865);
      sKeys.put("layout/user_lib_logoff_activity_0", 2131558866);
      sKeys.put("layout/user_lib_reg_new_activity_0", 2131558873);
      sKeys.put("layout/user_lib_security_activity_0", 2131558875);
      sKeys.put("layout/user_lib_setting_activity_0", 2131558876);
    }
  }
}
