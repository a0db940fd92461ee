/*
 * Keyboard view that loads one layout per KeyboardMode, handles its own key events and paints
 * custom backgrounds, labels and icons over the function keys. Typed characters and deletions go
 * to a KeyboardListener set via setKeyboardListener, while shift, mode and layout keys are handled
 * internally. Shift cycles LOWER, UPPER, UPPER_LOCK by rewriting letter keys' labels and codes in
 * place, then re-sets the keyboard so it redraws. UPPER lasts for one typed key, and UPPER_LOCK
 * lasts until shift is pressed again.
 */
package info.cd120.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.SparseArray;

import java.util.Objects;

import keyboardmode.KeyboardMode;

public class SafeKeyboardView extends KeyboardView implements
        KeyboardView.OnKeyboardActionListener {
    /**
     * Both callbacks default to no-ops, so an implementer overrides only the events it needs.
     */
    public interface KeyboardListener {
        default void onKeyTyped(String text) {
        }

        default void onDelete() {
        }
    }
    /**
     * Layout cache keyed by XML resource id: each layout is parsed once per view, and case changes
     * made by setShiftState persist in the cached object across mode switches.
     */
    public SparseArray<Keyboard> keyboards;
    public Paint paint;
    /**
     * Scratch rectangle shared by drawFittedIcon for icon bounds and by onDraw for measured label
     * bounds, so neither can rely on its previous contents.
     */
    public Rect textBounds = new Rect();
    public ShiftState shiftState = ShiftState.LOWER;
    public KeyboardMode mode;
    public KeyboardListener listener;

    public SafeKeyboardView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
    public SafeKeyboardView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);

        // The constructor body runs with keyboards still null, which is why setKeyboardMode
        // creates the cache lazily.
        setKeyboardMode(KeyboardMode.LETTER);
        setEnabled(true);
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.keyboard_lib_sp_15));
    }

    // Scales the icon down to fit the key, keeping its aspect ratio, and centers it
    public final void drawFittedIcon(Drawable icon,Canvas canvas,Keyboard.Key key) {
        // Example: a 100x50 icon on an 80x60 key is wider than the key, so it becomes 80x40; 40
        // fits within 60, so it stays, giving x = key.x and y = key.y + 10.
        int iWidth = icon.getIntrinsicWidth();
        int iHeight = icon.getIntrinsicHeight();
        int kWidth = key.width;
        int kHeight = key.height;
        int drawWidth;
        int drawHeight;

        if(iWidth > kWidth) {
            drawHeight = kWidth * iHeight / iWidth;
            drawWidth = kWidth;
        } else {
            drawWidth = iWidth;
            drawHeight = iHeight;
        }
        if(drawHeight > kHeight) {
            // The height-clamp branch recomputes width from the intrinsic size rather than from
            // the width-clamped size.
            drawWidth = iWidth * kHeight / iHeight;
            drawHeight = kHeight;
        }

        int x = (kWidth - drawWidth) / 2 + key.x;
        int y = (kHeight - drawHeight) / 2 + key.y;
        textBounds.set(x,y,x+drawWidth,y+drawHeight);

        icon.setBounds(textBounds.left,textBounds.top,textBounds.right,
                textBounds.bottom);
        icon.draw(canvas);
    }

    public final void drawKeyBackground(Drawable keyBackground,Canvas canvas,Keyboard.Key key) {
        int[] drawableState = key.getCurrentDrawableState();
        // State is applied only to keys whose primary code is nonzero; others draw the background
        // in whatever state it already holds.
        if (key.codes[0] != 0) {
            keyBackground.setState(drawableState);
        }
        keyBackground.setBounds(key.x, key.y, key.x + key.width,
                key.y + key.height);

        keyBackground.draw(canvas);
    }
    public final void setShiftState(ShiftState state) {
        switch (state) {
            case LOWER:
                for (Keyboard.Key key : getKeyboard().getKeys()) {
                    // Example: 'Q' (81) becomes 'q' (113) by adding 'a' - 'A' = 32; only codes in
                    // the letter ranges are touched, so digits and function keys are left alone.
                    if(key.codes[0] >= 'A' && key.codes[0] <= 'Z') {
                        key.label = key.label.toString().toLowerCase();
                        key.codes[0] += 'a' - 'A';
                    }
                }
                break;
            case UPPER:
            // UPPER and UPPER_LOCK produce the same key case; they differ only in the shift icon
            // and in onKey's one-shot reset.
            case UPPER_LOCK:
                for (Keyboard.Key key : getKeyboard().getKeys()) {
                    if(key.codes[0] >= 'a' && key.codes[0] <= 'z') {
                        key.label = key.label.toString().toUpperCase();
                        key.codes[0] -= 'a' - 'A';
                    }
                }
                break;
        }
        shiftState = state;
        // Passing the current keyboard back makes the view rebuild and redraw every key with its
        // changed label.
        setKeyboard(getKeyboard());
    }

    public void setKeyboardMode(KeyboardMode mode) {
        if(keyboards == null) {
            keyboards = new SparseArray<>();
        }
        int resId = mode.keyboardRes;
        Keyboard keyboard = keyboards.get(resId);
        if (keyboard == null) {
            keyboard = new Keyboard(getContext(), resId);
            keyboards.put(resId, keyboard);
        }
        setKeyboard(keyboard);
        // mode is updated after the switch, so onKey's mode-change branch always sees the layout
        // now shown.
        this.mode = mode;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Keyboard keyboard = getKeyboard();
        for (Keyboard.Key key : keyboard.getKeys()) {
            // Only these six codes are overdrawn on top of super.onDraw; every other key keeps the
            // default rendering through the continue below.
            if (key.codes[0] == Keyboard.KEYCODE_SHIFT ||
                    key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE ||
                    key.codes[0] == Keyboard.KEYCODE_DELETE ||
                    key.codes[0] == -7 ||
                    key.codes[0] == -9 ||
                    key.codes[0] == -8) {

                if (key.codes[0] == -7){
                    // Code -7 gets a flat color fill and no label or icon, since it matches
                    // neither later branch.
                    Drawable background = new ColorDrawable(getResources().getColor(R.color.keyboard_lib_bg));
                    drawKeyBackground(background, canvas,
                            key);
                } else {
                    drawKeyBackground(getResources().getDrawable(R.drawable.keyboard_lib_change), canvas,
                            key);
                }
            } else {
                continue;
            }

            if(key.codes[0] == -9 || key.codes[0] == -8 || key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                paint.getTextBounds(key.label.toString(),0,key.label.toString().length(),textBounds);
                // The label is centered horizontally by the CENTER alignment, and the baseline
                // sits half the measured text height below the key's center so the glyphs appear
                // vertically centered.
                canvas.drawText(key.label.toString(),key.x+1.0f*key.width/2,
                        key.y+1f*key.height/2+1f*textBounds.height()/2,paint);
            } else {
                switch (key.codes[0]) {
                    case Keyboard.KEYCODE_DELETE:
                        drawFittedIcon(getResources().getDrawable(R.drawable.keyboard_lib_icon_del), canvas, key);
                        break;
                    case Keyboard.KEYCODE_SHIFT:
                        // The icon comes from the current shift state, so the redraw triggered by
                        // setShiftState shows the new state.
                        drawFittedIcon(getResources().getDrawable(shiftState.iconRes), canvas, key);
                }
            }
        }
    }

    @Override
    public void onPress(int i) {

    }

    @Override
    public void onRelease(int i) {

    }

    @Override
    public void onKey(int code, int[] ints) {
        switch (code) {
            case Keyboard.KEYCODE_SHIFT:
                ShiftState st = shiftState;
                Objects.requireNonNull(st);
                ShiftState[] vals = ShiftState.values();
                ShiftState newState = null;
                for (ShiftState val : vals) {
                    // Picks the next ordinal with wraparound: UPPER_LOCK (2) gives (2 + 1) % 3 =
                    // 0, which is LOWER.
                    if(val.ordinal() == (st.ordinal()+1)%vals.length) {
                        newState = val;
                        break;
                    }
                }
                setShiftState(newState);
                break;
            case -7:
                // plain background key, no action
                break;
            case Keyboard.KEYCODE_DELETE:
                if(listener != null) {
                    listener.onDelete();
                }
                break;
            case -8:
                // switch to the symbol keyboard
                setKeyboardMode(KeyboardMode.SYMBOL);
                break;
            case Keyboard.KEYCODE_MODE_CHANGE:
                // Switches on the enum's ordinal: ordinals 0 and 1 go to NUMBER_SYMBOL, ordinal 4
                // goes to LETTER, and any other mode leaves the layout unchanged.
                switch (mode.ordinal()) {
                    case 0:
                    case 1:
                        setKeyboardMode(KeyboardMode.NUMBER_SYMBOL);
                        break;
                    case 4:
                        setKeyboardMode(KeyboardMode.LETTER);
                        break;
                }
                break;
            case -9:
                // switch back to the letter keyboard
                setKeyboardMode(KeyboardMode.LETTER);
                break;
            default:
                if(listener != null) {
                    // The key code is cast straight to a char, so each key yields a one-character
                    // string.
                    listener.onKeyTyped(Character.toString((char) code));
                }
                // A single UPPER press applies to one character only; UPPER_LOCK does not reset
                // here.
                if(shiftState == ShiftState.UPPER) {
                    setShiftState(ShiftState.LOWER);
                }
        }
    }

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public void swipeDown() {
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * Declaration order matters: onKey's shift handling cycles through these by ordinal.
     */
    public enum ShiftState {
        LOWER(R.drawable.keyboard_lib_icon_capital_default),
        UPPER(R.drawable.keyboard_lib_icon_capital_selected),
        UPPER_LOCK(R.drawable.keyboard_lib_icon_capital_selected_lock);

        public int iconRes;

        ShiftState(int iconRes) {
            this.iconRes = iconRes;
        }
    }
}
