/*
 * Lays out a horizontally paged set of function items with a row of hint dots beneath it. setData
 * splits the item list into pages of eight, hands them to a PanelAdapter and sizes the dot row to
 * match, and the page listener then moves the selected dot as the pages change. PanelAdapter
 * builds one FuncPanel per page position, keeps it in the shared panelCache, and refills it with
 * that page's items each time the pager asks for it.
 */
package info.cd120.view.func;

import info.cd120.utils.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FuncPager extends LinearLayout {

    /**
     * Items per page; setData uses it both for the page count and for the bounds of each slice.
     */
    private static final int PAGE_SIZE = 8;
    public final ColorPointHintView hintView;
    public final AdaptionPager pager;
    /**
     * Created lazily by the adapter on its first instantiateItem and keyed by page position, so a
     * panel built for a position is reused when the pager comes back to that position.
     */
    public SparseArray<FuncPanel> panelCache;

    public FuncPager(Context context) {
        this(context, null);
    }

    public FuncPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FuncPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Pager
        pager = new AdaptionPager(context);
        addView(pager, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // HintView
        hintView = new ColorPointHintView(getContext(), Color.parseColor("#E3AC42"), Color.parseColor("#dddcdc"));
        LayoutParams hintLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        hintLayoutParams.bottomMargin = DensityUtils.dpToPx(context, 5.0F);
        addView(hintView, hintLayoutParams);

        // keep the hint dots in step with the selected page
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void b(float positionOffset, int positionOffsetPixels) { }

            @Override
            public final void c(int state) { }

            // Forwards the position to the hint view, which ignores values outside its dot range.
            @Override
            public final void d(int position) {
                hintView.setCurrent(position);
            }

        });
    }

    public void setData(List<FuncItem> list) {
        ArrayList<List<FuncItem>> splitData = new ArrayList<>();
        // Rounds up so that a partial last page still counts: 19 items give ceil(2.375) = 3 pages.
        int pageTotal = (int) Math.ceil(list.size() / (double) PAGE_SIZE);
        for (int i = 0; i < pageTotal; i++) {
            List<FuncItem> temp;
            // The last page ends at list.size(), so 19 items give the slices [0,8), [8,16) and
            // [16,19); these slices are subList views of the given list.
            if (i == pageTotal - 1) {
                temp = list.subList(i * PAGE_SIZE, list.size());
            } else {
                temp = list.subList(i * PAGE_SIZE, (i+1) * PAGE_SIZE);
            }
            splitData.add(temp);
        }
        PanelAdapter adapter = new PanelAdapter(splitData);
        pager.setAdapter(adapter);
        // setup hints
        int pageCount = splitData.size();
        // A single page hides the dots; an empty list reaches the else branch with zero pages,
        // where setCount(0) adds no dots.
        if (pageCount == 1) {
            hintView.setVisibility(GONE);
        } else {
            hintView.setVisibility(VISIBLE);
            hintView.setCount(splitData.size());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) { }

    public interface OnItemClickListener {
    }

    public static final class FuncItem { }

    public final class PanelAdapter extends PagerAdapter {

        public final ArrayList pages;

        public PanelAdapter(ArrayList pages) {
            super();
            this.pages = pages;
        }

        @Override
        public final int getCount() {
            return pages.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object o) {
            // The identity check works because instantiateItem returns the panel itself as the
            // page key.
            return view == o;
        }

        @Override
        public final void a(ViewPager container, int position, Object object) {
            // Removes the cached panel for this position rather than the passed object; the panel
            // stays in panelCache for reuse.
            container.removeView(panelCache.get(position));
        }

        @Override
        public final Object instantiateItem(ViewPager container, int position) {
            if (panelCache == null) {
                panelCache = new SparseArray<>();
            }
            FuncPanel panel = panelCache.get(position);
            if (panel == null) {
                panel = new FuncPanel(getContext());
                panel.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                panel.setItemClickListener(null);
                panelCache.put(position, panel);
            }
            // The data is reapplied even to a cached panel, so a panel cached under an earlier
            // setData shows this adapter's slice.
            panel.setDatas((List)pages.get(position));
            container.addView(panel);
            return panel;
        }
    }
}
