package download

import okhttp3.OkHttpClient

/** Plain file downloads: one shared client and the (url, target path) of a download. */
object DownloadHelper {
    @JvmStatic
    val client: OkHttpClient by lazy { OkHttpClient() }

    class Task(@JvmField val url: String?, @JvmField val path: String?)
}
