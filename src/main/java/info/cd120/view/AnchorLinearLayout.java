package info.cd120.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the popup layouts: a vertical LinearLayout that keeps the popup's content together.
 */
public class AnchorLinearLayout extends LinearLayout {
    public AnchorLinearLayout(Context context) {
        this(context, null);
    }

    public AnchorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }
}
