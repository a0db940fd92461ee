// Stand-in for XPopup's com.lxj.xpopup.impl.FullScreenPopupView (XPopup 2.x is not served by the
// registry): the content fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public View contentView;
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        addView(fullPopupContainer, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    protected void initPopupContent() {
        if (fullPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
        popupInfo.hasShadowBg = false;
    }

    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), fullPopupContainer, false);
            fullPopupContainer.addView(contentView);
        }
    }
}
