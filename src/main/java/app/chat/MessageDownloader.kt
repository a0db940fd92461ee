package app.chat

import android.net.Uri
import android.os.Environment
import info.cd120.im.ImConfig as AppHolder
import info.cd120.im.model.MessageType
import info.cd120.im.db.IMDatabase
import info.cd120.im.db.entity.IMImageInfo
import info.cd120.im.db.entity.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Parses the server-provided message url, derives a local file path based on
 * [MessageType], downloads the file, and stores an [IMImageInfo] for pictures.
 */
object MessageDownloader {

    private val scope by lazy(CommonFactory(0))

    /**
     * Download a message attachment and store its local path on the [msg] entity.
     *
     * @param msg The IM message containing a server url.
     * @return The absolute local file path.
     * @throws NullPointerException if the message url is null or empty.
     * @throws NullPointerException if the download fails.
     */
    suspend fun downloadFile(msg: IMMessage): String {
        val rawUrl = msg.url
        if (rawUrl.isNullOrEmpty()) {
            throw NullPointerException("Message url is null, businessId:${msg.businessId}")
        }
        // Encoded slashes become path separators before parsing, so "a%2Fb.jpg" yields the last
        // segment "b.jpg". The rewritten url is also the one downloaded.
        val url = rawUrl.replace("%2F", "/")
        val uri = Uri.parse(url)

        // The target directory is chosen by the position of the message type in its enum
        val localPath = when (msg.messageType.ordinal) {
            // Ordinals 1 and 6 follow the declaration order of MessageType, so inserting or
            // reordering constants moves files to a different directory.
            1 -> fileInDir("${StorageUtil.messageDir(AppHolder.context)}", uri.lastPathSegment)
            6 -> fileInDir(StorageUtil.imageDir(), uri.lastPathSegment)
            else -> {
                val context = AppHolder.context
                // When external storage is not mounted, media falls back to a podcasts folder
                // under the app's internal files directory.
                val mediaDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)
                } else {
                    File("${context.filesDir}${File.separator}${Environment.DIRECTORY_PODCASTS}")
                }
                if (mediaDir != null && !mediaDir.exists()) {
                    mediaDir.mkdirs()
                }
                fileInDir("$mediaDir", uri.lastPathSegment)
            }
        }

        // A false result from the task is turned into an exception below.
        val ok = withContext(Dispatchers.IO) {
            FileDownloadTask(url, localPath).run()
        }
        if (!ok) {
            throw NullPointerException("下载失败 url $url, businessId:${msg.businessId}")
        }

        // The path is set only after a successful download, so a failed download leaves it
        // unchanged.
        msg.path = localPath

        if (msg.messageType == MessageType.PICTURE) {
            // Store the image info of the downloaded file in the local DB
            val imageInfo = IMImageInfo.getImageInfoFromFilePath(AppHolder.context, msg.id, localPath)
            IMDatabase.instance.imageInfoDao.insertImageInfo(imageInfo)
        }

        return localPath
    }

    /**
     * Builds the path of [name] inside [dir], requiring that it stays inside [dir].
     */
    private fun fileInDir(dir: String, name: String?): String {
        // Canonical paths resolve ".." and symlinks. The target must sit directly in base, so
        // names such as "../x" are rejected. A null name becomes the file name "null".
        val base = File(dir).canonicalFile
        val target = File(base, name.toString()).canonicalFile
        if (target.parentFile != base) {
            throw NullPointerException("Invalid file name in message url: $name")
        }
        // The returned path is built from dir as given, not its canonical form.
        return "$dir${File.separator}$name"
    }
}
