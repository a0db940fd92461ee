/*
 * Full-screen image pager. setDatas hands a list of image addresses to a PreviewAdapter, which
 * builds one zoomable PhotoView per page and loads it with Glide. The view starts with a black
 * background and is hidden (GONE), so callers must make it visible themselves. The touch overrides
 * wrap ViewPager's handling and report the event as unhandled when it throws
 * IllegalArgumentException, or ArrayIndexOutOfBoundsException during interception.
 */
package info.cd120.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import uk.co.senab.photoview.PhotoView;

import java.util.List;

public class ImagePreviewView extends ViewPager {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Shared by reference with the adapter's items after setDatas, so both see the same list.
     */
    public List<String>     datas;
    public PreviewAdapter   adapter;

    public ImagePreviewView(Context context) {
        this(context, null);
    }

    public ImagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        setVisibility(View.GONE);
    }

    public void setListener(TapListener listener) {
    }

    public String getCurrentImage() {
        // With datas null it returns an empty string. Otherwise it reads the entry at the current
        // page, so the list must still hold that position; for example, page 2 needs at least
        // three entries.
        return datas != null ? datas.get(getCurrentItem()) : "";
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            // A thrown exception is turned into "not intercepted", so the touch is passed on
            // instead of crashing.
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The first call creates and attaches the adapter. Later calls reuse it, swap in the new list
     * and call notifyDataSetChanged so the pager rebuilds its pages. The list must not be null,
     * because getCount calls size on it.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        if (adapter == null) {
            adapter = new PreviewAdapter(getContext(), datas);
            setAdapter(adapter);
        } else {
            adapter.items = datas;
            adapter.notifyDataSetChanged();
        }
    }

    public interface TapListener {
    }

    public final class PreviewAdapter extends PagerAdapter {

        public final Context ctx;
        public List<String> items;

        public PreviewAdapter(Context context, List<String> items) {
            ctx = context;
            this.items = items;
        }

        @Override
        public final int getCount() {
            // Determines how many pages the pager offers, one per list entry.
            return items.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // The page key is the PhotoView that instantiateItem returns, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(ctx);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setLayoutParams(params);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The string at this position is the Glide load model for the page.
            final Object item = items.get(position);
            // Glide scales the image to fit the view with no crossfade and lets Glide choose what
            // to cache on disk.
            Glide.with(ctx)
                    .as(Drawable.class)
                    .load(item)
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(photoView);

            photoView.setOnViewTapListener(new HideListenerHolder(this));
            container.addView(photoView);
            // Returning the view itself makes it the page key that isViewFromObject and
            // destroyItem receive.
            return photoView;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView added in instantiateItem, so removing it detaches that
            // page.
            container.removeView((View) object);
        }
    }
}
