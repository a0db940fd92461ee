package app.util3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * PictureSelector compression: each picked image is scaled to at most 1280 px on its long side
 * and written as JPEG (quality 80) into the cache directory. A source that cannot be read is
 * reported back without a compressed path.
 */
object PictureCompressEngine : CompressFileEngine {

    private const val MAX_SIDE = 1280

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        for (uri in source) {
            val compressed = try {
                compress(context, uri)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            call?.onCallback(uri.toString(), compressed)
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        val file = File(dir, "IMG_" + System.currentTimeMillis() + "_" + uri.hashCode() + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return file.absolutePath
    }
}
