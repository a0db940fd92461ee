/*
 * Downloads a URL into the file at a given path using the shared HTTP client, copying the body in
 * 4 KB chunks and returning true only for a successful response.
 */
package app.chat

import download.DownloadHelper as IMDownloader
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

class FileDownloadTask(
    private val url: String,
    private val filePath: String,
) {
    suspend fun run(): Boolean {
        val builder = Request.Builder()
        builder.url(url)
        val req = builder.build()

        val downloader = IMDownloader.client
        val resp = downloader.newCall(req).execute()
        if (resp.isSuccessful) resp.use {
            val input = resp.body!!.byteStream()
            val output = FileOutputStream(File(filePath))
            try {
                val buffer = ByteArray(1024 * 4)
                var count = input.read(buffer)
                while (count != -1) {
                    output.write(buffer, 0, count)
                    count = input.read(buffer)
                }
            } finally {
                input.close()
                output.close()
            }
            return true
        }
        // The use block closes only successful responses, so a failed one is closed here before
        // returning false.
        resp.close()
        return false
    }
}
