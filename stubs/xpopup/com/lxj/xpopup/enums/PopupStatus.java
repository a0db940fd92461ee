// Stand-in for XPopup's com.lxj.xpopup.enums.PopupStatus (XPopup 2.x is not served by the registry).
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
