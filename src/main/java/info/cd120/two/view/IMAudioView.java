/*
 * The content of a voice message bubble: a horizontal row holding an icon for the wave animation
 * and a text showing the duration. setDirection flips the row, picks the left or right wave
 * drawable and the text color, and moves the 8 dp gap to the side facing the icon. setLength
 * writes the seconds and sets the view's width from them. setLength writes into the existing
 * layout params, so it needs the view to have been given params already, for example by a parent.
 */
package info.cd120.two.view;

import info.cd120.utils.ContextColors;
import androidx.core.content.ContextCompat;

import info.cd120.utils.DensityUtils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.cd120.two.R;

public class IMAudioView extends LinearLayout {

    public IMAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 设置为水平方向
        setOrientation(LinearLayout.HORIZONTAL);
        // 设置垂直居中对齐
        setGravity(Gravity.CENTER_VERTICAL);

        // The padding is 9 dp at the top and bottom and 13 dp at the sides.
        int padding = DensityUtils.dpToPx(9f);
        int paddingHorizontal = DensityUtils.dpToPx(13f);
        setPadding(paddingHorizontal, padding, paddingHorizontal, padding);

        // 图标视图
        int size = DensityUtils.dpToPx(17f);
        icon = new ImageView(context);
        addView(icon, new LinearLayout.LayoutParams(size, size));

        // 文本视图
        lengthText = new TextView(context);
        lengthText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        lengthText.setTextColor(ContextColors.getColor(context, R.color.text_sub));
        addView(lengthText, new LinearLayout.LayoutParams(-2, -2));
    }


    // 语音波纹显示
    public final ImageView icon;
    /**
     * Null until setDirection runs; the drawable is cast to AnimationDrawable there.
     */
    public AnimationDrawable waveDrawable;
    public boolean reversed = false;

    // 语音长度显示
    public final TextView lengthText;

    /**
     * 切换图片方向、文字方向
     * @param reversed 图片反向
     */
    public void setDirection(boolean reversed) {

        // 设置控件方向
        setLayoutDirection(
                reversed
                        ? View.LAYOUT_DIRECTION_RTL
                        : View.LAYOUT_DIRECTION_LTR
        );

        // 替换波纹图像
        waveDrawable = (AnimationDrawable) ContextCompat.getDrawable(
                getContext(), reversed
                        ? R.drawable.im_message_item_audio_right : R.drawable.im_message_item_audio_left
        );
        icon.setBackground(waveDrawable);

        // 文字显示
        TextView textView = lengthText;
        // The text is forced left-to-right, so the duration reads normally even when the row is
        // right-to-left.
        textView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        textView.setTextColor(
                ContextColors.getColor(
                        getContext(), reversed
                                ? R.color.user_sub
                                : R.color.text_sub
                )
        );
        LayoutParams update = (LayoutParams) textView.getLayoutParams();
        // In a right-to-left row the icon sits to the right of the text, so the gap goes on the
        // text's right margin; otherwise it goes on the left margin.
        if (reversed) {
            update.leftMargin = 0;
            update.rightMargin = DensityUtils.dpToPx(8f);
        } else {
            update.leftMargin = DensityUtils.dpToPx(8f);
            update.rightMargin = 0;
        }
        textView.setLayoutParams(update);

        requestLayout();
    }

    /**
     * 设置气泡内语音展示的长度，宽度随时长变化
     * @param length 语音时长
     */
    public void setLength(int length) {

        // 显示在文字上的
        String first = length + "''";
        // Example: length 5 shows 5''.
        lengthText.setText(first);

        // 根据不同的 length 使用不同宽度
        ViewGroup.LayoutParams lp = getLayoutParams();

        // Width in dp: 0–2 s gives 80; 3–9 s gives 80 + (length−2)·9, so 5 s is 107; 10–59 s gives
        // 80 + (7 + length/10)·9 with integer division, so 25 s is 161 and 59 s is 188; 60 s and
        // above gives 204.
        int rawLength = 80;

        if (length > 2) {
            if (length < 10) {
                rawLength += (length - 2) * 9;
            } else if (length >= 60) {
                rawLength = 204;
            } else {
                rawLength += (7 + length / 10) * 9;
            }
        }

        // The dp width is converted to pixels before it is stored in the params.
        lp.width = DensityUtils.dpToPx(rawLength);

        requestLayout();
    }

}
