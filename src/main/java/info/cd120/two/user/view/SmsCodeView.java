/*
 * Shows a row of single-character EditText boxes for entering a code and moves keyboard focus
 * through them. The two-argument constructor reads length, text size, colour and box size from
 * attributes. It then adds one box per character and registers this view as each box's key, text
 * and focus listener. Entering a character calls refreshFocus, which moves focus to the first
 * empty box. A box that gains focus while empty is redirected the same way, so typing fills the
 * boxes from left to right.
 */
package info.cd120.two.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import info.cd120.two.user.R;

/**
 * 短信验证码
 */

public class SmsCodeView extends LinearLayout implements TextWatcher, View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * 验证码数量
     */
    public int  codeLength;
    /**
     * 验证码字号
     */
    public int  textSize;
    /**
     * 验证码颜色
     */
    public int  textColor;
    /**
     * 编辑框大小
     */
    public int  boxSize;
    public Context context;

    /**
     * Adds no boxes and leaves context unset; only the attribute constructor builds the row.
     */
    public SmsCodeView(Context context) {
        super(context);
    }

    public SmsCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 加载自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.firstStyleableIds);
        // Attributes are read by position in the styleable array: 0 is the length (default 6), 2
        // the text size, 1 the colour and 3 the box size. getDimension returns pixels, and the
        // bare defaults 20 and 45 are used as pixels too.
        codeLength = ta.getInteger(0, 6);
        textSize = (int) ta.getDimension(2, 20);
        textColor = ta.getColor(1, Color.WHITE);
        boxSize = (int) ta.getDimension(3, 45);
        ta.recycle();
        // A codeLength of zero or less adds no boxes.
        for (int i = 0; i < codeLength; i++) {
            EditText et = new EditText(this.context);
            // Each box asks for boxSize by boxSize pixels, and weight 1 shares any leftover row
            // width evenly among the boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            params.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            params.gravity = Gravity.CENTER;
            params.weight = 1;
            et.setLayoutParams(params);
            et.setGravity(Gravity.CENTER);
            // Ids equal child indexes 0 to codeLength−1; onFocusChange relies on this to find a
            // box again through getChildAt.
            et.setId(i);
            // Pixel units because textSize already holds the pixel value from getDimension.
            et.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            et.setTextColor(textColor);
            et.setBackgroundResource(R.drawable.bg_input_code24x);
            et.setMaxEms(1);
            et.setMaxLines(1);
            // The one-character LengthFilter is what limits each box to a single character.
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            et.setPadding(0, 0, 0, 0);
            et.setOnKeyListener(this);
            et.addTextChangedListener(this);
            et.setOnFocusChangeListener(this);
            addView(et);
        }
    }

    /**
     * Walks the boxes left to right. Filled boxes lose cursor and focus, and the first empty box
     * takes both and ends the walk. For example, with boxes "4","2","","" the first two are
     * cleared and the box at index 2 gets focus.
     */
    public void refreshFocus() {
        //焦点定位
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            EditText editText = (EditText) getChildAt(i);
            if (editText.getText().length() < 1) {
                editText.setCursorVisible(true);
                editText.requestFocus();
                return;
            } else {
                editText.setCursorVisible(false);
                editText.clearFocus();
            }
        }
        // Reached only when every box holds a character; focus is then placed on the last box.
        EditText et = (EditText) getChildAt(childCount - 1);
        if (et.getText().length() > 0) {
            et.requestFocus();
            StringBuffer code = new StringBuffer();
            for (int i = 0; i < codeLength; i++) {
                EditText editText = (EditText) getChildAt(i);
                code.append(editText.getText());
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            throw new NullPointerException();
        }
        return false;
    }

    public Callback getCallBack() {
        return null;
    }

    public void setCallBack(Callback callBack) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus loss is ignored. On gain, a filled box keeps the cursor, while an empty one sends
        // focus to the first empty box. So tapping index 3 while index 1 is empty moves focus to
        // index 1.
        if (hasFocus) {
            EditText currentEt = (EditText) getChildAt(v.getId());
            if (currentEt.getText().length() >= 1) {
                EditText et = (EditText) getChildAt(v.getId());
                et.setCursorVisible(true);
                et.requestFocus();
            } else {
                refreshFocus();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only non-empty edits advance focus; emptying a box leaves focus where it is.
        if (editable.length() > 0) {
            refreshFocus();
        }
    }

    /**
     * 回调函数
     */
    public interface Callback {
    }

}
