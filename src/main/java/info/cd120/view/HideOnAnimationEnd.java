/*
 * Hides the given preview view once an animation it listens to finishes, so the view leaves the
 * layout only after the animation has played out.
 */
package info.cd120.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final ImagePreviewView view;

    public HideOnAnimationEnd(ImagePreviewView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
