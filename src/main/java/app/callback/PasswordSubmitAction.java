/*
 * Submit action for a password form. It reads the new password and the confirmation from two
 * Compose states and validates them. Only when both checks pass is the password handed to
 * callback; otherwise a toast is shown and nothing else happens.
 */
package app.callback;

import androidx.compose.runtime.MutableState;
import app.core.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import info.cd120.utils.RegexUtils;

public final class PasswordSubmitAction implements Function0 {
    public final Function1 callback;
    public final MutableState passwordField;
    public final MutableState confirmField;

    public PasswordSubmitAction(Function1 callback,
                                MutableState passwordField,
                                MutableState confirmField) {
        this.callback = callback;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }

    @Override
    public Object invoke() {
        // 获取输入内容
        String newPwd = (String) passwordField.getValue();
        // The pattern's lookaheads require a lowercase letter, an uppercase letter and a digit,
        // and its character class takes 8 to 20 characters of any kind. Example: abc12345 fails
        // because it has no uppercase letter.
        if (newPwd == null || newPwd.length() == 0|| !RegexUtils.matches("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9\\w\\W]{8,20}", newPwd)) {
            AppUtils.showToast("请输入8-20位，至少包括数字、大写字母、小写字母的组合", false);
            return Unit.INSTANCE;
        }

        // 判断两次输入是否一致
        if (!Intrinsics.areEqual((String) passwordField.getValue(), (String) confirmField.getValue())) {
            AppUtils.showToast("两次输入的密码不一致", false);
            return Unit.INSTANCE;
        }

        // 验证通过：回调新密码
        callback.invoke((String) passwordField.getValue());
        return Unit.INSTANCE;
    }
}
