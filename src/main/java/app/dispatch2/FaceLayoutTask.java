/*
 * Builds the overlay from measured positions, so it has to run after layout, once camera and
 * mainInterface have sizes. It finds the camera's centre in mainInterface's coordinates. It adds a
 * full-size cover view drawn by a BubbleDrawable, then a square ProgressView centred on the same
 * point. It stores both on the activity (detectStatus, progressView) so later steps such as
 * ProgressVisibilityTask can reach them.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.effects.BubbleDrawable;
import info.cd120.recognition.huawei.FaceAntispoofingActivity;
import info.cd120.recognition.huawei.view.ProgressView;
import theme.Theme;

/**
 * Lays the face-check screen out once the views are measured: a white cover with a round window
 * over the camera (the BubbleDrawable that shows the check's prompts) and, around that window, the
 * progress ring (hidden until the check reports progress).
 */
public final class FaceLayoutTask implements Runnable {
    public final FaceAntispoofingActivity activity;
    public final int kind;
    public final FrameLayout mainInterface;

    public FaceLayoutTask(FaceAntispoofingActivity activity, int kind, FrameLayout mainInterface) {
        this.activity = activity;
        this.kind = kind;
        this.mainInterface = mainInterface;
    }

    @Override
    public void run() {
        View camera = activity.mCameraView;
        int[] cameraAt = new int[2];
        int[] mainAt = new int[2];
        camera.getLocationInWindow(cameraAt);
        mainInterface.getLocationInWindow(mainAt);
        // The centre is the camera's window offset minus mainInterface's, plus half the camera's
        // size. Example: camera at (40,300) with size 1000x1000 and main at (0,100) give a centre
        // of (540,700).
        int centerX = cameraAt[0] - mainAt[0] + camera.getWidth() / 2;
        int centerY = cameraAt[1] - mainAt[1] + camera.getHeight() / 2;
        // The window radius is 40% of the narrower side, so a 1000x800 camera gives 320. That
        // circle has the same 80% diameter that LayoutSizeListener gives the frame image.
        int radius = (int) (Math.min(camera.getWidth(), camera.getHeight()) * 0.4f);
        float density = activity.getResources().getDisplayMetrics().density;

        BubbleDrawable cover = new BubbleDrawable();
        cover.backgroundColor = Color.WHITE;
        cover.centerX = centerX;
        cover.centerY = centerY;
        cover.radius = radius;
        cover.bubblePath = new Path();
        cover.bubblePath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        cover.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cover.xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        cover.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        cover.textPaint.setColor(Color.WHITE);
        cover.textPaint.setTextSize(18 * density);
        cover.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cover.strokePaint.setStyle(Paint.Style.STROKE);
        cover.strokePaint.setStrokeWidth(4 * density);
        cover.strokePaint.setColor(Color.parseColor("#4F63C0"));
        // The arc bounds lie 8 dp outside the window. With radius 320 at density 3, arc is 344, so
        // the square spans centre ±344.
        int arc = radius + (int) (8 * density);
        cover.arcBounds = new RectF(centerX - arc, centerY - arc, centerX + arc, centerY + arc);
        View coverView = new View(activity);
        // The software layer gives the CLEAR transfer mode set above this view's own pixels to
        // erase. Without it, the cleared circle need not reveal the camera beneath.
        coverView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        coverView.setBackground(cover);
        mainInterface.addView(coverView, new FrameLayout.LayoutParams(-1, -1));
        activity.detectStatus = cover;

        // The ring view is a square of side 2*ring whose radius is 24 dp larger than the window's.
        // With radius 320 at density 3, ring is 392, giving a 784 px square at margins (540-392,
        // 700-392) = (148, 308).
        int ring = radius + (int) (24 * density);
        ProgressView progress = new ProgressView(activity);
        progress.centerX = ring;
        progress.centerY = ring;
        // outerRect is inset 12 dp from the square's edge and innerRect another 10 dp. Both are in
        // the ring view's own coordinates, which is why centerX and centerY are ring and not the
        // window centre.
        float outer = 12 * density;
        progress.outerRect = new RectF(outer, outer, 2 * ring - outer, 2 * ring - outer);
        float inner = outer + 10 * density;
        progress.innerRect = new RectF(inner, inner, 2 * ring - inner, 2 * ring - inner);
        progress.setTheme(Theme.THEME_LIGHT);
        // Turns startAngle from 0 to 360 every 2 s, repeating forever, and redraws on each frame.
        // It starts below while the view is still GONE.
        progress.animator = ValueAnimator.ofInt(0, 360);
        progress.animator.setDuration(2000);
        progress.animator.setRepeatCount(ValueAnimator.INFINITE);
        progress.animator.addUpdateListener(animation -> {
            progress.startAngle = (Integer) animation.getAnimatedValue();
            progress.invalidate();
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(2 * ring, 2 * ring);
        params.leftMargin = centerX - ring;
        params.topMargin = centerY - ring;
        progress.setVisibility(View.GONE);
        mainInterface.addView(progress, params);
        progress.animator.start();
        activity.progressView = progress;
        // The close icon and the prompt stay above the cover.
        activity.statusText.bringToFront();
        if (activity.backImage != null) {
            activity.backImage.bringToFront();
        }
    }
}
