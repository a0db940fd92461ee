// Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (XPopup 2.x is not served by the
// registry): a centred box with title, content, cancel and confirm buttons; each button calls its
// listener and closes the box (PopupInfo.autoDismiss).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected OnCancelListener cancelListener;
    protected OnConfirmListener confirmListener;
    protected TextView tv_title, tv_content, tv_cancel, tv_confirm;
    protected CharSequence title, content, hint, cancelText, confirmText;
    public boolean isHideCancel = false;
    protected LinearLayout box;

    public ConfirmPopupView(@NonNull Context context) {
        this(context, 0);
    }

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId > 0) {
            super.addInnerContent();
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, (int) (10 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        tv_title = text(18, Color.parseColor("#222222"));
        tv_title.setGravity(Gravity.CENTER);
        box.addView(tv_title);
        tv_content = text(15, Color.parseColor("#555555"));
        tv_content.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        box.addView(tv_content);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        tv_cancel = text(16, Color.parseColor("#666666"));
        tv_confirm = text(16, Color.parseColor("#121212"));
        tv_cancel.setPadding(padding, padding / 2, padding, padding / 2);
        tv_confirm.setPadding(padding, padding / 2, 0, padding / 2);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        box.addView(buttons);
        contentView = box;
        centerPopupContainer.addView(box);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // With a bound layout (bindLayoutId > 0), the text views stay null, so none of the texts,
        // visibility settings or click listeners below reach that layout; XPopup looks these views
        // up by id in the bound layout and binds them the same way.
        if (tv_title == null) {
            return;
        }
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        tv_confirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        tv_cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> onConfirmClicked());
    }

    protected void onConfirmClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoDismiss)) {
            dismiss();
        }
    }

    private TextView text(int sp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }
}
