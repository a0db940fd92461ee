/*
 * Image viewer popup that keeps the library's viewer behaviour but moves the save button to the
 * bottom-right corner with 20dp margins. Its onCreate makes tapping that button close the viewer.
 */
package info.cd120.two.base.dialog;

import info.cd120.utils.DensityUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.ImageViewerPopupView;

import info.cd120.two.base.R;

public class ImageViewerPop extends ImageViewerPopupView {
    public final static int INITIAL_POSITION = 0;

    public ImageViewerPop(Context context) {
        super(context);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.bottomMargin = params.rightMargin = DensityUtils.dp2px(20.0F);
        tv_save.setLayoutParams(params);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_image_viewer_pop;
    }

    @Override
    public void onCreate() {
        // The save button's click handler is set to dismiss(), so a tap closes the viewer and does
        // nothing else.
        this.tv_save.setOnClickListener(v -> dismiss());
    }

}
