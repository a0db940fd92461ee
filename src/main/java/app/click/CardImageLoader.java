/*
 * Shows the back-side image on the card registration screen from a Pair of (is local file, path or
 * address). An empty or null second value puts a fixed drawable resource into the upload view and
 * hides the delete button. Any other value is loaded through Coil at a square size of sizePx, and
 * the delete button is shown. Coil's enqueue loads asynchronously, so the view updates after
 * invoke returns.
 */
package app.click;

import android.content.Context;
import android.widget.ImageView;

import app.base.BaseActivity;
import app.util3.ExtensionKt;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.databinding.CardLibActivityRegCardBinding;

import java.io.File;

public final class CardImageLoader implements Function1 {

    public final RegCardActivity activity;

    /**
     * Edge length in pixels for both request dimensions, used only when a real image is loaded.
     */
    public final int sizePx;

    public CardImageLoader(RegCardActivity activity, int sizePx) {
        this.activity = activity;
        this.sizePx = sizePx;
    }

    @Override
    public Object invoke(Object o) {
        Pair pair = (Pair) o;
        int i = RegCardActivity.DEFAULT_REQUEST_CODE;
        // The second pair value is the image source, and a null or empty string takes the
        // placeholder branch.
        String str = (String) pair.getSecond();

        BaseActivity baseActivity = activity;
        if (str == null || str.length() == 0) {
            // No image yet: show the upload placeholder and hide the delete button
            ShapedImageView uploadView = ((CardLibActivityRegCardBinding) baseActivity.getBinding()).ivUploadBack;
            Object placeholder = Integer.valueOf(2131230943);
            Context context = uploadView.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context builderContext = uploadView.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
            builder.data(placeholder);
            builder.target(uploadView);
            imageLoader.enqueue(builder.build());
            ImageView ivBackDelete = ((CardLibActivityRegCardBinding) baseActivity.getBinding()).ivBackDelete;
            ExtensionKt.setInvisible(ivBackDelete, true);
            return Unit.INSTANCE;
        }

        ShapedImageView uploadView = ((CardLibActivityRegCardBinding) baseActivity.getBinding()).ivUploadBack;
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        Object obj = str;
        // A true first value means the string is a local path, so Coil gets a File; otherwise the
        // string goes to Coil unchanged. For example, (true, "/sdcard/back.jpg") loads
        // File("/sdcard/back.jpg"), while (false, the same text) is handed over as a String.
        if (booleanValue) {
            obj = new File(str);
        }
        Object loadAny = obj;

        Context context = uploadView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context builderContext = uploadView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
        builder.data(loadAny);
        builder.target(uploadView);
        int size = this.sizePx;
        // Requesting sizePx by sizePx lets Coil decode at that size instead of the source's full
        // size.
        builder.size(size, size);
        imageLoader.enqueue(builder.build());

        ImageView ivBackDelete = ((CardLibActivityRegCardBinding) baseActivity.getBinding()).ivBackDelete;

        // The delete button is shown only when there is an image to delete.
        ExtensionKt.setInvisible(ivBackDelete, false);
        return Unit.INSTANCE;
    }
}
