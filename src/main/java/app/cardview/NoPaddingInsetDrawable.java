/*
 * Insets a drawable by fixed amounts but reports no size or padding of its own. A view using it as
 * background or foreground therefore keeps its own minimum size and padding.
 */
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/** An {@link InsetDrawable} that reports no minimum size and no padding. */
public final class NoPaddingInsetDrawable extends InsetDrawable {

  public NoPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
    super(drawable, insetLeft, insetTop, insetRight, insetBottom);
  }

  @Override
  public final int getMinimumWidth() {
    return -1;
  }

  @Override
  public final int getMinimumHeight() {
    return -1;
  }

  @Override
  public final boolean getPadding(Rect padding) {
    return false;
  }
}
