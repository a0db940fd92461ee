/*
 * Draws a centered horizontal row of dots and marks one of them as selected. setCount rebuilds the
 * row from drawables supplied by the subclass, then setCurrent swaps the selected drawable between
 * dots and tracks the marked index in current.
 */
package info.cd120.view.func;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressWarnings("deprecation")
public abstract class ShapeHintView extends LinearLayout {

    public int count = 0;
    public int current = 0;

    public ImageView[] dots;
    public Drawable selectedDrawable;
    public Drawable normalDrawable;

    public ShapeHintView(Context context) {
        super(context);
    }

    public ShapeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCount(int count) {
        // reset
        removeAllViews();
        // current is reset before the dots are rebuilt so that setCurrent(0) below never indexes a
        // dot from the old, possibly longer, array.
        current = 0;

        // start
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.count = count;
        dots = new ImageView[count];
        selectedDrawable = createSelectedDrawable();
        normalDrawable = createNormalDrawable();
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            layoutParams.setMargins(10, 0, 10, 0);
            image.setLayoutParams(layoutParams);
            // Every dot shares the one normal drawable instance, and setCurrent shares the one
            // selected instance in the same way.
            image.setBackgroundDrawable(normalDrawable);
            dots[i] = image;
            addView(dots[i]);
        }
        setCurrent(0);
    }

    public void setCurrent(int position) {
        // Out-of-range positions are ignored, which also covers count 0, where the upper bound is
        // -1.
        if (position < 0 || position > count - 1) {
            return;
        }
        dots[current].setBackgroundDrawable(normalDrawable);
        dots[position].setBackgroundDrawable(selectedDrawable);
        current = position;
    }

    public abstract GradientDrawable createSelectedDrawable();

    public abstract GradientDrawable createNormalDrawable();

}
