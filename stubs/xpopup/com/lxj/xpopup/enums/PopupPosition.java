// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (XPopup 2.x is not served by the registry).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
