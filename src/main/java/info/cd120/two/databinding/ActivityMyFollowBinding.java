/*
 * Declares the typed views of the follow list layout (a TextView, a SmartRefreshLayout and a
 * RecyclerView) on top of ViewDataBinding. Both inflate methods hand the layout id to
 * inflateInternal, which inflates the layout and returns the binding data binding creates for it,
 * cast to this type.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.R;

public abstract class ActivityMyFollowBinding extends ViewDataBinding {
  public final TextView empty;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView followList;

  public ActivityMyFollowBinding(DataBindingComponent _bindingComponent, View _root,
      TextView empty, SmartRefreshLayout refreshLayout, RecyclerView followList) {
    // No observable fields are tracked, so the local field count passed to the base class is 0.
    super(_bindingComponent, _root, 0);
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.followList = followList;
  }

  public static ActivityMyFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ActivityMyFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_follow, root, attachToRoot, null);
  }

  public static ActivityMyFollowBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent layout params.
    return (ActivityMyFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_follow, null, false, null);
  }
}
