// Stand-in for com.jude.rollviewpager.RollPagerView (RollViewPager is not served by the registry): a
// banner that pages its adapter (a LoopPagerAdapter loops), turns to the next page every play delay
// while it is shown, and keeps its HintView at the bottom in step with the page.
package com.jude.rollviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import info.cd120.two.R;

public class RollPagerView extends RelativeLayout {
    private final ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private View mHintView;
    private int delay = 3000;
    private int gravity = 1;
    private int paddingLeft, paddingRight, paddingBottom;
    private boolean playing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!playing || mAdapter == null || realCount() <= 1) {
                return;
            }
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1 >= mAdapter.getCount() ? 0 : mViewPager.getCurrentItem() + 1);
            handler.postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollViewPager);
            delay = a.getInt(R.styleable.RollViewPager_rollviewpager_play_delay, delay);
            gravity = a.getInt(R.styleable.RollViewPager_rollviewpager_hint_gravity, gravity);
            paddingLeft = (int) a.getDimension(R.styleable.RollViewPager_rollviewpager_hint_paddingLeft, 0);
            paddingRight = (int) a.getDimension(R.styleable.RollViewPager_rollviewpager_hint_paddingRight, 0);
            paddingBottom = (int) a.getDimension(R.styleable.RollViewPager_rollviewpager_hint_paddingBottom,
                    4 * getResources().getDisplayMetrics().density);
            a.recycle();
        }
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(-1, -1));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null && realCount() > 0) {
                    ((HintView) mHintView).setCurrent(position % realCount());
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        int count = realCount();
        if (adapter instanceof LoopPagerAdapter && count > 1) {
            mViewPager.setCurrentItem(count * 1000, false);
        }
        initHint();
        resume();
    }

    public void setHintView(HintView hintView) {
        if (mHintView != null) {
            removeView(mHintView);
        }
        mHintView = hintView instanceof View ? (View) hintView : null;
        if (mHintView != null) {
            LayoutParams params = new LayoutParams(-1, -2);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.leftMargin = paddingLeft;
            params.rightMargin = paddingRight;
            params.bottomMargin = paddingBottom;
            addView(mHintView, params);
            initHint();
        }
    }

    /** Sets the hint view up for the adapter's pages and the current page. */
    public void initHint() {
        if (mHintView == null) {
            return;
        }
        int count = realCount();
        ((HintView) mHintView).initView(count, gravity);
        if (count > 0) {
            ((HintView) mHintView).setCurrent(mViewPager.getCurrentItem() % count);
        }
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
        resume();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(next);
    }

    public void resume() {
        pause();
        if (delay > 0 && realCount() > 1 && isAttachedToWindow()) {
            playing = true;
            handler.postDelayed(next, delay);
        }
    }

    private int realCount() {
        if (mAdapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) mAdapter).getRealCount();
        }
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
