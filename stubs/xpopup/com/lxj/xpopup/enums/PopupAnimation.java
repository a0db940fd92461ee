// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (XPopup 2.x is not served by the registry).
// The stand-in shows popups without animation; the value is kept in PopupInfo.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromBottom, TranslateFromBottom, TranslateFromTop, NoAnimation
}
