/*
 * Holds the guide_item layout's LinearLayout root and its two ImageViews. The one-argument inflate
 * delegates with no parent. The full form inflates without attaching and attaches when z is true.
 * It then requires firstImage and secondImage, in that order, before building the binding.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

public final class GuideItemBinding implements ViewBinding {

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
        View inflate = inflater.inflate(R.layout.guide_item, group, false);
        if (z) {
            group.addView(inflate);
        }
        // firstImage is looked up first, so if both images are missing the exception names
        // firstImage.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.firstImage);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.secondImage);
            if (imageView2 != null) {
                // The root is cast to LinearLayout; another root type throws ClassCastException.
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
