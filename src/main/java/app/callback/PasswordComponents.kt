/*
 * Builds a Compose password-entry form: a title with a rule hint, one or two password fields, and
 * a wide rounded button. The caller owns the field values and receives every edit through
 * callbacks. Each field keeps only its own show/hide flag. On every recomposition the form checks
 * the first value against a pattern and, when confirmation is shown, checks that it equals the
 * second value. The result only sets the button's dimming.
 */
@file:JvmName("PasswordComponents")

package app.callback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import widget.AppText
import widget.AppIcon
import info.cd120.utils.RegexUtils
import app.theme.AppColors

/**
 * The outer top padding comes before the background, so the 20dp gap sits outside the rounded
 * fill. The inner vertical padding comes after it, so it pads the text inside the fill.
 */
@Composable
fun PrimaryButton(text: String, enabled: Boolean, onClick: () -> Any?) {
    // A disabled button is only dimmed; it still receives clicks.
    AppText(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .alpha(if (enabled) 1.0f else 0.5f)
            .background(AppColors.Primary, RoundedCornerShape(24.dp))
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        text = text,
        color = Color.White,
        fontSize = 16.sp
    )
}

/**
 * The field is controlled: it shows the value it is given, so typing has no effect unless the
 * caller feeds onValueChange back into value.
 */
@Composable
fun PasswordField(value: String, onValueChange: (String) -> Any?, hint: String = "8-20位，区分大小写") {
    // Each field starts hidden and toggles on its own. The flag resets if the field leaves
    // composition.
    var visible by remember { mutableStateOf(false) }
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .height(46.dp)
            .background(Color(0xFFF6F6F6), RoundedCornerShape(24.dp)),
        textStyle = TextStyle(color = Color(0xFF0B0B0B), fontSize = 15.sp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.padding(start = 20.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the text area all the row width left over, which pushes the icons
                // to the end.
                Box(modifier = Modifier.weight(1f)) {
                    // The hint sits in the same Box beneath the inner text field and appears only
                    // while the value is empty.
                    if (value.isEmpty()) Text(hint, color = Color(0xFFB2B2B2), fontSize = 15.sp)
                    innerTextField()
                }
                // Both icons appear only while there is text, so clearing the field removes them
                // again.
                if (value.isNotEmpty()) {
                    AppIcon(
                        resId = R.drawable.ic_close,
                        onClick = { onValueChange("") }
                    )
                    // The update lambda sets isSelected to the current visible flag, so the icon's
                    // state follows the toggle.
                    AppIcon(
                        modifier = Modifier.padding(start = 12.dp),
                        update = { it.isSelected = visible },
                        onClick = { visible = !visible }
                    )
                }
            }
        }
    )
}

@Composable
fun PasswordHint(title: String) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        AppText(text = title, color = AppColors.TextPrimary, fontSize = 20.sp)
        Text(
            text = "请将密码设置为8-20位，并且由字母，数字组合",
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.TextSecondary,
            fontSize = 14.sp
        )
    }
}

/**
 * When showConfirm is false, value2 and its callback are never used. The default callback is a
 * remembered no-op.
 */
@Composable
fun PasswordConfirmForm(
    title: String,
    value1: String,
    onValue1Change: (String) -> Any?,
    onClick: () -> Any?,
    buttonText: String = "下一步",
    showConfirm: Boolean = false,
    value2: String = "",
    onValue2Change: (String) -> Any? = remember { { _: String -> } }
) {
    Column(
        modifier = Modifier
            .padding(top = 36.dp)
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PasswordHint(title = title)
        PasswordField(value1, onValue1Change)
        if (showConfirm) {
            PasswordField(value2, onValue2Change, hint = "请再次输入密码")
        }
        // An empty value skips the regex. The lookaheads need a lowercase letter, an uppercase
        // letter and a digit. The class accepts any character, because \w and \W together cover
        // everything. For example, "Abcdefg1" passes, "abcdefg1" fails for lack of an uppercase
        // letter, and "Abc1" fails for being under 8 characters.
        val regexMatched = if (value1.isEmpty()) false else RegexUtils.isMatch("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9\\w\\W]{8,20}", value1)
        // Equality carries the pattern check over to value2, so a separate regex check on value2
        // is not needed.
        val matched = if (showConfirm) regexMatched && value1 == value2 else regexMatched
        PrimaryButton(buttonText, matched, onClick)
    }
}
