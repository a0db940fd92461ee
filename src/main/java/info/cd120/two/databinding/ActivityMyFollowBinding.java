package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.cd120.two.R;

/**
 * Abstract binding for R.layout.activity_my_follow. Instances come only from the inflate methods,
 * via a cast.
 */
public abstract class ActivityMyFollowBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView followList;

  public ActivityMyFollowBinding(d_2 _bindingComponent, View _root,
      TextView emptyText, SmartRefreshLayout refreshLayout, RecyclerView followList) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
    this.followList = followList;
  }

  public static ActivityMyFollowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Unused read that initialises the shared mapper.
    DataBinderMapperImpl mapper = e_2.a;
    // The result of ViewDataBinding.g0 is cast. For this layout it must be an
    // ActivityMyFollowBinding, or ClassCastException is thrown.
    return (ActivityMyFollowBinding) ViewDataBinding.g0(inflater, R.layout.activity_my_follow, root, attachToRoot, null);
  }

  public static ActivityMyFollowBinding inflate(LayoutInflater inflater) {
    // Unused read that initialises the shared mapper.
    DataBinderMapperImpl mapper = e_2.a;
    // Same as the three-argument form with a null root and attachToRoot false.
    return (ActivityMyFollowBinding) ViewDataBinding.g0(inflater, R.layout.activity_my_follow, null, false, null);
  }
}
