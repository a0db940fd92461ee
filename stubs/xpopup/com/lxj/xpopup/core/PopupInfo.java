// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (XPopup 2.x is not served by the registry):
// the options a popup is shown with (XPopup.Builder fills them, the popup reads them).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public View atView = null;
    public PopupAnimation popupAnimation = null;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public Boolean isMoveUpToKeyboard = true;
    public PopupPosition popupPosition = null;
    public int offsetX;
    public int offsetY;
    public boolean isCenterHorizontal = false;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss = false;
    public int animationDuration = -1;
}
