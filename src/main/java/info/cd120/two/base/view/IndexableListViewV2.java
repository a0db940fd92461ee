/*
 * ListView that paints a letter index bar along its right edge from the adapter's SectionIndexer.
 * While the bar is dragged, it also paints a square bubble with the current section in the middle
 * of the view. setFastScrollEnabled(true) builds one FastScroller and attaches the adapter,
 * setAdapter reattaches, and the scroller, registered as a DataSetObserver, rereads the sections
 * when the data changes. The touch methods turn a y inside the bar into a section and jump the
 * list there with setSelection.
 */
package info.cd120.two.base.view;

import info.cd120.utils.ContextColors;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * 带字母索引条的ListView
 */
public class IndexableListViewV2 extends ListView {
    public IndexableListViewV2(Context context) {
        super(context);
    }

    public IndexableListViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexableListViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stands in for ListView's own flag: super.setFastScrollEnabled is never called, so the
     * platform fast scroller stays off and isFastScrollEnabled reports this field.
     */
    public boolean fastScrollEnabled = false;

    @Override
    public boolean isFastScrollEnabled() {
        return fastScrollEnabled;
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        fastScrollEnabled = enabled;
        // The scroller is built only once; passing false later just clears the flag, and draw and
        // the touch methods test fastScroller, not the flag.
        if (enabled && fastScroller == null) {
            Context context = getContext();
            FastScroller scroller = new FastScroller();
            scroller.currentSection = -1;
            scroller.dragging = false;
            scroller.listView = null;
            scroller.indexer = null;
            scroller.sections = null;

            // Sizes scale with density, e.g. density 3.0 gives padding 3px, spacing 18px and
            // margin 24px.
            float density = context.getResources().getDisplayMetrics().density;
            scroller.density = density;
            scroller.scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            scroller.listView = this;

            scroller.padding = 1.0f * density;
            scroller.spacing = 6.0f * density;
            scroller.margin = density * 8.0f;
            Paint paint = new Paint();
            scroller.paint = paint;
            paint.setColor(ContextColors.getColor(context, 2131099707));
            paint.setAntiAlias(true);
            // Labels are 12sp converted to pixels; centre alignment lets draw pass the bar's
            // middle as x.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
            paint.setTextAlign(Paint.Align.CENTER);
            // 画笔与间距就绪后再测量索引
            scroller.attachAdapter(getAdapter());
            // Assigned after attachAdapter has run. listView is already set, so updateBounds can
            // read the view size, which is 0 before the first layout until onSizeChanged corrects
            // it.
            fastScroller = scroller;
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Re-attaching registers the scroller on the new adapter; an adapter that is not a
        // SectionIndexer leaves attachAdapter's fields untouched.
        if (null != fastScroller) {
            fastScroller.attachAdapter(adapter);
        }
    }

    public FastScroller fastScroller = null;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (fastScroller != null) {
            float padding = fastScroller.padding;
            String[] sections = fastScroller.sections;
            if (sections != null && sections.length > 0) {
                // currentSection is -1 except during a drag, so the bubble shows only while the
                // bar is held.
                if (fastScroller.currentSection >= 0) {
                    Paint indicatorPaint = new Paint();
                    indicatorPaint.setColor(Color.BLACK);
                    indicatorPaint.setAlpha(96);
                    indicatorPaint.setAntiAlias(true);
                    indicatorPaint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));

                    Paint textPaint = new Paint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setAntiAlias(true);
                    textPaint.setTextSize(FastScroller.BUBBLE_SIZE * fastScroller.scaledDensity);

                    float textWidth = textPaint.measureText(fastScroller.sections[fastScroller.currentSection]);
                    // bubbleHeight, the text height plus padding on both sides, is also used as
                    // the width, so the bubble is square and centred: a 1080x1800 view with
                    // bubbleHeight 200 gives left 440 and top 800.
                    float bubbleHeight = padding * 2.0f + textPaint.descent() + (-textPaint.ascent());
                    float l = (fastScroller.viewWidth - bubbleHeight) / 2.0f;
                    float t = (fastScroller.viewHeight - bubbleHeight) / 2.0f;
                    RectF rectF = new RectF(l, t, l + bubbleHeight, t + bubbleHeight);
                    float round = fastScroller.density * 5.0f;

                    canvas.drawRoundRect(rectF, round, round, indicatorPaint);
                    float x = rectF.left + (bubbleHeight - textWidth) / 2.0f - 1.0f;
                    float y = rectF.top + padding + (-textPaint.ascent()) + 1.0f;
                    canvas.drawText(fastScroller.sections[fastScroller.currentSection], x, y, textPaint);
                }

                for (int i = 0; i < fastScroller.sections.length; i++) {
                    String s = fastScroller.sections[i];
                    // bounds.left + margin + maxTextWidth/2 is the bar's middle, since barWidth is
                    // 2*margin + maxTextWidth: viewWidth 1080, margin 24 and widest label 30 give
                    // left 1002 and x 1041.
                    float x = fastScroller.bounds.left + (fastScroller.maxTextWidth / 2) + fastScroller.margin;
                    // Rows step by itemHeight + spacing from bounds.top, and each baseline sits
                    // baselineOffset below its row top.
                    float y = (fastScroller.itemHeight + fastScroller.spacing) * i + fastScroller.bounds.top + fastScroller.baselineOffset;
                    canvas.drawText(s, x, y, fastScroller.paint);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        if (fastScroller != null) {
            // Centres the bar vertically at the right edge, e.g. height 1800 and totalHeight 1132
            // give top 334 and bottom 1466. bounds is also recomputed when the adapter or its
            // data changes.
            fastScroller.updateBounds();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 根据手指位置，传递事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Touches inside the bar are taken from the child views so that onTouchEvent sees the
        // whole drag.
        if( fastScroller != null
        && fastScroller.isTouchInside(e.getX(), e.getY()) ) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (fastScroller != null) {
            ListView list = fastScroller.listView;
            switch (e.getAction()) {
                // A down inside the bar starts a drag and jumps the list; returning true keeps the
                // following moves coming here.
                case MotionEvent.ACTION_DOWN:
                    if (fastScroller.isTouchInside(e.getX(), e.getY())) {
                        fastScroller.dragging = true;
                        fastScroller.currentSection = fastScroller.sectionAt(e.getY());
                        list.setSelection(fastScroller.indexer.getPositionForSection(fastScroller.currentSection));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // During a drag every move is consumed so the list does not scroll, but the
                    // section changes only while the finger stays inside the bar.
                    if (fastScroller.dragging) {
                        if (fastScroller.isTouchInside(e.getX(), e.getY())) {
                            fastScroller.currentSection = fastScroller.sectionAt(e.getY());
                            list.setSelection(fastScroller.indexer.getPositionForSection(fastScroller.currentSection));
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (fastScroller.dragging) {
                        fastScroller.dragging = false;
                        fastScroller.currentSection = -1;
                    }
                    break;
            }
        }

        return super.onTouchEvent(e);
    }

    public final class FastScroller extends DataSetObserver {
        public static final int BUBBLE_SIZE = 50;

        public IndexableListViewV2 listView;
        public SectionIndexer indexer;
        public String[] sections;
        public float barWidth;
        public float totalHeight;
        public Paint paint;
        public float density, scaledDensity;
        public float maxTextWidth;
        public float itemHeight, spacing;
        public float padding, margin;
        public float baselineOffset;
        public RectF bounds;
        public boolean dragging;
        /**
         * -1 when no drag is in progress; otherwise the index into sections shown in the bubble.
         */
        public int currentSection;
        public int viewWidth, viewHeight;
        /**
         * The adapter this observer is registered with, so that a new adapter is registered once
         * and the old one is unregistered.
         */
        private ListAdapter observedAdapter;

        /**
         * No right-edge test is needed because the bar ends at the view's right edge. bounds is
         * set in onSizeChanged and when a sectioned adapter or its data changes.
         */
        public boolean isTouchInside(float x, float y) {
            return bounds != null && x >= bounds.left && y >= bounds.top && y <= bounds.bottom;
        }

        /**
         * Divides the distance below bounds.top by the row pitch and rounds down: top 334,
         * itemHeight 40 and spacing 18 map y 400 to floor(66 / 58) = 1. Because the bar is n rows
         * tall less one spacing, any y that passes isTouchInside gives 0 to n - 1.
         */
        public int sectionAt(float y) {
            if (sections == null || sections.length == 0) {
                return 0;
            }
            int sections = (int) Math.floor((y - bounds.top) / (itemHeight + spacing));
            return sections;
        }

        /**
         * 初始化绘图使用的参数，计算显示区域
         */
        public void attachAdapter(ListAdapter adapter) {
            Paint p = paint;
            if (adapter instanceof SectionIndexer) {
                indexer = (SectionIndexer) adapter;
                // getSections must return an actual String[] array, or this cast throws
                // ClassCastException.
                sections = (String[]) indexer.getSections();
                if (observedAdapter != adapter) {
                    if (observedAdapter != null) {
                        observedAdapter.unregisterDataSetObserver(this);
                    }
                    adapter.registerDataSetObserver(this);
                    observedAdapter = adapter;
                }

                Paint.FontMetrics f = p.getFontMetrics();
                // A row is one font line tall; the baseline sits f.bottom above the row's end so
                // that descenders fit.
                itemHeight = f.bottom - f.top + f.leading;
                baselineOffset = itemHeight - f.bottom;
                // 26 sections with itemHeight 40 and spacing 18 give 26*40 + 25*18 = 1490. With no
                // sections the result is -spacing, which puts bounds.top below bounds.bottom, so
                // no touch falls inside and draw skips the bar.
                totalHeight = sections.length * itemHeight + (sections.length - 1) * spacing;
                for (String s : sections) {
                    float width = paint.measureText(s);
                    // maxTextWidth keeps its value between calls, so the bar keeps its width when
                    // a later adapter has shorter labels.
                    if (maxTextWidth < width) {
                        maxTextWidth = width;
                    }
                }

                barWidth = 2 * margin + maxTextWidth;
                updateBounds();
            }
        }

        /**
         * 监听数据更新
         */
        @Override
        public void onChanged() {
            // Rereads the sections, recomputes the height and bounds, and redraws.
            sections = (String[]) indexer.getSections();
            totalHeight = sections.length * itemHeight + (sections.length - 1) * spacing;
            updateBounds();
            listView.invalidate();
        }

        private void updateBounds() {
            viewWidth = listView.getWidth();
            viewHeight = listView.getHeight();
            // Half the spare height above and half below centre the bar; a bar taller than the
            // view gets a negative top.
            float y = (viewHeight - totalHeight) / 2;
            bounds = new RectF(viewWidth - barWidth, y, viewWidth, viewHeight - y);
        }
    }
}
