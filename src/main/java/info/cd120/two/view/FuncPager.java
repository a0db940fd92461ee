/*
 * A vertical layout with a ViewPager that fills the remaining height and a dot indicator below it.
 * setData cuts the items into pages of eight, installs a new adapter, and shows the dots only when
 * there is more than one page. The adapter creates one FuncPanel per position on demand, caches it
 * in panels, and refills it with that page's items each time it is instantiated. Page changes move
 * the indicator's current dot.
 */
package info.cd120.two.view;

import info.cd120.utils.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import info.cd120.view.func.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页展示的功能面板，每页最多 8 项
 */
public class FuncPager extends LinearLayout {

    public FuncPager(Context context) {
        this(context, null);
    }

    public FuncPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FuncPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 垂直
        setOrientation(LinearLayout.VERTICAL);

        // 上下边距 18dp
        int margin = DensityUtils.dpToPx(context, 18f);

        // 先放置 ViewPage
        pager = new ViewPager(context);
        // The 18 dp padding is applied at the top and bottom only.
        setPadding(0, margin, 0, margin);
        // A height of 0 with weight 1 gives the pager all the height left after the indicator is
        // measured.
        addView(pager, new LinearLayout.LayoutParams(-1, 0) {{
            weight = 1; // 占满空间
        }});

        // 再显示分页点
        pointHint = new ColorPointHintView(
                getContext(),
                Color.parseColor("#666666"),
                Color.parseColor("#CCCCCC")
        );
        addView(pointHint, new LinearLayout.LayoutParams(-1, -2) {{
            // Adds another 18 dp gap between the pager and the dots.
            topMargin += margin;
        }});

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the selected page.
                pointHint.setCurrent(position);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Null until the first page is instantiated. setData does not clear it, so a new adapter
     * reuses the panel cached at each position.
     */
    public SparseArray<FuncPanel> panels;
    public final ColorPointHintView pointHint;
    public final ViewPager pager;

    /**
     * Read only when a panel is first created, so changing it afterwards does not reach panels
     * that are already cached.
     */
    public ItemClickListener itemClickListener;


    public void setData(List<FuncItem> items) {

        ArrayList<List<FuncItem>> arrayList = new ArrayList<>();
        int size = items.size();
        // Example: 17 items give ceil(17/8) = 3 pages, [0,8), [8,16) and [16,17); 16 items give 2
        // full pages. With no items there are no pages, and the indicator stays visible with a
        // count of 0.
        int pageCount = (int) Math.ceil(size / 8d);
        for (int i = 0; i < pageCount; ++i) {
            List<FuncItem> subList;
            if (i == pageCount - 1) {
                // subList returns views backed by items, so the pages reflect that list rather
                // than copies of it.
                subList = items.subList(i * 8, items.size());
            } else {
                subList = items.subList(i * 8, (i + 1) * 8);
            }
            arrayList.add(subList);
        }

        FuncPagerAdapter funcAdapter = new FuncPagerAdapter(arrayList);
        pager.setAdapter(funcAdapter);
        // 只有一页时隐藏分页点组件
        if (arrayList.size() == 1) {
            pointHint.setVisibility(GONE);
        } else {
            pointHint.setVisibility(VISIBLE);
            pointHint.setCount(arrayList.size());
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * One grid entry: an icon resource, a label and an action string, all fixed at construction.
     */
    public final static class FuncItem {

        public final String label;
        public final String action;
        public final int iconRes;

        public FuncItem(int iconRes, String label, String action) {
            this.label = label;
            this.action = action;
            this.iconRes = iconRes;
        }

    }

    public interface ItemClickListener {

    }

    public final class FuncPagerAdapter extends PagerAdapter {

        public final ArrayList<List<FuncItem>> pages;

        public FuncPagerAdapter(ArrayList<List<FuncItem>> pages) {
            this.pages = pages;
        }

        @Override
        public final int getCount() {
            return this.pages.size();
        }

        @Override
        public final boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the panel view itself, so an identity check matches a page
            // to its view.
            return v == o;
        }

        @Override
        public final void destroyItem(ViewGroup parent, int position, Object view) {
            // The panel is only removed from the pager; it stays in panels for reuse.
            parent.removeView(FuncPager.this.panels.get(position));
        }

        @Override
        public final Object instantiateItem(ViewGroup parent, int position) {
            if (FuncPager.this.panels == null) {
                FuncPager.this.panels = new SparseArray<>();
            }
            FuncPanel panel = FuncPager.this.panels.get(position);
            if (panel == null) {
                panel = new FuncPanel(FuncPager.this.getContext());
                panel.setGravity(Gravity.CENTER);
                panel.setLayoutParams(new ViewPager.LayoutParams());
                panel.setItemClickListener(FuncPager.this.itemClickListener);
                FuncPager.this.panels.put(position, panel);
            }
            // Data is set on every instantiate, because a cached panel may still hold items from
            // an earlier adapter.
            panel.setDatas(this.pages.get(position));
            parent.addView(panel);
            return panel;
        }

    }
}
