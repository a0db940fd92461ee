/*
 * Shows a bubble-shaped popup menu for one chat message with copy, revoke and reply actions, plus
 * a full-screen invisible overlay that closes the menu when a press lands outside the bubble.
 * Callers set message and delegate before a click. Each action reads them, works through the
 * delegate's listener, footer or view model, then dismisses. Dismiss also detaches the overlay
 * from whatever parent holds it, resets anchorOffset and unregisters the pre-draw listener on
 * anchorView. The bounds rect is scratch space that the overlay's touch test reuses.
 */
package app.chat2;

import app.base.VmBindingActivity;
import app.callback.ResultCallback;
import androidx.core.view.ViewCompat;
import app.core.AppUtils;
import info.cd120.im.model.MessageType;
import info.cd120.utils.DensityUtils;
import app.util3.ImMessageConverter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.widget.BubbleLayout;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.R;
import info.cd120.two.base.api.model.common.RevokeIMMsgReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.ui.online.ChattingActivity.ChatMessageFormatter;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.utils.ChattingDelegate;

/**
 * 消息操作弹窗（复制、撤回、引用）
 */
public final class MessageMenuPopup extends PopupWindow {

    public final BubbleLayout bubbleLayout;
    public final DismissOverlayView overlay;
    /**
     * Device-scaled touch slop in pixels, captured once in the constructor.
     */
    public final int touchSlop;

    /**
     * Two-slot buffer for an x/y screen position.
     */
    public final int[] anchorLocation = new int[2];
    /**
     * Reused by the overlay's touch test to hold the bubble's global visible rect, so no Rect is
     * allocated per touch.
     */
    public final Rect bounds = new Rect();

    public int offsetX;
    public int offsetY;

    /**
     * Reset to 0 on every dismiss so a later showing does not start with a stale offset.
     */
    public int anchorOffset;

    /**
     * Target of the menu actions. Reply checks it for null, while copy and revoke read it once
     * delegate is non-null.
     */
    public IMMessage message;
    public ChattingDelegate delegate;

    public View anchorView;
    /**
     * Registered on anchorView; dismiss removes it only when both it and anchorView are non-null.
     */
    public PopupPreDrawListener preDrawListener;

