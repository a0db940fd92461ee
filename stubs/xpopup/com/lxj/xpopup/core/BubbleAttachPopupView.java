// Stand-in for XPopup's com.lxj.xpopup.core.BubbleAttachPopupView (XPopup 2.x is not served by the
// registry): an attach popup whose content sits in a BubbleLayout next to PopupInfo.atView.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends BasePopupView {
    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        addView(bubbleContainer, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        if (bubbleContainer.getChildCount() == 0 && getImplLayoutId() > 0) {
            bubbleContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, false));
        }
    }

    @Override
    void beforeAttach(Activity activity) {
        AttachPopupView.place(this, bubbleContainer, activity);
    }
}
