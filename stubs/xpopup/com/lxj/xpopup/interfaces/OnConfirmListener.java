// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (XPopup 2.x is not served by the registry).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
