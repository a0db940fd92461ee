package info.cd120.two.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import app.input.MapBuilder;

/**
 * Seven children are required, and only the root is kept. The id checked first must be a
 * FrameLayout here, while the receive layout expects the same id as a LinearLayout.
 */
public final class BaseChattingSendBinding implements ViewBindingRoot {
    public final ConstraintLayout root;

    public BaseChattingSendBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static BaseChattingSendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static BaseChattingSendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the view is added before validation, so a missing child throws after
        // viewGroup has already changed.
        View inflate = layoutInflater.inflate(2131558481, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the id under check. The exception therefore names the first missing child
        // of the seven, in declaration order.
        int i = 2131362047;
        FrameLayout frameLayout = (FrameLayout) MapBuilder.findChildViewById(2131362047, inflate);
        if (frameLayout != null) {
            i = 2131362631;
            TextView textView = (TextView) MapBuilder.findChildViewById(2131362631, inflate);
            if (textView != null) {
                i = 2131362714;
                ShapedImageView shapedImageView = (ShapedImageView) MapBuilder.findChildViewById(2131362714, inflate);
                if (shapedImageView != null) {
                    i = 2131362856;
                    // A present view of the wrong type fails its cast with ClassCastException
                    // rather than reaching the missing-view exception.
                    ImageView imageView = (ImageView) MapBuilder.findChildViewById(2131362856, inflate);
                    if (imageView != null) {
                        i = 2131362882;
                        Space space = (Space) MapBuilder.findChildViewById(2131362882, inflate);
                        if (space != null) {
                            i = 2131362916;
                            ProgressBar progressBar = (ProgressBar) MapBuilder.findChildViewById(2131362916, inflate);
                            if (progressBar != null) {
                                i = 2131363020;
                                TextView textView2 = (TextView) MapBuilder.findChildViewById(2131363020, inflate);
                                if (textView2 != null) {
                                    return new BaseChattingSendBinding((ConstraintLayout) inflate);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
