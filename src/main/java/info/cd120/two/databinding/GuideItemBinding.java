package info.cd120.two.databinding;

import binding.ViewBindingRoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.input.MapBuilder;

import info.cd120.two.R;

/**
 * Binding for a LinearLayout root with two required ImageViews.
 */
public final class GuideItemBinding implements ViewBindingRoot {

    public final LinearLayout root;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public GuideItemBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2) {
        this.root = linearLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    public static GuideItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuideItemBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        // Attach is false here; the optional addView below needs a non-null group.
        View inflate = inflater.inflate(R.layout.guide_item, group, false);
        if (z) {
            group.addView(inflate);
        }
        // firstImage is checked first, so when both images are missing the exception names
        // firstImage.
        ImageView imageView = (ImageView) MapBuilder.findChildViewById(R.id.firstImage, inflate);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) MapBuilder.findChildViewById(R.id.secondImage, inflate);
            if (imageView2 != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new GuideItemBinding((LinearLayout) inflate, imageView, imageView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.secondImage)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.firstImage)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
