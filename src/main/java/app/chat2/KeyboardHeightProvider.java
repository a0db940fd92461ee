/*
 * Tracks the soft keyboard's height and resizes the chat footer to match. Height comes from two
 * listeners: onGlobalLayout measures the gap between the visible window frame and the decor view,
 * and onApplyWindowInsets takes the IME inset minus the navigation bar. Both feed
 * applyKeyboardHeight, which saves a new height, switches the footer into keyboard mode and sizes
 * its function container, or leaves keyboard mode when the height is zero or less.
 */
package app.chat2;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.base.BaseActivity;
import app.chat3.LayoutHeightAnimatorListener;
import app.audio.MultiEventHandler;
import info.cd120.two.databinding.ActivityChattingBinding;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.view.ChattingFooter;
import kotlin.Lazy;
import com.blankj.utilcode.util.Utils;
import info.cd120.utils.PrefsManager;
import info.cd120.utils.ScreenUtils;

public final class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener, View.OnApplyWindowInsetsListener {

    public static int lastKeyboardHeight;
    public View contentView;
    /**
     * Only element 0 is used, holding the last height passed on; the array must exist before
     * layout callbacks arrive.
     */
    public int[] lastLocation;
    public BaseActivity activity;

    public View anchorView;
    public PopupWindow popupWindow;

    public MultiEventHandler presenter;

    /**
     * Without a presenter nothing happens; the presenter's target must be a ChattingActivity.
     */
    public final void applyKeyboardHeight(int keyboardHeight) {
        MultiEventHandler multiEventHandler = this.presenter;
        if (multiEventHandler == null) {
            return;
        }
        ChattingActivity targetActivity = (ChattingActivity) multiEventHandler.target;
        int i = ChattingActivity.placeholderZero;
        ChattingFooter chatFooter = ((ActivityChattingBinding) targetActivity.getBinding2()).footerView;
        if (keyboardHeight <= 0) {
            // Only mode 1 is left when the keyboard hides, so any other footer mode stays as it
            // is.
            if (chatFooter.mode == 1) {
                chatFooter.switchMode(0);
            }
        } else {
            if (chatFooter.savedMargin != keyboardHeight) {
                // Writes the height to preferences only when it differs from the footer's saved
                // value.
                PrefsManager.getInstance("").sp.edit().putInt("IMUtils_keyboard_height", keyboardHeight).apply();
                chatFooter.savedMargin = keyboardHeight;
            }
            chatFooter.switchMode(1);
            chatFooter.binding.inputText.requestFocus();
            ValueAnimator valueAnimator = chatFooter.keyboardAnimator;
            if (valueAnimator != null && valueAnimator.isRunning()) {
                // Ends a running animation at once, so two animators never drive the height
                // together.
                chatFooter.keyboardAnimator.end();
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chatFooter.funcContainer.getLayoutParams();
            boolean z = layoutParams.bottomMargin == 0;
            // With no bottom margin, a new height is animated over 150 ms, and an equal height
            // needs no work.
            if (z && chatFooter.funcContainer.getMeasuredHeight() != keyboardHeight) {
                ValueAnimator animator = ValueAnimator.ofInt(layoutParams.height, keyboardHeight).setDuration(150L);
                chatFooter.keyboardAnimator = animator;
                animator.addUpdateListener(new LayoutHeightAnimatorListener(chatFooter, layoutParams));
                chatFooter.keyboardAnimator.start();
                return;
            }
            if (z) {
                return;
            }
            // Otherwise the margin is cleared and the height is set directly, without animation.
            layoutParams.bottomMargin = 0;
            if (chatFooter.funcContainer.getMeasuredHeight() != keyboardHeight) {
                layoutParams.height = keyboardHeight;
            }
            chatFooter.funcContainer.requestLayout();
        }
    }

    /**
     * Returns 0 while the gap is no taller than the navigation and status bars together, and
     * stores that gap as a baseline; above it, returns the gap minus the baseline, e.g. baseline
     * 126 and gap 900 give 774.
     */
    public final int computeKeyboardHeight() {
        Window windowObj = this.activity.getWindow();
        int keyboardHeight = 0;

        View decorView = windowObj.getDecorView();
        Rect displayFrameRect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(displayFrameRect);
        Log.d("KeyboardHeightProvider", "getDecorViewInvisibleHeight: " + (decorView.getBottom() - displayFrameRect.bottom));
        int bellowHeight = Math.abs(decorView.getBottom() - displayFrameRect.bottom);
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing navigation bar dimension leaves its height at 0.
        if (resourceId != 0) {
            keyboardHeight = res.getDimensionPixelSize(resourceId);
        }
        int navBarHeight = keyboardHeight;

        if (bellowHeight <= (navBarHeight + ScreenUtils.getStatusBarHeight())) {
            lastKeyboardHeight = bellowHeight;
            return 0;
        } else {
            return bellowHeight - lastKeyboardHeight;
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (this.contentView == null) {
            return;
        }
        int localEh = computeKeyboardHeight();
        int[] localVal = this.lastLocation;
        // Passes the height on only when it changed since the last call, since this callback fires
        // on every layout pass.
        if (localVal[0] != localEh) {
            applyKeyboardHeight(localEh);
            localVal[0] = localEh;
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Uses the API 30 inset types; the insets are returned unchanged, so other views still
        // receive them.
        Insets imeInsets = insets.getInsets(WindowInsets.Type.ime());
        Insets navInsets = insets.getInsets(WindowInsets.Type.navigationBars());
        applyKeyboardHeight(imeInsets.bottom - navInsets.bottom);
        return insets;
    }
}
