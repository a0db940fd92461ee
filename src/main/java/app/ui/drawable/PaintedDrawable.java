/*
 * Base drawable that keeps one anti-aliased fill Paint for subclasses to draw with, and routes
 * colour, alpha and colour filter changes into that Paint.
 */
package app.ui.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class PaintedDrawable extends Drawable
{
    public final Paint paint;

    public PaintedDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xFFAAAAAA);
    }

    /**
     * setColor replaces the alpha as well, so it overrides an earlier setAlpha.
     */
    public final void setColor(int color) {
        this.paint.setColor(color);
    }

    /**
     * -3 is PixelFormat.TRANSLUCENT, which tells the framework that the drawing may have
     * see-through pixels.
     */
    public final int getOpacity() {
        return -3;
    }

    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
