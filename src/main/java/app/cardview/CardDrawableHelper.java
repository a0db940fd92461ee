/*
 * Builds the drawables of a Material card and keeps them in step: a shape-drawn background, a
 * content shape, and a layer drawable stacking a ripple, the content shape and a checked-state
 * foreground. One ShapeAppearanceModel is shared, and setShapeAppearance pushes it into the
 * background, the content drawable and, once it exists, the ripple mask. When the card uses compat
 * padding, the insets for background, foreground and checked layer grow with the maximum elevation
 * and, if corner padding applies, with the largest corner inset. The ripple and layer drawable are
 * built lazily by buildLayerDrawable, and updateLayerInset does nothing until then.
 */
package app.cardview;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CardDrawableHelper {
    /**
     * On API 28 and below this is an empty ColorDrawable and on newer versions null; it stands in
     * for the checked foreground when none is given.
     */
    public static final ColorDrawable COMPAT_BACKGROUND = Build.VERSION.SDK_INT <= 28
        ? new ColorDrawable()
        : null;

    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45));

    /**
     * Calculates how far the edge of the card shape extends beyond a corner for the given corner
     * treatment.
     *
     * @param cornerTreatment The corner treatment of the Card shape.
     * @param cornerRadius The corner radius of the Card shape.
     * @return The inset for this corner, or 0 for other corner treatments.
     */
    public static float cornerInset(CornerTreatment cornerTreatment, float cornerRadius) {
        // Example: radius 8 with rounded corners gives 8 * (1 - 0.7071) ≈ 2.34, and with cut
        // corners it gives 4.
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            // Offset edge on the 45 degree angle. 1 - cos(45) results in how much edge extends
            // beyond the corner of the card.
            return (float) (cornerRadius * (1 - COS_45_DEGREES));
        } else if (cornerTreatment instanceof CutCornerTreatment) {
            // Half of the corner size is used as the inset of a cut corner.
            return cornerRadius / 2f;
        }
        return 0f;
    }

    public final MaterialCardView    cardView;
    public final MaterialShapeDrawable cardBackground;
    public final MaterialShapeDrawable contentDrawable;

    /**
     * Base padding to which the corner padding is added when the content padding of the card is
     * updated.
     */
    public final Rect paddingRect = new Rect();

    public Drawable             foreground;
    public ColorStateList     rippleColor;
    public RippleDrawable    rippleDrawable;
    public MaterialShapeDrawable rippleMask;

    public Drawable      foregroundImage;
    public ColorStateList foregroundTint;

    public LayerDrawable layerDrawable;
    /**
     * When true, refreshBackground leaves the view's background alone and only replaces its
     * foreground.
     */
    public boolean isBackgroundSet = false;

    public int            strokeWidth;
    public ColorStateList strokeColor;

    public ShapeAppearanceModel shapeAppearanceModel;

    /**
     * Gravity and the two content-padding values place the checked layer in updateLayerInset: the
     * left value acts as the margin and the right value as the layer size.
     */
    public int gravity;
    public int contentPaddingLeft;
    public int contentPaddingRight;

    public boolean isDirty;

    public CardDrawableHelper(MaterialCardView cardView, AttributeSet attrs, int defStyleAttr) {
        this.cardView = cardView;

        cardBackground = new MaterialShapeDrawable(cardView.getContext(), attrs, defStyleAttr,
            2131952642);
        cardBackground.initializeElevationOverlay(cardView.getContext());
        cardBackground.initialize();

        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder =
            cardBackground.drawableState.shapeAppearanceModel.toBuilder();

        TypedArray attributes = cardView.getContext().obtainStyledAttributes(
            attrs,
            R.styleable.CardView,
            defStyleAttr, 2131951892
        );
        // Index 3 holds the card corner radius.
        if (attributes.hasValue(3)) {
            // Applies one size to all four corners; without the attribute the corners keep the
            // sizes from the style.
            shapeAppearanceModelBuilder.setAllCornerSizes(attributes.getDimension(3, 0));
        }

        // Created before setShapeAppearance so that it receives the model; the ripple mask is
        // still null at this point and is skipped.
        contentDrawable =
            new MaterialShapeDrawable();
        setShapeAppearance(shapeAppearanceModelBuilder.build());

        attributes.recycle();
    }

    /**
     * Returns the largest of the insets of the four corners of the card shape.
     */
    public final float getMaxCornerInset() {
        // Corner treatments come from the stored model and sizes from the background's model, and
        // setShapeAppearance keeps the two the same. The three sizes other than top-left are
        // resolved against the background's current bounds. Example: four rounded corners of
        // radius 10 give 10 * 0.2929 ≈ 2.93.
        ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearanceModel;
        MaterialShapeDrawable  cardBackground     = this.cardBackground;

        return Math.max(
            Math.max(
                cornerInset(
                    shapeAppearanceModel.topLeftCornerTreatment,
                    cardBackground.getTopLeftCornerRadius()
                ),
                cornerInset(
                    shapeAppearanceModel.topRightCornerTreatment,
                    cardBackground.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(cardBackground.getBoundsAsRectF())
                )
            ),
            Math.max(
                cornerInset(
                    shapeAppearanceModel.bottomRightCornerTreatment,
                    cardBackground.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(cardBackground.getBoundsAsRectF())
                ),
                cornerInset(
                    shapeAppearanceModel.bottomLeftCornerTreatment,
                    cardBackground.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(cardBackground.getBoundsAsRectF())
                )
            )
        );
    }

    public final LayerDrawable buildLayerDrawable() {
        // The ripple is made once, so it keeps the ripple color held at that moment. Its mask
        // shares the shape model, which confines the ripple to the card outline.
        if (rippleDrawable == null) {
            MaterialShapeDrawable  mask     = new MaterialShapeDrawable(shapeAppearanceModel);
            rippleMask = mask;
            rippleDrawable = new RippleDrawable(rippleColor, null, mask);
        }

        if (layerDrawable == null) {
            // Layers are ripple, content, then the checked foreground at index 2, which gets an id
            // so setForegroundDrawable can swap it later.
            Drawable[] drawables = new Drawable[] { rippleDrawable, contentDrawable, foregroundImage };
            layerDrawable = new LayerDrawable(drawables);
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return layerDrawable;
    }

    public final NoPaddingInsetDrawable wrapWithInset(Drawable drawable) {
        int horizontalInset = 0;
        int verticalInset   = 0;

        // Without compat padding both insets stay 0. Example: max elevation 4 and no corner
        // padding give vertical ceil(1.5 * 4) = 6 and horizontal ceil(4) = 4; a corner inset of
        // 2.93 raises them to 9 and 7.
        if (cardView.getUseCompatPadding()) {
            float hVerticalOffset = 1.5f * cardView.getMaxCardElevation();
            verticalInset = (int) Math.ceil(hVerticalOffset + (
                shouldApplyCornerPadding() ? getMaxCornerInset() : 0
            ));
            horizontalInset = (int) Math.ceil(cardView.getMaxCardElevation() + (
                shouldApplyCornerPadding() ? getMaxCornerInset() : 0
            ));
        }

        return new NoPaddingInsetDrawable(
            drawable,
            horizontalInset,
            verticalInset,
            horizontalInset,
            verticalInset
        );
    }

    /**
     * Positions the third layer of the layer drawable inside the given width and height according
     * to the gravity and the layout direction.
     */
    public final void updateLayerInset(int width, int height) {
        if (layerDrawable != null) {
            int horizontalOffset = 0;
            int verticalOffset   = 0;

            if (cardView.getUseCompatPadding()) {
                // Both offsets are doubled to cover two opposite sides; the 1.5x-elevation value
                // is taken from the height and the plain one from the width.
                float processedMaxCardElevation = 1.5f * cardView.getMaxCardElevation();
                horizontalOffset = (int) Math.ceil(2.0f * (processedMaxCardElevation + (
                    shouldApplyCornerPadding() ? getMaxCornerInset() : 0f
                )));
                verticalOffset = (int) Math.ceil(2.0f * (cardView.getMaxCardElevation() + (
                    shouldApplyCornerPadding() ? getMaxCornerInset() : 0f
                )));
            }

            // With end gravity the layer sits at the right edge, otherwise at the left. Example:
            // width 300, left value 16, right value 24, no compat padding: end gravity gives
            // insets 260 and 16, a layer 24 wide placed 16 from the right edge.
            int insetLeft = ((gravity & 0x800005) == GravityCompat.END)
                ? width - contentPaddingLeft - contentPaddingRight - verticalOffset
                : contentPaddingLeft;
            // Bottom gravity mirrors this vertically, keeping the left-value margin from the
            // bottom instead of the top.
            int insetBottom = (gravity & 0x50) == Gravity.BOTTOM
                ? contentPaddingLeft
                : height - contentPaddingLeft - contentPaddingRight - horizontalOffset;
            int insetRight = ((gravity & 0x800005) == GravityCompat.END)
                ? contentPaddingLeft
                : width - contentPaddingLeft - contentPaddingRight - verticalOffset;
            int insetTop = (gravity & 0x50) == Gravity.BOTTOM
                ? height - contentPaddingLeft - contentPaddingRight - horizontalOffset
                : contentPaddingLeft;

            int  layoutDirection = ViewCompat.Api17Impl.getLayoutDirection(cardView);
            int layerInsetLeft;
            int layerInsetRight;
            // In right-to-left layout the two horizontal insets swap, so end gravity lands on the
            // left edge.
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                layerInsetLeft = insetRight;
                layerInsetRight = insetLeft;
            } else {
                layerInsetLeft = insetLeft;
                layerInsetRight = insetRight;
            }

            layerDrawable.setLayerInset(
                2,
                layerInsetLeft,
                insetTop,
                layerInsetRight,
                insetBottom
            );
        }
    }

    public final void setForegroundDrawable(Drawable drawable) {
        if (drawable != null) {
            // Wrapping and mutating keep the tint and alpha set below from changing other users of
            // the same drawable.
            foregroundImage = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.Api21Impl.setTintList(foregroundImage, foregroundTint);
            boolean checked = cardView.isChecked();
            if (foregroundImage != null) {
                // Fully opaque when the card is checked, invisible otherwise.
                foregroundImage.setAlpha(checked ? 255 : 0);
            }
        } else {
            // A null drawable becomes the compat placeholder, which is itself null on API 29 and
            // above.
            foregroundImage = COMPAT_BACKGROUND;
        }

        // Before the layer drawable exists, the new image is only stored, and buildLayerDrawable
        // picks it up.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, foregroundImage);
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;

        cardBackground.setShapeAppearanceModel(shapeAppearanceModel);
        cardBackground.isNotRoundRect = !cardBackground.drawableState.shapeAppearanceModel.isRoundRect(cardBackground.getBoundsAsRectF());

        if (contentDrawable != null) {
            contentDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (rippleMask != null) {
            rippleMask.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean shouldApplyCornerPadding() {
        // All three must hold: overlap prevention on, a round-rect shape, and compat padding.
        return cardView.getPreventCornerOverlap()
            && cardBackground.drawableState.shapeAppearanceModel.isRoundRect(cardBackground.getBoundsAsRectF())
            && cardView.getUseCompatPadding();
    }

    /**
     * Updates the content padding according to whether the corners must be protected from overlapping
     * with content.
     */
    public final void updateContentPadding() {
        float cornerPadding;
        // Corner padding is 0 unless overlap prevention is on with a shape that is not a round
        // rect, or unless corner padding applies.
        if ((!cardView.getPreventCornerOverlap()
            || cardBackground.drawableState.shapeAppearanceModel.isRoundRect(cardBackground.getBoundsAsRectF()))
            && !shouldApplyCornerPadding()) {
            cornerPadding = 0;
        } else {
            cornerPadding = getMaxCornerInset();
        }

        // With overlap prevention and compat padding, (1 - cos 45) times the CardView radius is
        // subtracted. Example: round corners of radius 10 and a card radius of 10 give 2.93 - 2.93
        // = 0, so only paddingRect remains; cut corners of 10 with compat padding off give 5.
        int rectTo = (int) (cornerPadding - (
            cardView.getPreventCornerOverlap()
                && cardView.getUseCompatPadding()
                ? (float) ((1 - COS_45_DEGREES) * cardView.getCardViewRadius())
                : 0f
        ));

        // The same truncated amount is added to all four sides.
        int left   = paddingRect.left   + rectTo;
        int top    = paddingRect.top    + rectTo;
        int right  = paddingRect.right  + rectTo;
        int bottom = paddingRect.bottom + rectTo;
        cardView.mContentPadding.set(
            left,
            top,
            right,
            bottom
        );

        CardView.IMPL.updatePadding(cardView.mCardViewDelegate);
    }

    public final void refreshBackground() {
        if (!isBackgroundSet) {
            cardView.setBackgroundInternal(wrapWithInset(cardBackground));
        }

        // The foreground is wrapped again on every call, whether or not the background was
        // replaced.
        cardView.setForeground(wrapWithInset(foreground));
    }
}
