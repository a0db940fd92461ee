// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (XPopup 2.x is not served by the registry):
// the content is placed below PopupInfo.atView (above it for PopupPosition.Top).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = newContainer();
        addView(attachPopupContainer, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0 && getImplLayoutId() > 0) {
            attachPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false));
        }
    }

    @Override
    void beforeAttach(Activity activity) {
        place(this, attachPopupContainer, activity);
    }

    /** Puts container below (or above) the anchor view, in the popup window's coordinates. */
    static void place(BasePopupView popup, View container, Activity activity) {
        View anchor = popup.popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int top = windowTop(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        params.leftMargin = Math.max(location[0] + popup.popupInfo.offsetX, 0);
        // Only PopupPosition.Top puts the content above the anchor; XPopup also moves it above on
        // its own when there is too little room below, which this stub never does.
        if (popup.popupInfo.popupPosition == PopupPosition.Top) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            int screenHeight = activity.getWindow().getDecorView().getHeight();
            params.bottomMargin = Math.max(screenHeight - location[1] + popup.popupInfo.offsetY, 0);
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.topMargin = Math.max(location[1] + anchor.getHeight() - top + popup.popupInfo.offsetY, 0);
        }
        container.setLayoutParams(params);
    }
}
