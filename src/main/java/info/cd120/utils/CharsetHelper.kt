package info.cd120.utils

import java.nio.charset.Charset

/**
 * Name of the charset cached text is stored in: UTF-8, or the platform default where UTF-8 is
 * not supported.
 */
object CharsetHelper {

    @JvmStatic
    fun charsetName(): String =
        if (Charset.isSupported("UTF-8")) "UTF-8" else Charset.defaultCharset().name()

    @JvmStatic
    fun getCharset(): String = charsetName()

    @JvmStatic
    fun safeCharsetName(): String = charsetName()

    @JvmStatic
    fun getSafeCharset(): String = charsetName()
}