    public MessageMenuPopup(Context context) {
        super(context);
        bubbleLayout = (BubbleLayout) LayoutInflater
                .from(context)
                .inflate(R.layout.a_message_menu, null);
        // The bubble's pointer is centred and 4dp long, with a 10dp elevation and a zero shadow
        // radius.
        bubbleLayout.setLookPositionCenter(true);
        bubbleLayout.setElevation(DensityUtils.dp2px(10.0F));
        bubbleLayout.setShadowRadius(DensityUtils.dp2px(0.0F));
        bubbleLayout.setLookLength(DensityUtils.dp2px(4.0F));
        setContentView(bubbleLayout);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // An unfocusable popup leaves input focus with the window below; the overlay view is the
        // one made focusable.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Copy puts the message body on the clipboard only when a delegate is set, but the menu
        // closes either way.
        bubbleLayout.findViewById(R.id.copy).setOnClickListener(v -> {
            if (delegate != null) {
                copyTextToClipboard(message.getBody());
            }
            dismiss();
        });

        // Revoke sends a RevokeIMMsgReq carrying the message id to ppclient/im/draw through the
        // activity's view model. The request is skipped if the delegate or its listener is null,
        // and dismiss still runs.
        bubbleLayout.findViewById(R.id.revoke).setOnClickListener(v -> {
            final ChattingDelegate delegate = this.delegate;
            if (delegate != null) {
                IMMessage message = this.message;
                ChatMessageFormatter formatter = delegate.listener;
                if (formatter != null) {
                    VmBindingActivity activity = formatter.activity;
                    // The activity's view model is cast to ChatVm, so this path needs an activity
                    // backed by a ChatVm.
                    BaseViewModel.request((ChatVm) activity.getViewModel(), "ppclient/im/draw",
                            new Object[]{new RevokeIMMsgReq(message.getId())}, false, false, null,
                            new ResultCallback(2), 60);
                }
            }
            dismiss();
        });

        // Reply builds a quote made of the sender name, a full-width colon and a per-type summary,
        // puts it in the delegate's footer and records the message as replyTarget.
        bubbleLayout.findViewById(R.id.reply).setOnClickListener(v -> {
            IMMessage message = this.message;
            if (message != null) {
                final ChattingDelegate delegate = this.delegate;
                if (delegate != null) {
                    // 引用内容：发送者名称 + 消息摘要
                    StringBuilder builder = new StringBuilder();
                    ChatMessageFormatter formatter = delegate.listener;
                    if (formatter != null) {
                        builder.append(formatter.formatSenderName(message));
                        builder.append("：");
                    }
                    // Branches on the enum ordinal, so reordering MessageType constants changes
                    // which branch each type takes. Ordinals without a case leave only the sender
                    // prefix.
                    switch (message.messageType.ordinal()) {
                        case 0:
                            builder.append(message.getBody());
                            break;
                        case 1:
                            builder.append("[图片]");
                            break;
                        // Builds the quote from the prefix so far. For example, prefix "name："
                        // with duration 3 gives "name：icon3s", and the four characters of the
                        // first "icon" are then drawn as an ImageSpan using delegate.activity.
                        case 2: {
                            // 语音消息用图标占位 "icon"，再替换为图片
                            String text = builder + "icon" + message.getDuration() + "s";
                            SpannableString quote = new SpannableString(text);
                            int iconStart = text.indexOf("icon");
                            quote.setSpan(new ImageSpan(delegate.activity, 2131231177), iconStart, iconStart + 4,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            delegate.footer.setQuote(quote);
                            break;
                        }
                        case 5:
                            // Square brackets in the summary become full-width ones, so [x] shows
                            // as 【x】.
                            builder.append(ImMessageConverter.getMessageSummary(message).replace("[", "【").replace("]", "】"));
                            break;
                        case 6:
                            builder.append("[视频]");
                            break;
                        default:
                            break;
                    }
                    // Only MessageType.SOUND skips the plain-string quote. Every other type,
                    // including ordinals with no case, gets the builder text.
                    if (message.messageType != MessageType.SOUND) {
                        delegate.footer.setQuote(builder.toString());
                    }
                    delegate.replyTarget = message;
                }
            }
            dismiss();
        });

        // Created once per popup and reused across showings.
        overlay = new DismissOverlayView(context);

        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
    }

    /**
     * Labels the clip with the app's package name and shows a short toast once the clip is set.
     */
    private void copyTextToClipboard(String text) {
        ClipboardManager clipboardManager =
                (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
        AppUtils.showToast("已复制", false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The overlay is removed from whichever ViewGroup holds it, so it stops catching touches
        // once the menu is gone. A null parent means it is not attached.
        ViewParent viewParent = overlay.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(overlay);
        }
        anchorOffset = 0;
        if (anchorView != null && preDrawListener != null) {
            anchorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }

    /**
     * 全屏透明视图，点击气泡以外的区域时关闭弹窗
     */
    public final class DismissOverlayView extends View {
        /** The popup this overlay belongs to (the key listeners dismiss it). */
        public final MessageMenuPopup outer = MessageMenuPopup.this;

        /**
         * Made focusable so it can receive key events. On Android P and above the listener is an
         * unhandled-key listener added through ViewCompat; below P it is a plain OnKeyListener.
         */
        public DismissOverlayView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ViewCompat.addOnUnhandledKeyEventListener(this, new BackKeyListener(this));
            } else {
                setOnKeyListener(new DialogKeyListener(this));
            }

            // MATCH_PARENT in both directions lets it cover its whole parent, so any press outside
            // the bubble reaches it.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setLayoutParams(lp);
        }


        @Override
        public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
            int action = event.getActionMasked();
            // Only ACTION_DOWN is tested. The raw coordinates are checked against the bubble's
            // global visible rect, and a press outside it dismisses the menu. Every event, inside
            // or outside, is still passed on to normal View dispatch.
            if (action == MotionEvent.ACTION_DOWN) {
                bubbleLayout.getGlobalVisibleRect(bounds);
                if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                    dismiss();
                    return super.dispatchTouchEvent(event);
                }
            }
            return super.dispatchTouchEvent(event);
        }

        /**
         * Draws nothing, not even a background, which keeps the full-screen overlay invisible.
         */
        @Override
        @SuppressLint("MissingSuperCall")
        public void draw(@NonNull Canvas canvas) {
        }

        /**
         * Differs from the default View measure in that AT_MOST is capped at the suggested
         * minimum, not the offered size. For example, with a minimum of 0, AT_MOST 1080 gives 0,
         * EXACTLY 1080 gives 1080, and UNSPECIFIED gives 0.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int measuredWidth;
            int measuredHeight;
            int suggestedMinimumWidth = getSuggestedMinimumWidth();
            int suggestedMinimumHeight = getSuggestedMinimumHeight();

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            switch (widthMode) {
                case MeasureSpec.AT_MOST:
                    measuredWidth = Math.min(suggestedMinimumWidth, widthSize);
                    break;
                case MeasureSpec.EXACTLY:
                    measuredWidth = widthSize;
                    break;
                // Unknown modes fall through to the UNSPECIFIED handling.
                default:
                case MeasureSpec.UNSPECIFIED:
                    measuredWidth = suggestedMinimumWidth;
                    break;
            }

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            switch (heightMode) {
                case MeasureSpec.AT_MOST:
                    measuredHeight = Math.min(suggestedMinimumHeight, heightSize);
                    break;
                case MeasureSpec.EXACTLY:
                    measuredHeight = heightSize;
                    break;
                default:
                case MeasureSpec.UNSPECIFIED:
                    measuredHeight = suggestedMinimumHeight;
                    break;
            }
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
