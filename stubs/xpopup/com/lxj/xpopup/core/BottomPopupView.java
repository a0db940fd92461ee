// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (XPopup 2.x is not served by the registry):
// the content sits at the bottom of the window, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = newContainer();
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false);
            bottomPopupContainer.addView(contentView);
        }
    }
}
