// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer is not served by the
// registry): a view that takes the PDF file to show (fromFile/fromUri ... load()) and keeps it;
// it renders no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {
    private Uri loadedUri;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(Uri.fromFile(file));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** The document the last load() showed, or null. */
    public Uri getLoadedUri() {
        return loadedUri;
    }

    /** The file the last load() showed, or null when none (or not a file). */
    public File getLoadedFile() {
        return loadedUri != null && "file".equals(loadedUri.getScheme()) ? new File(loadedUri.getPath()) : null;
    }

    public class Configurator {
        private final Uri uri;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public void load() {
            loadedUri = uri;
            invalidate();
        }
    }
}
