/*
 * Builds a background for the home fragment's app bar once the bar's size is known, then hands
 * that background to an offset listener that drives the bar's look while it scrolls. The runnable
 * reads the measured size of the binding's appbarLayout. It then draws a white rectangle with a
 * soft shadow into a bitmap of that size, or uses plain white if nothing is measured yet. The
 * drawable starts fully transparent. It is passed to AppBarOffsetListener together with the title
 * view, images, colours and heights given to the constructor.
 */
package app.hospital;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import info.cd120.utils.DensityUtils;
import app.util3.ExtensionKt;

import info.cd120.two.databinding.FragmentMainBinding;
import info.cd120.two.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class AppBarBackgroundRunnable implements Runnable {
    public final AppBarLayout appBarLayout;
    public final HomeFragment fragment;
    public final int statusBarHeight;
    public final int titleColor;
    public final int titleSize;
    public final int toolbarHeight;
    public final TextView titleView;
    public final ImageView firstImage;
    public final ImageView secondImage;

    /**
     * Constructor arguments map by position: i is the title colour, i2 the title size, i3 the
     * status bar height and i4 the toolbar height.
     */
    public AppBarBackgroundRunnable(HomeFragment fragment, AppBarLayout appBarLayout, int i, TextView textView, int i2, ImageView imageView, ImageView imageView2, int i3, int i4) {
        this.fragment = fragment;
        this.appBarLayout = appBarLayout;
        this.titleColor = i;
        this.titleView = textView;
        this.titleSize = i2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.statusBarHeight = i3;
        this.toolbarHeight = i4;
    }

    @Override
    public final void run() {
        Drawable drawable;
        Bitmap bitmap;
        HomeFragment fragment = this.fragment;
        View view = ((FragmentMainBinding) fragment.getBinding3()).appbarLayout;
        Intrinsics.checkNotNullExpressionValue(view, "appbarLayout");
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // Before layout there is no size for a shadowed bitmap, so fall back to plain white
        if (measuredWidth == 0 || measuredHeight == 0) {
            drawable = new ColorDrawable(-1);
        } else {
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            Lazy lazy = ExtensionKt.mainHandlerLazy;
            float shadow = DensityUtils.dpToPx(5);
            // The rectangle stops shadow pixels short of the bottom so the shadow layer has room
            // inside the bitmap; for example, a 300px bar with dpToPx(5) giving 15 fills rows 0 to
            // 285.
            RectF rectF = new RectF(0.0f, 0.0f, measuredWidth, measuredHeight - shadow);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(-1);
            paint.setStyle(Paint.Style.FILL);
            paint.setShadowLayer(shadow, 0.0f, 0.0f, Color.parseColor("#17000000"));
            canvas.drawRect(rectF, paint);
            drawable = new BitmapDrawable(view.getResources(), bitmap);
        }
        // Alpha 0 hides the background at first; the listener below gets this same drawable
        // instance, so any change it makes to it shows on the app bar.
        drawable.setAlpha(0);
        AppBarLayout appBarLayout = this.appBarLayout;
        appBarLayout.setBackground(drawable);
        AppBarOffsetListener listener = new AppBarOffsetListener(this.titleColor, this.appBarLayout, this.titleView, fragment, this.titleSize, this.firstImage, this.secondImage, drawable, this.statusBarHeight, this.toolbarHeight);
        appBarLayout.addOnOffsetChangedListener(listener);
    }
}
