/*
 * Draws a background colour with a bubble-shaped hole cut out by an xfermode, then optional
 * centred text with an arc above it. All state lives in public fields that must be set before
 * draw. With no path, only the background is drawn. Alpha and colour filters are ignored.
 */
package app.ui.effects;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class BubbleDrawable extends Drawable {
    public int backgroundColor;
    public Path bubblePath;
    public int centerX;
    public int centerY;
    public Paint fillPaint;
    public PorterDuffXfermode xfermode;
    public int radius;
    /**
     * volatile, so text set from another thread is seen by the next draw; it is read once per
     * draw.
     */
    public volatile String text;

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Path path = this.bubblePath;
        // A null or empty path gives a plain background with no text or arc.
        if (path == null || path.isEmpty()) {
            canvas.drawColor(this.backgroundColor);
            return;
        }
        // Fill the background, then cut the bubble shape out of it with the xfermode.
        canvas.drawColor(this.backgroundColor);
        this.fillPaint.setXfermode(this.xfermode);
        canvas.drawPath(this.bubblePath, this.fillPaint);
        this.fillPaint.setXfermode(null);
        String str = this.text;
        if (str != null && !"".equals(str)) {
            // Text wraps at 1.2 times the radius; with a radius of 50, lines are at most 60 pixels
            // wide.
            StaticLayout staticLayout = new StaticLayout(str, this.textPaint, (int) (this.radius * 1.2d), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
            // Example: two lines give an arc that starts at 205 degrees and sweeps 130.
            int lineCount = staticLayout.getLineCount();
            // The arc grows with the number of text lines.
            canvas.drawArc(this.arcBounds, 225 - lineCount * 10, lineCount * 20 + 90, false, this.strokePaint);
            // save and restore keep the translation from affecting later drawing on the canvas.
            canvas.save();
            float f = this.centerX;
            int i2 = this.radius;
            // Shifting left by 0.6 radius centres the layout, which is 1.2 radius wide, on
            // centerX; its top sits 0.8 radius above centerY.
            canvas.translate(f - (i2 * 0.6f), this.centerY - (i2 * 0.8f));
            staticLayout.draw(canvas);
            canvas.restore();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public RectF arcBounds;
    public TextPaint textPaint;
    public Paint strokePaint;
}
