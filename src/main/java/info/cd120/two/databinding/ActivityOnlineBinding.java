package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.RootProvider;

import com.jude.rollviewpager.RollPagerView;

import info.cd120.two.base.view.NestedScrollView2;
import info.cd120.two.base.view.RecyclerView2;

import views.ViewLookup;

/**
 * View holder for the online layout. The root must be a NestedScrollView2 and every listed child
 * is required.
 */
public final class ActivityOnlineBinding implements RootProvider {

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
     * Inflates without a parent and without attaching.
     */
    public static ActivityOnlineBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

    @Override
   public View getRoot() {
      return this.rootView;
   }

    /**
     * The parent is given to the inflater but attach is false there. The view is then added by
     * hand only when asked, so attachToParent=true needs a non-null parent.
     */
    public static ActivityOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131427385, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

      int id;
// Each lookup stores its id first. The first missing view breaks out with its id, and the
// exception message names that view.
missingId: {
         id = 2131230810;
         TextView title = (TextView) ViewLookup.findById(root, 2131230810);
         if (title == null) {
            break missingId;
         }

         id = 2131230833;
         RollPagerView rollBanner = (RollPagerView) ViewLookup.findById(root, 2131230833);
         if (rollBanner == null) {
            break missingId;
         }

         id = 2131230971;
         TextView tvQuickTop = (TextView) ViewLookup.findById(root, 2131230971);
         if (tvQuickTop == null) {
            break missingId;
         }

         id = 2131230972;
         TextView tvFindTop = (TextView) ViewLookup.findById(root, 2131230972);
         if (tvFindTop == null) {
            break missingId;
         }

         id = 2131231039;
         TextView tvSubscribeTop = (TextView) ViewLookup.findById(root, 2131231039);
         if (tvSubscribeTop == null) {
            break missingId;
         }

         id = 2131231317;
         RecyclerView2 rvTop = (RecyclerView2) ViewLookup.findById(root, 2131231317);
         if (rvTop == null) {
            break missingId;
         }

         id = 2131231350;
         LinearLayout layoutListContent = (LinearLayout) ViewLookup.findById(root, 2131231350);
         if (layoutListContent == null) {
            break missingId;
         }

         id = 2131231623;
         RecyclerView rvList = (RecyclerView) ViewLookup.findById(root, 2131231623);
         if (rvList == null) {
            break missingId;
         }

         id = 2131231625;
         RecyclerView rvList2 = (RecyclerView) ViewLookup.findById(root, 2131231625);
         if (rvList2 == null) {
            break missingId;
         }

         id = 2131231662;
         TextView tvTips = (TextView) ViewLookup.findById(root, 2131231662);
         if (tvTips == null) {
            break missingId;
         }

         return new ActivityOnlineBinding((NestedScrollView2) root, title, rollBanner, tvQuickTop, tvFindTop, tvSubscribeTop, rvTop, layoutListContent, rvList, rvList2, tvTips);
      }

      // Reached only through a break, so id holds the first missing view.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
