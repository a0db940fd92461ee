// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (XPopup 2.x is not served by the registry):
// the content (getImplLayoutId, or what addInnerContent adds) is centred in the window; match_parent
// content takes the popup's maximum width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected int bindLayoutId;
    protected View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = newContainer();
        addView(centerPopupContainer, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        if (centerPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
        // as XPopup: match_parent content is laid out at the popup's maximum width (a popup with a
        // width of its own has its container at that width)
        View content = centerPopupContainer.getChildAt(0);
        if (content != null && content.getLayoutParams().width == -1 && getPopupWidth() <= 0 && getMaxWidth() > 0) {
            content.getLayoutParams().width = getMaxWidth();
        }
    }

    protected void addInnerContent() {
        int layoutId = bindLayoutId > 0 ? bindLayoutId : getImplLayoutId();
        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, centerPopupContainer, false);
            centerPopupContainer.addView(contentView);
        }
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max > 0 ? max : (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.8f);
    }
}
