/*
 * Concrete binding for the user_lib_setting_activity layout. Its only constructor forwards twelve
 * views straight to the base, so whoever creates it must already have collected them; viewIdMap
 * and the static mapBindings helper support that. dirtyFlags is the only state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package info.cd120.two.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import info.cd120.two.user.R;

public class UserLibSettingActivityBindingImpl extends UserLibSettingActivityBinding {
  /**
   * Maps twelve view IDs to slots 1 through 12; slot 0 is not in the map.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * No constructor sets this field, so it starts at 0, and hasPendingBindings returns false until
   * invalidateAll is called.
   */
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rootLayout, 1);
    viewIdMap.put(R.id.avatar_image, 2);
    viewIdMap.put(R.id.wechatItem, 3);
    viewIdMap.put(R.id.accountItem, 4);
    viewIdMap.put(R.id.phoneItem, 5);
    viewIdMap.put(R.id.nameText, 6);
    viewIdMap.put(R.id.statusText, 7);
    viewIdMap.put(R.id.logoutItem, 8);
    viewIdMap.put(R.id.levelText, 9);
    viewIdMap.put(R.id.passwordItem, 10);
    viewIdMap.put(R.id.phoneText, 11);
    viewIdMap.put(R.id.contentLayout, 12);
  }

  /** mapBindings for the module mapper, which builds this binding itself. */
  public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root, int numBindings,
      SparseIntArray viewsWithIds) {
    // Resolves to ViewDataBinding's five-argument mapBindings, with null passed in the
    // include-layouts position.
    return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock that hasPendingBindings uses, and requestRebind then
    // schedules executeBindings.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int index, Object obj, int limit) {
    return false;
  }

  @Override
  public final boolean setVariable(int index, Object value) {
    // Returns true for any index, although no variable is stored.
    return true;
  }

  public UserLibSettingActivityBindingImpl(DataBindingComponent component, View view,
      LinearLayout rootLayout, ConstraintLayout contentLayout, ShapedImageView avatarImage,
      LinearLayout accountItem, LinearLayout passwordItem, LinearLayout phoneItem,
      LinearLayout wechatItem, LinearLayout logoutItem, TextView nameText, TextView phoneText,
      TextView levelText, TextView statusText) {
    // Passes the twelve views through in the same order as the base constructor's parameters.
    super(component, view, rootLayout, contentLayout, avatarImage, accountItem, passwordItem,
        phoneItem, wechatItem, logoutItem, nameText, phoneText, levelText, statusText);
  }
}
