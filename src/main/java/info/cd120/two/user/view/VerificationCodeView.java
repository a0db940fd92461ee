/*
 * Shows a numeric code as a row of square TextView boxes driven by one hidden EditText. The
 * constructor reads attributes, sizes the boxes to fill the screen width, and adds the row and
 * then the EditText over it. A VerificationCodeWatcher on that EditText copies each character into
 * its box and moves the highlight through updateSelection. It calls completeListener when the text
 * reaches codeLength characters. textViews, codeLength, code and completeListener are public
 * because the watcher reads and writes them directly.
 */
package info.cd120.two.user.view;

import info.cd120.utils.DensityUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import info.cd120.two.user.R;

import java.util.ArrayList;

/**
 * 短信验证码
 */
public class VerificationCodeView extends RelativeLayout {

    public interface OnCodeCompleteListener {
        void onCodeComplete(String code);
    }

    public VerificationCodeView(Context context) {
        this(context, null);

    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Index of the box highlighted when the view is built and whenever the text becomes empty.
     */
    public static final int DEFAULT_INDEX             = 0;

    public int             codeLength                = 6;
    public final ArrayList<TextView> textViews       = new ArrayList<>();
    public       int           normalBackground          = R.drawable.bg_input_code24x;
    public       int           focusBackground           = R.drawable.bg_input_code24x;
    public       int           itemSize;
    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available here. This 8 dp gap matches the 8 dp per gap subtracted in the final itemSize
     * formula.
     */
    public final int           itemMargin                = DensityUtils.dpToPx(getContext(),8);
    /**
     * Used as pixels, and stays 8 px when the text-size attribute is absent.
     */
    public       float         textSizePx                = 8;
    public       int           textColor                 = Color.BLACK;
    public       EditText      editText;
    public       OnCodeCompleteListener completeListener;
    public       String        code;

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //动态计算每一个TextVie宽度
        itemSize = (getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(getContext(), 32) * 2 - DensityUtils.dpToPx(getContext(), 40)) / 6;

        // itemSize above assumes 6 boxes and is recomputed once codeLength is known. For example, width 1080 px
        // at density 3 gives (1080 − 96·2 − 120) / 6 = 128 px per box.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.customStyleableIds, defStyleAttr, 0);
        int indexs = typedArray.getIndexCount();

        // getIndexCount and getIndex visit only attributes actually set, so each default applies
        // only when its attribute is missing. Index 2 sets codeLength, 5 textColor, 6 textSizePx,
        // 1 normalBackground and 0 focusBackground.
        for (int i = 0; i < indexs; i++) {
            int   styleableId = typedArray.getIndex(i);
            if (styleableId == 2) {
                codeLength = typedArray.getInteger(styleableId, 6);
            } else if (styleableId == 5) {
                textColor = typedArray.getColor(styleableId, Color.BLACK);
            } else if (styleableId == 6) {
                textSizePx = typedArray.getDimensionPixelSize(styleableId, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));
            } else if (styleableId == 7) {
                //todo: 高度问题，选搞明白在说这个
                 typedArray.getDimensionPixelSize(styleableId, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics()));
            } else if (styleableId == 3) {
                 typedArray.getDimensionPixelSize(styleableId, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics()));
            } else if (styleableId == 1) {
                normalBackground = typedArray.getResourceId(styleableId, R.drawable.bg_input_code24x);
            } else if (styleableId == 0) {
                focusBackground = typedArray.getResourceId(styleableId, R.drawable.bg_input_code24x);
            }
        }
        typedArray.recycle();
        // Splits the screen width, less 32 dp on each side and 8 dp per gap, evenly among the
        // boxes. If dpToPx scales by density 3, codeLength 4 on a 1080 px screen gives (1080 − 192
        // − 72) / 4 = 204 px. A codeLength of 0 makes this division throw ArithmeticException.
        itemSize = (getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(getContext(), 32) * 2 - DensityUtils.dpToPx(getContext(), 8 * (codeLength - 1))) / codeLength;

        int x = itemSize;
        int y = codeLength;
        LinearLayout linearLayout = new LinearLayout(getContext());
        // addView without params gives the child RelativeLayout.LayoutParams, which is why the
        // cast below succeeds; width and height are then edited in place.
        addView(linearLayout);
        LayoutParams layoutParams = (LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);

        //添加TextView
        for (int i = 0; i < y; i++) {
            TextView textView = new TextView(getContext());
            linearLayout.addView(textView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.width = x;
            params.height = x;
            // Only the last box drops its right margin, so the row spans codeLength·itemSize plus
            // (codeLength−1)·itemMargin.
            if (i == y - 1) {
                params.rightMargin = 0;
            } else {
                params.rightMargin = itemMargin;
            }
            textView.setLayoutParams(params);
            textView.setBackgroundResource(normalBackground);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            textView.setTextColor(textColor);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textViews.add(textView);
        }

        //添加输入框
        editText = new EditText(getContext());
        addView(editText);
        LayoutParams params = (LayoutParams) editText.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = x;
        editText.setLayoutParams(params);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
        editText.setCursorVisible(false);
        // Caps the text at codeLength characters, which keeps the watcher's per-character indexes
        // within textViews.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(y)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTextSize(0);
        editText.setBackgroundResource(0);
        editText.addTextChangedListener(new VerificationCodeWatcher(this));
        updateSelection(DEFAULT_INDEX);
    }

    /**
     * Resets every box to normalBackground, then gives the box at index focusBackground. index
     * must lie between 0 and codeLength−1, or textViews.get throws.
     */
    public void updateSelection(int index) {
        TextView selectTv = textViews.get(index);
        for (int i = 0; i < codeLength; i++) {
            TextView textView = textViews.get(i);
            textView.setBackgroundResource(normalBackground);
        }
        selectTv.setBackgroundResource(focusBackground);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Only replaces the reference. The EditText added in the constructor keeps its place, filter
     * and watcher, and the new one gets none of them.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnVerificationCodeCompleteListener(OnCodeCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

}
