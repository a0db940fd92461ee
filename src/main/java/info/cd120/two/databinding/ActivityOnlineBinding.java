/*
 * View binding for the activity_online layout. inflate builds the view tree and checks that each
 * of the ten required children exists, looking them up in a fixed order. It then wraps them in an
 * ActivityOnlineBinding whose final fields give typed access to the views. The root is cast to
 * NestedScrollView2 and returned by getRoot.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.base.view.NestedScrollView2;
import info.cd120.two.base.view.RecyclerView2;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class ActivityOnlineBinding implements ViewBinding {

   /**
    * The layout root, returned by getRoot; inflate casts the inflated view to this type.
    */
   public final NestedScrollView2 rootView;

   public final TextView title;

   public final RollPagerView rollBanner;

   public final TextView tvQuickTop;

   public final TextView tvFindTop;

   public final TextView tvSubscribeTop;

   public final RecyclerView2 rvTop;

   public final LinearLayout layoutListContent;

   public final RecyclerView rvList;

   public final RecyclerView rvList2;

   public final TextView tvTips;

   /**
    * Only stores references; inflate passes in views it has already checked to be non-null.
    */
   public ActivityOnlineBinding(NestedScrollView2 rootView, TextView title, RollPagerView rollBanner, TextView tvQuickTop, TextView tvFindTop, TextView tvSubscribeTop, RecyclerView2 rvTop, LinearLayout layoutListContent, RecyclerView rvList, RecyclerView rvList2, TextView tvTips) {
      this.rootView = rootView;
      this.title = title;
      this.rollBanner = rollBanner;
      this.tvQuickTop = tvQuickTop;
      this.tvFindTop = tvFindTop;
      this.tvSubscribeTop = tvSubscribeTop;
      this.rvTop = rvTop;
      this.layoutListContent = layoutListContent;
      this.rvList = rvList;
      this.rvList2 = rvList2;
      this.tvTips = tvTips;
   }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityOnlineBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

    @Override
   public View getRoot() {
      return this.rootView;
   }

    /**
     * Inflates with attachToParent false and then adds the root by hand when asked, so parent must
     * be non-null in that case. parent is still given to the inflater so the root's layout
     * parameters are created for it.
     */
    public static ActivityOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

      int id;
// Each lookup records its id before searching; the first null breaks out of the block. That id is
// turned into its resource name for the exception, so a missing rv_list reports the full resource
// name of R.id.rv_list.
missingId: {
         id = R.id.title;
         TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
         if (title == null) {
            break missingId;
         }

         id = R.id.roll_banner;
         RollPagerView rollBanner = (RollPagerView) ViewBindings.findChildViewById(root, R.id.roll_banner);
         if (rollBanner == null) {
            break missingId;
         }

         id = R.id.tv_quick_top;
         TextView tvQuickTop = (TextView) ViewBindings.findChildViewById(root, R.id.tv_quick_top);
         if (tvQuickTop == null) {
            break missingId;
         }

         id = R.id.tv_find_top;
         TextView tvFindTop = (TextView) ViewBindings.findChildViewById(root, R.id.tv_find_top);
         if (tvFindTop == null) {
            break missingId;
         }

         id = R.id.tv_subscribe_top;
         TextView tvSubscribeTop = (TextView) ViewBindings.findChildViewById(root, R.id.tv_subscribe_top);
         if (tvSubscribeTop == null) {
            break missingId;
         }

         id = R.id.rv_top;
         RecyclerView2 rvTop = (RecyclerView2) ViewBindings.findChildViewById(root, R.id.rv_top);
         if (rvTop == null) {
            break missingId;
         }

         id = R.id.layout_list_content;
         LinearLayout layoutListContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout_list_content);
         if (layoutListContent == null) {
            break missingId;
         }

         id = R.id.rv_list;
         RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_list);
         if (rvList == null) {
            break missingId;
         }

         id = R.id.rv_list2;
         RecyclerView rvList2 = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_list2);
         if (rvList2 == null) {
            break missingId;
         }

         id = R.id.tv_tips;
         TextView tvTips = (TextView) ViewBindings.findChildViewById(root, R.id.tv_tips);
         if (tvTips == null) {
            break missingId;
         }

         // Reached only when all ten children were found.
         return new ActivityOnlineBinding((NestedScrollView2) root, title, rollBanner, tvQuickTop, tvFindTop, tvSubscribeTop, rvTop, layoutListContent, rvList, rvList2, tvTips);
      }

      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
