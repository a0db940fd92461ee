// Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (XPopup 2.x is not served by the
// registry): the content drops down from below PopupInfo.atView, full width, and only the part of the
// window below the anchor is shaded; a tap on the shade is a touch outside.
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        FrameLayout shade = new FrameLayout(context);
        shade.setOnClickListener(v -> outsideClicked());
        shade.addView(attachPopupContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        addView(shade, new FrameLayout.LayoutParams(-1, -1, Gravity.TOP));
        attachPopupContainer.setClickable(true);
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            attachPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false));
        }
    }

    @Override
    public View getPopupImplView() {
        return attachPopupContainer.getChildCount() > 0 ? attachPopupContainer.getChildAt(0) : attachPopupContainer;
    }

    @Override
    public BasePopupView show() {
        BasePopupView shown = super.show();
        setBackgroundColor(0);
        View shade = getPopupContentView();
        shade.setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : 0);
        return shown;
    }

    private void outsideClicked() {
        if (popupInfo == null) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        Activity activity = getActivity();
        View anchor = popupInfo.atView;
        if (activity == null || anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        View shade = getPopupContentView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shade.getLayoutParams();
        // The content always opens below the anchor here, with offsetY added to its top; XPopup
        // also opens it above the anchor when the anchor sits in the lower half of the window or
        // PopupPosition.Top is set.
        params.topMargin = Math.max(location[1] + anchor.getHeight() - frame.top + popupInfo.offsetY, 0);
        shade.setLayoutParams(params);
    }
}
