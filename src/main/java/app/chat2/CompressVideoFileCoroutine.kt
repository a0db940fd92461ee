/*
 * Compresses a video into a new MP4 in the app's video directory and reports the result through
 * callback, suspending the caller until the work ends. It builds a unique output path, creates the
 * empty file, builds a single-item composition from the input path and starts the transformer.
 * Completion reaches the coroutine through ResumableListener, and cancellation reaches the
 * transformer through ResultContinuation. Each failure caught here resumes with false, so callback
 * receives the output File only for a true result and null otherwise.
 */
package app.chat2

import B5.S_2
import F1.Q_2
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import app.chat.StorageUtil
import info.cd120.utils.DateFormatter
import app.util3.ResultContinuation
import app.util3.ResumableListener
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.util.Collections
import java.util.Date
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun compressVideoFileCoroutine(videoPath: String?, callback: (File?) -> Any?, chat: ChattingMediaHelper) {
    // A null or empty path ends at once: callback gets null, and no file or transformer is
    // created.
    if (videoPath.isNullOrEmpty()) {
        callback(null)
        return
    }

    val dir: File = StorageUtil.getVideoDir()
    // The timestamp has one-second resolution, so a random suffix keeps each call's path
    // distinct, e.g. Video_yyyyMMdd_HHmmss_<uuid>.mp4.
    val fileName = DateFormatter.getFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
    val outputPath = "${dir}${File.separator}Video_${fileName}_${UUID.randomUUID()}.mp4"
    // The holder is read before suspending, and its context is used for both the transformer
    // builder and the application context.
    val contextHolder = chat.contextHolder.value
    val success: Any = suspendCancellableCoroutine { continuation ->
        val ctx = contextHolder.context
        try {
            if (videoPath.isEmpty() || outputPath.isNullOrEmpty()) {
                LogUtils.log(Log.ERROR, "VideoCompressor", "参数为空")
                continuation.resume(false) // 返回 false 表示转码失败
                return@suspendCancellableCoroutine
            }

            val outputFile = File(outputPath)
            // Any file already at this path is removed first, so a false from createNewFile ends
            // the work with a null callback.
            if (outputFile.exists()) outputFile.delete()
            if (outputFile.createNewFile().not()) {
                LogUtils.log(Log.ERROR, "VideoCompressor", "创建文件失败")
                continuation.resume(false) // 返回 false 表示转码失败
                return@suspendCancellableCoroutine
            }

            val inputUri: Uri = videoPath.toUri()

            // 构建媒体项
            val clipBuilder = x1.w_2.b_2.a_2()
            val configBuilder = x1.w_2.d_2.a_2()
            val emptyList = Collections.EMPTY_LIST
            val emptyImmutableList = S_2.e
            val metadata = x1.w_2.g_2.c
            A1.a_2.f(configBuilder.b == null || configBuilder.a != null)
            val localConfiguration = x1.w_2.f_2(
                inputUri,
                null,
                if (configBuilder.a != null) x1.w_2.d_2(configBuilder) else null,
                null,
                emptyList,
                null,
                emptyImmutableList,
                null
            )
            val mediaItem = x1.w_2(
                "",
                x1.w_2.c_2(clipBuilder),
                localConfiguration,
                x1.w_2.e_2(
                    -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                    -3.4028235E38F, -3.4028235E38F
                ),
                x1.z_2.I,
                metadata
            )

            val transformerBuilder = x2.L_2.a_2(ctx)
            val applicationContext = ctx.applicationContext
            transformerBuilder.f = x2.k_2(applicationContext)
            transformerBuilder.g = x2.l_2.a_2(-9223372036854775807L)
            // 设置监听,完成回调
            val transformerListener = ResumableListener(continuation)
            transformerBuilder.c.a(transformerListener)
            val transformer = transformerBuilder.a()

            // 输出高度 720
            val effects = x2.o_2(emptyList(), com.google.gson.internal.c_2.v(E1.L_2(-1, 720)))
            val sequences = com.google.gson.internal.c_2.v(
                x2.n_2(com.google.gson.internal.c_2.v(x2.m_2(mediaItem, effects)))
            )
            A1.a_2.b("The composition must contain at least one EditedMediaItemSequence.", !sequences.isEmpty())
            val sequenceList = B5.z_2.i(sequences)
            val emptyEffects = x2.o_2.c
            val composition = Q_2()
            composition.a = B5.z_2.i(sequenceList)
            composition.b = emptyEffects

            // 启动压缩
            transformer.b(composition, outputPath)
            // If the coroutine is cancelled, the handler built from the transformer runs. It is
            // registered only after the start call has returned without throwing.
            continuation.invokeOnCancellation(ResultContinuation(0, transformer))
        } catch (e: Throwable) {
            LogUtils.log(
                Log.ERROR,
                "VideoCompressor",
                "压缩异常：",
                e
            )
            continuation.resume(false) // 返回 false 表示转码失败
        }

    }
    // The resumed value is cast to Boolean, so whatever resumes the continuation must supply a
    // Boolean. True maps to the file at outputPath.
    callback(if (success as Boolean) File(outputPath) else null) // 返回压缩后的文件
}
