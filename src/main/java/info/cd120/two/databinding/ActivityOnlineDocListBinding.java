/*
 * Declares sixteen typed view fields for the online doctor list layout on top of ViewDataBinding,
 * each filled once by the constructor. The inflate methods pass the layout id to inflateInternal,
 * which inflates the layout and returns the binding made for it, cast to this type.
 * ActivityOnlineDocListBindingImpl supplies these views from the slots of its mapBindings array.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.R;

public abstract class ActivityOnlineDocListBinding extends ViewDataBinding {
  public final RecyclerView messageList;

  public final View overlayView;

  public final RecyclerView searchResultList;

  public final TextView emptyText;

  public final FrameLayout frameLeft;

  public final FrameLayout frameCenter;

  public final FrameLayout frameRight;

  public final EditText searchInput;

  public final LinearLayout filterBar;

  public final LinearLayout sortBar;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView docList;

  public final RecyclerView departmentList;

  public final View divider;

  public final TextView confirmButton;

  public final TextView cancelButton;

  /**
   * Several parameters share a type (four RecyclerViews, three FrameLayouts and two Views), so a
   * swapped argument still compiles; callers must follow this exact order.
   */
  public ActivityOnlineDocListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView messageList, View overlayView, RecyclerView searchResultList,
      TextView emptyText, FrameLayout frameLeft, FrameLayout frameCenter, FrameLayout frameRight,
      EditText searchInput, LinearLayout filterBar, LinearLayout sortBar,
      SmartRefreshLayout refreshLayout, RecyclerView docList, RecyclerView departmentList,
      View divider, TextView confirmButton, TextView cancelButton) {
    // The binding declares no observable local fields, so the count is 0.
    super(_bindingComponent, _root, 0);
    this.messageList = messageList;
    this.overlayView = overlayView;
    this.searchResultList = searchResultList;
    this.emptyText = emptyText;
    this.frameLeft = frameLeft;
    this.frameCenter = frameCenter;
    this.frameRight = frameRight;
    this.searchInput = searchInput;
    this.filterBar = filterBar;
    this.sortBar = sortBar;
    this.refreshLayout = refreshLayout;
    this.docList = docList;
    this.departmentList = departmentList;
    this.divider = divider;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  public static ActivityOnlineDocListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ActivityOnlineDocListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_doc_list, root, attachToRoot, null);
  }

  public static ActivityOnlineDocListBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return (ActivityOnlineDocListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_doc_list, null, false, null);
  }
}
