/*
 * Tracks focus changes across the window's view tree and, when the focused view under the
 * activity's content root is a SafeEditView, reads its on-screen y coordinate and compares it with
 * that content root's height. The content root is the first child of the android.R.id.content
 * frame, so the context must be an Activity or the cast throws. On detach it removes itself as a
 * focus listener.
 */
package info.cd120.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SafeKeyboard extends FrameLayout implements SafeKeyboardView.KeyboardListener,
        ViewTreeObserver.OnGlobalFocusChangeListener {

    protected SafeKeyboard(Context context) {
        super(context);
    }

    private View getContentView() {
        return ((FrameLayout)(((Activity)getContext()).getWindow().getDecorView()
                .findViewById(android.R.id.content))).getChildAt(0);
    }

    private int getScreenHeight() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full display size, including space taken by system bars, so the
        // result can exceed the content area's height.
        display.getRealSize(point);
        return point.y;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Searches from the content root instead of using newFocus, so focus outside that subtree
        // yields null and is ignored.
        View focus = getContentView().findFocus();
        if(focus instanceof SafeEditView) {
            int[] location = new int[2];
            focus.getLocationOnScreen(location);
            int y = location[1];
            if(getContentView().getHeight() < y) {

            }
        }
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 注销监听器
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }
}
