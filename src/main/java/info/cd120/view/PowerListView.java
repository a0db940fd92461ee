/*
 * Builds a vertical layout of three children in a fixed order: a hidden header spinner, a weighted
 * FrameLayout holding the RecyclerView and any empty view, and a hidden footer with a spinner and
 * a text line. It sits between the list and its own ancestors in nested scrolling. Drags are
 * offered to ancestors first. While this view is offset, drags move its scrollY back toward 0.
 * Scroll the list cannot use at its edge shifts the whole view. When the drag stops, the Scroller
 * animates scrollY back to 0 through computeScroll. Padding set on this view is moved onto the
 * list, and an adapter observer shows the empty view only while the item count is not above 0.
 */
package info.cd120.view;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import info.cd120.utils.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class PowerListView extends LinearLayout implements NestedScrollingParent, NestedScrollingChild {

    /**
     * Tracks the axes accepted from the inner list so getNestedScrollAxes can report them.
     */
    public final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    /**
     * Forwards this view's own nested scroll events to its ancestors; the dispatch methods below
     * all go through it.
     */
    public final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);


    /**
     * Drives the settle animation started in onStopNestedScroll; computeScroll reads it frame by
     * frame.
     */
    public final Scroller scroller;

    /**
     * Assigned in getList during the constructor; setPadding, setAdapter and setEmptyView all
     * dereference it.
     */
    public MyRecyclerView recyclerView;
    /**
     * Stays null until setEmptyView, so every visibility update first checks for null.
     */
    public View emptyView;

    /**
     * Item-count threshold: a count above 0 hides the empty view, and a count of 0 shows it.
     */
    public final static int NO_FLAG = 0;
    /**
     * 50 dp converted to pixels by DensityUtils; used as the height of the header and footer rows
     * and as their negative margins.
     */
    public final int loadingHeight;

    public PowerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Enabled so the drags this view receives from the list can be passed on to its ancestors.
        childHelper.setNestedScrollingEnabled(true);
        scroller = new Scroller(context, new DecelerateInterpolator(2.0F));
        loadingHeight = DensityUtils.dp2px(context, 50.0F);
        DensityUtils.dp2px(context, 50.0F);
        setOrientation(LinearLayout.VERTICAL);
        // Order matters: index 0 is the header, 1 the list container and 2 the footer, and
        // onNestedScrollAccepted and setEmptyView look children up by these indices.
        addView(getDefaultHeader());
        addView(getList());
        addView(getFooter());
    }

    private View getDefaultHeader() {
        ProgressBar pb = new ProgressBar(getContext());
        // The padding is 20% of loadingHeight above and below the spinner; for example, a
        // loadingHeight of 100 px leaves 20 px on each side and 60 px for the spinner.
        pb.setPadding(0, (int) (loadingHeight * 0.2f), 0, (int) (loadingHeight * 0.2f));
        pb.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, loadingHeight);
        // The negative top margin equals the row's height, so if the row is made visible it lies
        // above the top edge and only a negative scrollY brings it into view.
        lp.topMargin = -loadingHeight;
        pb.setLayoutParams(lp);
        return pb;
    }

    private View getFooter() {
        FrameLayout footer = new FrameLayout(getContext());
        Context context = getContext();
        ProgressBar pb = new ProgressBar(context);
        pb.setPadding(0, (int) (loadingHeight * 0.2f), 0, (int) (loadingHeight * 0.2f));
        // The spinner and the text share the same FrameLayout cell, both loadingHeight tall; the
        // text starts GONE, so only the spinner takes the cell.
        footer.addView(pb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, loadingHeight));

        TextView noMore = new TextView(getContext());
        noMore.setTextColor(0xff666666);
        noMore.setTextSize(13);
        noMore.setText("已无更多");
        noMore.setGravity(Gravity.CENTER);
        noMore.setVisibility(GONE);
        footer.addView(noMore, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, loadingHeight));
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, loadingHeight);
        // The negative bottom margin mirrors the header: if shown, the footer lies below the
        // bottom edge and only a positive scrollY reveals it.
        lp.bottomMargin = -loadingHeight;
        footer.setLayoutParams(lp);
        footer.setVisibility(GONE);
        return footer;
    }

    private View getList() {
        FrameLayout container = new FrameLayout(getContext());
        recyclerView = new MyRecyclerView(getContext());
        // With clipping off, items draw into the padding area, so the padding moved here scrolls
        // along with the content.
        recyclerView.setClipToPadding(false);
        MyRecyclerView.bindLayoutManager(recyclerView, new LinearLayoutManager(getContext()));
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        // The padding read from XML attributes is cleared on this layout and re-applied to the
        // list, so the header and footer are not inset by it.
        super.setPadding(0, 0, 0, 0);
        recyclerView.setPadding(left, top, right, bottom);

        container.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A height of 0 with weight 1 makes the container take all the height the header and
        // footer leave free.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        lp.weight = 1;
        container.setLayoutParams(lp);

        return container;
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Returns false so that flings are left to the list and to normal dispatch.
        return false;
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void computeScroll() {
        // Each frame while the animation runs, the view moves to the Scroller's current Y and
        // invalidates to get the next frame; it stops once computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted; a horizontal-only scroll is refused.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        parentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
        // Cancels a running settle animation so the new drag continues from the current offset.
        // The header and footer are then hidden, and the parent role is chained into the child
        // role toward the ancestors.
        scroller.forceFinished(true);
        getChildAt(0).setVisibility(GONE);
        getChildAt(2).setVisibility(GONE);
        startNestedScroll(nestedScrollAxes);
    }

    @Override
    public final void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
        getScrollY();
        if (-getScrollY() < 0) {
            // Pulled up past the top: measure the list bottom (results are not used)
            MyRecyclerView list = recyclerView;
            int flag = MyRecyclerView.NO_FLAG;
            list.getMeasuredHeight();
            LinearLayoutManager linear = list.linearLayoutManager;
            if (linear != null) {
                int lastVisible = linear.findLastVisibleItemPosition();
                if (lastVisible != -1) {
                    View lastView = list.linearLayoutManager.findViewByPosition(lastVisible);
                    list.linearLayoutManager.getDecoratedBottom(lastView);
                    list.getPaddingBottom();
                }
            }
        }
        // Animates back to 0 over 300 ms; for example, a scrollY of -120 gives a dy of 120, ending
        // at 0.
        int dy = -getScrollY();
        scroller.startScroll(0, getScrollY(), 0, dy, 300);

        invalidate();
        // Ends the chain to the ancestors that onNestedScrollAccepted started.
        stopNestedScroll();
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int scrollY = getScrollY();
        // Ancestors get first claim; whatever they consume is subtracted before this view uses the
        // rest.
        if (dispatchNestedPreScroll(dx, dy, consumed, null)) {
            dx -= consumed[0];
            dy -= consumed[1];
        }
        // When scrollY is 0, nothing more is consumed here and the list scrolls by the remaining
        // dy.
        if (scrollY != 0) {
            boolean isUp = scrollY < 0;
            boolean up = dy < 0;
            int yy = dy + scrollY;
            // For example, with scrollY -30 and dy 10, yy is -20, consumed[1] grows by 10 and the
            // view moves to -20. When the sum crosses zero against the offset, the view stops at 0
            // and consumed[1] grows by yy instead of dy.
            if ((isUp && !up && yy > 0) || (!isUp && up && yy < 0)) {
                consumed[1] += yy;
                yy = 0;
            } else {
                consumed[1] += dy;
            }

            scrollTo(0, yy);
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Scroll the list could not use moves this whole view; for example, a dyUnconsumed of -15
        // at the list's top takes scrollY from 0 to -15.
        scrollTo(0, getScrollY() + dyUnconsumed);
        // Reports all of dy as consumed to the ancestors, with 0 left unconsumed.
        dispatchNestedScroll(dxConsumed, dyConsumed + dyUnconsumed, dxUnconsumed, 0, null);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The type argument 0 is the touch scroll type in the androidx helper API, used by all
        // four child methods here.
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        childHelper.stopNestedScroll(0);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // This view itself never takes padding; every value goes to the list instead.
        super.setPadding(0, 0, 0, 0);
        recyclerView.setPadding(left, top, right, bottom);
    }

    // The listener is accepted but not used
    public void setRefreshListener(RecyclerRefreshListener refreshListener) {
    }

    // The listener is accepted but not used
    public void setLoadMoreListener(RecyclerLoadMoreListener loadMoreListener) {
    }


    public interface RecyclerLoadMoreListener {
    }

    public interface RecyclerRefreshListener {
    }

    /**
     * A RecyclerView with fading edges, scrollbars and overscroll effects turned off, which keeps
     * a typed reference to its layout manager.
     */
    public static class MyRecyclerView extends RecyclerView {
        public MyRecyclerView(Context context) {
            super(context);
            setVerticalFadingEdgeEnabled(false);
            setHorizontalFadingEdgeEnabled(false);

            this.setVerticalScrollBarEnabled(false);
            this.setHorizontalScrollBarEnabled(false);

            this.setOverScrollMode(OVER_SCROLL_NEVER);
            this.setItemAnimator(new DefaultItemAnimator());
        }

        public final static int NO_FLAG = 0;
        /**
         * At most one of these fields is set per setMyLayoutManager call, and earlier values stay;
         * onStopNestedScroll reads linearLayoutManager.
         */
        public StaggeredGridLayoutManager staggeredLayoutManager = null;
        public LinearLayoutManager linearLayoutManager = null;
        public GridLayoutManager gridLayoutManager = null;

        /**
         * Grid is tested before Linear because GridLayoutManager extends LinearLayoutManager;
         * otherwise a grid manager would be stored as linear. The manager is installed first, and
         * then a non-vertical or unrecognized manager throws NullPointerException.
         */
        private void setMyLayoutManager(LayoutManager layout) {
            if (layout instanceof StaggeredGridLayoutManager) {
                staggeredLayoutManager = (StaggeredGridLayoutManager) layout;
            } else if (layout instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) layout;
            } else if (layout instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layout;
            }
            setLayoutManager(layout);

            boolean flag = false;
            if (staggeredLayoutManager != null) {
                flag = staggeredLayoutManager.getOrientation() == LinearLayout.VERTICAL;
            } else if (linearLayoutManager != null) {
                flag = linearLayoutManager.getOrientation() == LinearLayout.VERTICAL;
            } else if (gridLayoutManager != null) {
                flag = gridLayoutManager.getOrientation() == LinearLayout.VERTICAL;
            }
            if (!flag) {
                throw new NullPointerException("vertical!");
            }
        }

        /**
         * Static entry point to the private setter; the parameter type admits LinearLayoutManager
         * and its subclasses only.
         */
        public static void bindLayoutManager(MyRecyclerView view, LinearLayoutManager staggeredGridLayoutManager) {
            view.setMyLayoutManager(staggeredGridLayoutManager);
        }
    }

    /**
     * Sets the empty view's visibility at once and then registers a new observer on the adapter;
     * each call adds another observer.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            if (emptyView != null) {
                emptyView.setVisibility(recyclerView.getAdapter().getItemCount() > NO_FLAG ? View.GONE : View.VISIBLE);
            }
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public final void onChanged() {
                    if (emptyView != null) {
                        // Reads the list's current adapter rather than the captured one, so the
                        // count comes from whichever adapter is now installed.
                        emptyView.setVisibility(PowerListView.this.recyclerView.getAdapter().getItemCount() > NO_FLAG ? View.GONE : View.VISIBLE);
                    }
                }

                @Override
                public final void onItemRangeInserted(int positionStart, int itemCount) {
                    // Insertions and removals reuse onChanged; the other observer callbacks keep
                    // the base behaviour and do not update visibility.
                    onChanged();
                }

                @Override
                public final void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            });
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // An adapter set before the empty view decides at once whether it shows.
        if (recyclerView.getAdapter() != null) {
            emptyView.setVisibility(recyclerView.getAdapter().getItemCount() > NO_FLAG ? View.GONE : View.VISIBLE);
        }
        // The list container at index 1; an empty view already inside it is left where it is.
        ViewGroup vgListBefore = (ViewGroup) getChildAt(1);
        if (vgListBefore.indexOfChild(this.emptyView) != -1) {
            return;
        }

        ViewGroup parent = (ViewGroup) emptyView.getParent();

        if (parent != null) {
            parent.removeView(this.emptyView);
        }

        // The view must already have non-null layout params; only its width and height carry over,
        // centred in the container above the list.
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        FrameLayout.LayoutParams lp0 = new FrameLayout.LayoutParams(lp.width, lp.height);
        lp0.gravity = Gravity.CENTER;
        vgListBefore.addView(this.emptyView, lp0);
    }

    public MyRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
