package app.chat

import J9.y_2
import java.io.File
import java.io.FileOutputStream

class FileDownloadTask(
    private val url: String,
    private val filePath: String,
) {
    suspend fun run(): Boolean {
        val builder = y_2.a_2()
        builder.g(url)
        val req = builder.a()

        val downloader = IMDownloader.client
        val resp = N9.e_2(downloader, req).c0()
        // When resp.i() is false, nothing is written and false is returned.
        if (resp.i()) {
            val input = resp.h!!.byteStream()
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
        return false
    }
}
