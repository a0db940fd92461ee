// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader (XPopup 2.x is not served by the registry).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The file behind uri, used by the viewer's save button; null when it cannot be had. */
    File getImageFile(Context context, Object uri);
}
