// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (XPopup 2.x is not served by the registry).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
