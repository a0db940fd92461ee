/*
 * Supplies the two dot drawables for the shape hint view: round dots, 8dp square with a 4dp corner
 * radius, filled with either the selected or the normal color given at construction.
 */
package info.cd120.view.func;

import info.cd120.utils.DensityUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class ColorPointHintView extends ShapeHintView {

    public final int selectedColor;
    public final int normalColor;

    /**
     * The colors are stored after super returns, which is early enough because the base class
     * builds its drawables only in setCount, not in its constructor.
     */
    public ColorPointHintView(Context context, int selectedColor, int normalColor) {
        super(context);
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    @Override
    public final GradientDrawable createSelectedDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selectedColor);
        // A 4dp radius on an 8dp square turns the shape into a full circle.
        drawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 4.0F));
        drawable.setSize(DensityUtils.dpToPx(getContext(), 8.0F), DensityUtils.dpToPx(getContext(), 8.0F));
        return drawable;
    }

    @Override
    public final GradientDrawable createNormalDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        drawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 4.0F));
        drawable.setSize(DensityUtils.dpToPx(getContext(), 8.0F), DensityUtils.dpToPx(getContext(), 8.0F));
        return drawable;
    }
}
