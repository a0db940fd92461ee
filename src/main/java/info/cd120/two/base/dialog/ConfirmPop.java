/*
 * Shows a centred XPopup dialog with a title, a message, one confirm button and a close icon whose
 * click always calls dismiss(). Callers fill the public fields and then call show(). onCreate
 * copies title, message, gravity and button text into the layout when the view is built, so set
 * the fields before show(). showMessage keeps the default PopupInfo and sets no listener.
 * showConfirmDialog makes both touch-outside and back-press dismissal follow cancelable.
 */
package info.cd120.two.base.dialog;

import app.base.BaseActivity;

import com.lxj.xpopup.core.PopupInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import info.cd120.two.base.R;

public class ConfirmPop extends CenterPopupView implements DialogInterface {
    public String title = "温馨提示";
    public CharSequence message;
    public String confirmText = "确认";
    public DialogInterface.OnClickListener confirmListener;
    public int gravity = Gravity.CENTER;

    public ConfirmPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_confirm_pop;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        ((TextView)findViewById(R.id.tv_title)).setText(title);
        TextView view = findViewById(R.id.tv_message);
        view.setText(message);
        view.setGravity(gravity);

        TextView mConfirm = findViewById(R.id.tv_confirm);
        mConfirm.setText(confirmText);
        // With a listener set, the button does not dismiss by itself: the listener gets this pop
        // as the DialogInterface, with 1 as which, and has to call dismiss() to close it.
        mConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(ConfirmPop.this, 1);
            } else {
                dismiss();
            }
        });
    }

    /**
     * 仅显示消息类型的弹窗
     */
    public static void showMessage(Context activity, CharSequence msg) {
        PopupInfo options = new PopupInfo();
        ConfirmPop builder = new ConfirmPop(activity);
        builder.message = msg;
        builder.popupInfo = options;
        builder.show();
    }

    /**
     * 显示带按钮的弹窗
     */
    public static void showConfirmDialog(BaseActivity activity, String title, String msg, String btnText, DialogInterface.OnClickListener btnListener, Boolean cancelable) {
        PopupInfo options = new PopupInfo();
        options.isDismissOnTouchOutside = cancelable;
        options.isDismissOnBackPressed = cancelable;
        ConfirmPop builder = new ConfirmPop(activity);
        builder.title = title;
        builder.message = msg;
        builder.confirmText = btnText;
        builder.confirmListener = btnListener;
        builder.popupInfo = options;
        builder.show();
    }
}
