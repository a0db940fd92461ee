package info.cd120.view;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class HideListenerHolder implements PhotoViewAttacher.OnViewTapListener {
    public final ImagePreviewView.PreviewAdapter listener;

    /**
     * Only stores the adapter; a tap on a page hides the preview that holds it.
     */
    public HideListenerHolder(ImagePreviewView.PreviewAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (view.getParent() instanceof View) {
            ((View) view.getParent()).setVisibility(View.GONE);
        }
    }
}
