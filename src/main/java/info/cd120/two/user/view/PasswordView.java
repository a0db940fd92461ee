package info.cd120.two.user.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.click.action.ActionClickListener;
import info.cd120.two.user.R;
import info.cd120.view.ClearEditText;

/**
 * Password input with an eye icon that shows or hides the typed password (layout
 * user_lib_password_view; the toggle is ActionClickListener action 0).
 */
public class PasswordView extends LinearLayout {
    /** true while the password is shown as plain text. */
    public boolean visible;
    public ClearEditText edit_pwd;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.user_lib_password_view, this, true);
        edit_pwd = findViewById(R.id.passwordInput);
        edit_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        View eyeView = findViewById(R.id.clearPasswordIcon);
        eyeView.setBackgroundResource(2131231057);
        eyeView.setOnClickListener(new ActionClickListener(this, 0, eyeView));
    }

    /** The password field. */
    public ClearEditText getInput() {
        return edit_pwd;
    }
}
