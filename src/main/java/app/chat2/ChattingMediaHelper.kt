package app.chat2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.MessageDownloader
import app.util3.ContextHolder
import com.blankj.utilcode.util.LogUtils
import info.cd120.im.db.entity.IMMessage
import info.cd120.im.model.MessageType
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.UploadRes
import info.cd120.two.base.api.model.im.IMSendMsgFailReportReq
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.utils.PrefsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The background work of one chat screen (its lifecycle scope): media upload, download and
 * compression, read reports and failure reports.
 */
class ChattingMediaHelper(context: Context, val owner: LifecycleOwner) {
    /** The last read report, replaced by every newer one. */
    @JvmField
    var readJob: Job? = null

    val contextHolder = lazy { ContextHolder(context) }

    @Suppress("UNCHECKED_CAST")
    val commonApi = lazy(app.support.DefaultValueFactory(2)) as Lazy<CommonApiService>

    fun getScope(): CoroutineScope = owner.lifecycleScope
}

/** Uploads a picture, voice or video file of a message; the callback gets the upload response. */
class UploadTask(
    val messageType: MessageType,
    val helper: ChattingMediaHelper,
    val file: File,
    val callback: (BaseResponse<UploadRes>) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = runCatching {
            val part = MultipartBody.Part.createFormData(
                "file", file.name, file.asRequestBody("multipart/form-data".toMediaType())
            )
            val userId = PrefsManager.getInstance("").getString("im_account_sp_key")
            helper.commonApi.value.ossUpload(part, userId, "im/${messageType.name.lowercase()}/${file.name}")
        }.getOrElse {
            LogUtils.e(it)
            BaseResponse.error<UploadRes>("-1", "-10000", "${messageType.name}文件上传失败")
        }
        callback(response)
    }
}

/** Downloads a media message's file, then runs the action (e.g. plays the voice). */
class DownloadTask(
    val message: IMMessage,
    val action: () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        downloadCoroutine(message) { action() }
    }
}

/** Reports the chat (admId) as read up to readTime, once the user stayed on it for a moment. */
class ReadReportTask(
    val helper: ChattingMediaHelper,
    val admId: String?,
    val readTime: Long?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delaySetMsgReadCoroutine(helper, admId ?: return, readTime)
    }
}

/** Reports the chat (admId) as read up to readTime right away. */
class ReadSyncTask(
    val admId: String?,
    val readTime: Long?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { imMsgReadCoroutine(admId ?: return, readTime) }.onFailure { LogUtils.e(it) }
    }
}

/** Reports a message that could not be sent. */
class ReportFailTask(
    val helper: ChattingMediaHelper,
    val req: IMSendMsgFailReportReq,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { reportMsgSendFailCoroutine(helper, req) }.onFailure { LogUtils.e(it) }
    }
}

/**
 * Prepares a video before it is uploaded; the callback gets the file to upload, or null. The app
 * compressed it with media3 Transformer (compressVideoFileCoroutine, CompressVideoFileCoroutine.kt);
 * media3-transformer is not in the build, so the original file is uploaded as it is.
 */
class VideoPrepareTask(
    val path: String?,
    val callback: (Any?) -> Any?,
    val helper: ChattingMediaHelper,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = path?.takeIf { it.isNotEmpty() }?.let { File(it) }?.takeIf { it.exists() }
        callback(file)
    }
}
