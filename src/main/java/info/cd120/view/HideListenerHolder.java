package info.cd120.view;

import listener.ListenerSource;

public final class HideListenerHolder implements ListenerSource {
    public final ImagePreviewView.PreviewAdapter listener;

    /**
     * Only stores the adapter; it adds no members of its own to ListenerSource.
     */
    public HideListenerHolder(ImagePreviewView.PreviewAdapter listener) {
        this.listener = listener;
    }
}
