// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (XPopup 2.x is not served by the registry).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
