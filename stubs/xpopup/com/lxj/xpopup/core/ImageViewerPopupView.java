// Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (XPopup 2.x is not served by the
// registry): a full-window pager over the image urls, loaded through the XPopupImageLoader, with a
// page indicator and a save button; a tap on an image closes the viewer. A custom layout
// (getImplLayoutId) is laid over the pager.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected FrameLayout container;
    protected ViewPager pager;
    protected TextView tv_pager_indicator, tv_save;
    protected List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected int position;
    protected ImageView srcView;
    protected boolean isShowPlaceholder = true;
    protected int placeholderColor = -1;
    protected int placeholderStrokeColor = -1;
    protected int placeholderRadius = -1;
    protected boolean isShowSaveBtn = true;
    protected boolean isShowIndicator = true;
    protected boolean isInfinite = false;
    protected int bgColor = Color.rgb(32, 36, 46);
    protected View customView;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        container = new FrameLayout(context);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        container.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        tv_pager_indicator = new TextView(context);
        tv_pager_indicator.setTextColor(Color.WHITE);
        tv_pager_indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = (int) (40 * density);
        container.addView(tv_pager_indicator, indicatorParams);
        tv_save = new TextView(context);
        tv_save.setText("保存");
        tv_save.setTextColor(Color.WHITE);
        tv_save.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
        saveParams.rightMargin = saveParams.bottomMargin = (int) (20 * density);
        container.addView(tv_save, saveParams);
        addView(container, new FrameLayout.LayoutParams(-1, -1));
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        if (urls == null) {
            urls = new ArrayList<>();
        }
        urls.clear();
        urls.add(url);
        return setSrcView(srcView, 0);
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public ImageViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }

    public ImageViewerPopupView setPlaceholderRadius(int radius) {
        this.placeholderRadius = radius;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveBtn = isShow;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean isShow) {
        this.isShowIndicator = isShow;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    @Override
    protected void initPopupContent() {
        if (customView == null && getImplLayoutId() > 0) {
            customView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(customView);
        }
        popupInfo.hasShadowBg = false;
        container.setBackgroundColor(bgColor);
        tv_save.setVisibility(isShowSaveBtn ? View.VISIBLE : View.GONE);
        tv_save.setOnClickListener(v -> save());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return isInfinite ? Integer.MAX_VALUE / 2 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int index) {
                int real = realPosition(index);
                // Each page is a plain ImageView with no pinch zoom or drag-to-close, unlike
                // XPopup's viewer, which shows each image in a zoomable view.
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (isShowPlaceholder && placeholderColor != -1) {
                    image.setBackgroundColor(placeholderColor);
                }
                if (imageLoader != null) {
                    imageLoader.loadImage(real, urls.get(real), image);
                }
                image.setOnClickListener(v -> dismiss());
                parent.addView(image, new ViewGroup.LayoutParams(-1, -1));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int index, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = realPosition(index);
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        pager.setCurrentItem(isInfinite && !urls.isEmpty() ? Integer.MAX_VALUE / 4 / urls.size() * urls.size() + position : position, false);
        showIndicator();
    }

    private int realPosition(int index) {
        return urls.isEmpty() ? 0 : index % urls.size();
    }

    private void showIndicator() {
        tv_pager_indicator.setVisibility(isShowIndicator && urls.size() > 1 ? View.VISIBLE : View.GONE);
        tv_pager_indicator.setText((position + 1) + "/" + urls.size());
    }

    public void updateSrcView(ImageView srcView) {
        // This only stores the view; nothing in this stub animates from srcView, while XPopup's
        // viewer opens and closes with a transition from the source image.
        this.srcView = srcView;
    }

    /** Saves the current image (the loader's file for it) into the picture gallery. */
    public void save() {
        if (imageLoader == null || urls.isEmpty()) {
            return;
        }
        Context context = getContext().getApplicationContext();
        Object uri = urls.get(position);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            try {
                File file = imageLoader.getImageFile(context, uri);
                if (file != null && file.exists()) {
                    saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),
                            file.getName(), null) != null;
                }
            } catch (Exception ignored) {
                saved = false;
            }
            boolean result = saved;
            main.post(() -> Toast.makeText(context, result ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
