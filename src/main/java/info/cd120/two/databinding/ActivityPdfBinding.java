/*
 * View binding for a layout whose root is a LinearLayout holding two ImageViews and a PDFView.
 * inflate looks up each child by id and builds the binding, or throws if any child is absent.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPdfBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewFirst;

  public final ImageView imageViewSecond;

  public final PDFView pdfView;

  public ActivityPdfBinding(LinearLayout rootView, ImageView imageViewFirst,
      ImageView imageViewSecond, PDFView pdfView) {
    this.rootView = rootView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.pdfView = pdfView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPdfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(2131558467, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id holds the view currently being looked up, so breaking out of this block reports that
    // view's resource name in the exception. Lookups stop at the first missing view.
    missingId: {
      id = 2131362397;
      ImageView imageViewFirst = (ImageView) ViewBindings.findChildViewById(root, 2131362397);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = 2131362420;
      ImageView imageViewSecond = (ImageView) ViewBindings.findChildViewById(root, 2131362420);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = 2131362699;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(root, 2131362699);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new ActivityPdfBinding((LinearLayout) root, imageViewFirst, imageViewSecond,
          pdfView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
