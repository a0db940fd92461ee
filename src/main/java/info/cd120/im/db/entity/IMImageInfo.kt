package info.cd120.im.db.entity

import android.content.Context
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface

/** Pixel size of a picture message, a row of the image_info table. */
class IMImageInfo(var msgId: String, var width: Int, var height: Int) {
    companion object {
        /** Reads the picture's bounds (turned by its EXIF orientation) without decoding it. */
        @JvmStatic
        fun getImageInfoFromFilePath(context: Context?, msgId: String, path: String): IMImageInfo {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            val rotation = runCatching { ExifInterface(path).rotationDegrees }.getOrDefault(0)
            return if (rotation == 90 || rotation == 270) {
                IMImageInfo(msgId, options.outHeight, options.outWidth)
            } else {
                IMImageInfo(msgId, options.outWidth, options.outHeight)
            }
        }
    }
}
