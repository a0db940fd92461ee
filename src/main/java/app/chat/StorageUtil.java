package app.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * The app's data binding adapters (called by the *BindingImpl classes) and view helpers.
 */
public final class StorageUtil {
    private StorageUtil() {
    }

    /** Shows the view when visible is true, otherwise removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Loads url into the image view; placeholder shows while loading and when it fails. */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext())
                .data(url).placeholder(placeholder).error(placeholder).target(view).build());
    }

    /** Puts the drawable resource at the end (right) of the text, keeping the other drawables. */
    public static void setDrawableRight(TextView view, int drawableRes) {
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable right = drawableRes == 0 ? null : view.getContext().getDrawable(drawableRes);
        if (right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        view.setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    /**
     * The app's own storage root for chat media: the external files dir while external storage is
     * mounted, else the internal files dir. Created when missing.
     */
    public static File getStorageDir(Context context) {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalFilesDir(null) : null;
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return mkdirs(dir);
    }

    /** Where downloaded chat pictures are stored. */
    public static File messageDir(Context context) {
        return mkdirs(new File(getStorageDir(context), "message"));
    }

    /** The path of the folder where downloaded chat videos are stored. */
    public static String imageDir() {
        return mkdirs(new File(getStorageDir(Utils.getApp()), "video")).getPath();
    }

    /** Where videos recorded or compressed for sending are stored. */
    public static File getVideoDir() {
        return mkdirs(new File(getStorageDir(Utils.getApp()), "compress"));
    }

    /** The folder whose size the settings page shows and clears together with the cache dir. */
    public static String getStoragePath(Context context) {
        return getStorageDir(context).getPath();
    }

    /** Bytes taken by a file, or by everything under a folder. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** Deletes what a folder holds (the folder itself stays) or the file. */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
        if (file.isFile()) {
            file.delete();
        }
    }

    /** A byte count as the settings page shows it: "0B", "12.34KB", "1.50MB", "2.00GB". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.2f%s", value, units[unit]);
    }

    /** A phone number as typed, without the spaces that group it ("138 1234 5678"). */
    public static String normalize(String text) {
        return text == null ? null : text.replace(" ", "");
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
