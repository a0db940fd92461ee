/*
 * Tab layout whose tabs use a custom text view: the selected tab is bold, in the primary colour
 * and at full scale, and the others are at 0.875 scale. setupWithViewPager builds the tabs from
 * the pager and installs the custom views with titles from tabTitles, which must be set
 * beforehand. It then attaches two listeners: tab selection animates scale and colour through
 * updateTabScale, and pager scrolling scales the two neighbouring tabs in step with a swipe.
 */
package info.cd120.two.base.view;

import info.cd120.utils.ContextColors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.cd120.two.base.R;

import java.util.ArrayList;

public class ScaleTextTabLayout extends TabLayout {
    public ViewPager viewPager;
    public static final int DEFAULT_INDEX = 0;
    public String[] tabTitles;

    public ScaleTextTabLayout(Context context) {
        this(context, null);
    }

    public ScaleTextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Turned off so that tabs scaled near their edges are not cut by this layout.
        setClipChildren(false);
    }

    /** The name HealthZoneFragment calls setupWithViewPager by. */
    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, false);

        // Listeners are removed from the old pager and from this layout before being added again,
        // so repeated setup leaves one of each.
        if (null != this.viewPager) {
            this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
        }
        this.viewPager = viewPager;
        removeOnTabSelectedListener(this.tabSelectedListener);

        // Titles beyond the tab count are skipped by the null check; tabs beyond the titles keep
        // the default view and are ignored by updateTabScale.
        for (int i = 0; i < tabTitles.length; i++) {
            Tab tab = getTabAt(i);
            if (null != tab) {
                // setCustomView
                tab.setCustomView(LayoutInflater
                        .from(tab.view.getContext())
                        .inflate(R.layout.layout_scale_text_tab, tab.view, false));

                // setText
                TextView c = tab.getCustomView().findViewById(R.id.tv_tab);
                c.setText(tabTitles[i]);

                // initBoldState
                boolean b = i == getSelectedTabPosition();
                c.getPaint().setFakeBoldText(b);
                c.setTextColor(ContextColors.getColor(getContext(), b ? R.color.colorPrimary : R.color.customFormText));

                // 缩放响应
                float scale = b ? 1.0f : 0.875f;
                tab.getCustomView().setScaleX(scale);
                tab.getCustomView().setScaleY(scale);

                // 向上打破 item 的裁减，避免缩放时显示截断
                ViewParent parent = tab.getCustomView().getParent();
                while (true) {
                    // Stops at the first TabLayout ancestor, this layout, whose clipping the
                    // constructor already turned off.
                    if (!(parent instanceof TabLayout)) {
                        ((ViewGroup)parent).setClipChildren(false);
                        parent = parent.getParent();
                    } else {
                        break;
                    }
                }
            }
        }

        addOnTabSelectedListener(this.tabSelectedListener);

        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this.pageChangeListener);
        }
    }

    /**
     * 监听 tab 选中状态
     */
    public final OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            updateTabScale(ScaleTextTabLayout.this, tab, true);
        }

        @Override
        public void onTabUnselected(Tab tab) {
            updateTabScale(ScaleTextTabLayout.this, tab, false);
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    };

    /**
     * 实现缩放
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A settle that starts straight from idle, as when the pager moves through
            // setCurrentItem rather than a drag, is left to tabSelectedListener's animation.
            if (this.currentState == ViewPager.SCROLL_STATE_SETTLING && this.previousState == ViewPager.SCROLL_STATE_IDLE) {
                return;
            }

            // Offset 0 means a page is at rest, so the scales stay as the selection set them.
            if (positionOffset != 0) {
                float start = 1;
                float random1 = 1 - 0.125f;
                // Linear between 1 and 0.875: offset 0.4 shrinks the tab at position to 0.95 and
                // grows the next tab to 0.925.
                float current1 = start + positionOffset * (random1 - start);
                Tab t1 = getTabAt(position);
                t1.getCustomView().setScaleX(current1);
                t1.getCustomView().setScaleY(current1);

                float start2 = 1 - 0.125f;
                float random2 = 1;
                float current2 = start2 + positionOffset * (random2 - start2);
                Tab t2 = getTabAt(position + 1);
                t2.getCustomView().setScaleX(current2);
                t2.getCustomView().setScaleY(current2);
            }
        }

        // The last two scroll states, updated in onPageScrollStateChanged and read in
        // onPageScrolled.
        public int previousState = ViewPager.SCROLL_STATE_IDLE;
        public int currentState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrollStateChanged(int state) {
            this.previousState = this.currentState;
            this.currentState = state;
        }

        @Override
        public void onPageSelected(int position) {

        }
    };

    /**
     * tab 选中状态发生变化时，变更 tab 大小
     */
    public static void updateTabScale(ScaleTextTabLayout layout, Tab tab, boolean state) {
        // Tabs without a custom view, which setup has not given one, are left alone.
        if (null == tab.getCustomView()) return;
        TextView c = tab.getCustomView().findViewById(R.id.tv_tab);

        // init bold
        c.getPaint().setFakeBoldText(state);
        // update textColor
        c.setTextColor(ContextColors.getColor(layout.getContext(), state ? R.color.colorPrimary : R.color.customFormText));

        float scale = state ? 1.0f : 0.875f;
        // Scale changes are animated over 150ms, while colour and bold change at once.
        tab.getCustomView().animate().scaleX(scale).scaleY(scale).setDuration(150).start();
    }

}
