// Stand-in for XPopup's com.lxj.xpopup.core.PositionPopupView (XPopup 2.x is not served by the registry):
// the content is placed at PopupInfo.offsetX/offsetY from the window's top, or centred
// horizontally when PopupInfo.isCenterHorizontal is set.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = newContainer();
        addView(positionPopupContainer, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        if (positionPopupContainer.getChildCount() == 0 && getImplLayoutId() > 0) {
            positionPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), positionPopupContainer, false));
        }
    }

    @Override
    void beforeAttach(Activity activity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) positionPopupContainer.getLayoutParams();
        params.gravity = Gravity.TOP | (popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        params.leftMargin = popupInfo.isCenterHorizontal ? 0 : popupInfo.offsetX;
        params.topMargin = popupInfo.offsetY;
        positionPopupContainer.setLayoutParams(params);
    }
}
