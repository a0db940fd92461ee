/*
 * Downloads the PDF named by the "url" extra into an app documents folder and shows it once it is
 * saved. onCreate wires the back and share icons and observes the view model's path so the PDF
 * view loads the file. It then runs a blocking OkHttp call inside an RxJava Observable subscribed
 * on the IO scheduler, and the saved path or the error comes back on the main thread. The single
 * view model instance is also exposed as pdfVm.
 */
package info.cd120.two.ui.online

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.callback.ActionClickListener
import app.dispatch4.CallbackDispatcher
import app.dispatch4.ResultHandler
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.Utils
import download.DownloadHelper
import info.cd120.two.databinding.ActivityPdfBinding
import info.cd120.two.ui.online.vm.PdfVm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import app.annotation.PageAnnotation
import app.util3.toast
import java.io.File
import java.io.IOException

@PageAnnotation
class PdfActivity : BaseActivity<ActivityPdfBinding>() {
    companion object {
        const val defaultCode = 0
    }


    private val pdfUrl by lazy { intent.getStringExtra("url") }

    private val viewModel by lazy { ViewModelProvider(this)[PdfVm::class.java] }

    @JvmField
    val pdfVm = lazy { viewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imageViewFirst.setOnClickListener { finish() }
        // The share icon shares the downloaded file.
        binding.imageViewSecond.setOnClickListener(ActionClickListener(this, 28))
        // The downloaded file is shown as soon as its path arrives (the decompiled observer body
        // was lost; it loads the file into the PDF view).
        viewModel.pdfUrl.observe(this) { path ->
            if (!path.isNullOrEmpty()) binding.pdfView.fromFile(File(path)).load()
        }

        // 确保传入的URL有效
        if (pdfUrl.isNullOrEmpty()) {
            toast("加载失败，链接不存在")
        }
        val vm = viewModel
        val url = pdfUrl
        // A missing link has already been reported by the toast above. Returning here skips the
        // directory setup and the download.
        if (url.isNullOrEmpty()) {
            return
        }

        // getExternalFilesDir can return null when shared storage is unavailable. In that case the
        // Documents folder under internal filesDir is used, and it is created if absent.
        var downloadPath = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        if (downloadPath == null) {
            downloadPath =
                File(Utils.getApp().filesDir.path + File.separator + Environment.DIRECTORY_DOCUMENTS)
        }
        if (!downloadPath.exists()) {
            downloadPath.mkdirs()
        }
        val uri = Uri.parse(url)
        vm.showLoading()
        val target = downloadPath.path + File.separator + File(uri.lastPathSegment.toString()).name
        val request = Request.Builder().url(url).build()
        // execute() blocks, so it only runs inside the Observable below on the IO scheduler. A
        // non-2xx status throws, which routes to the error consumer instead of onNext.
        val call = DownloadHelper.client.newCall(request)
        // 在 IO 线程下载，主线程回调结果
        Observable.create<String> { emitter ->
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val body = response.body
                // With a null body nothing is written, but the target path is still emitted.
                if (body != null) {
                    File(target).outputStream().use { output -> body.byteStream().copyTo(output) }
                }
            }
            // Delivered on the main thread: the path goes to the view model's pdfUrl, an error to a toast.
            emitter.onNext(target)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultHandler(5, vm)::invoke, CallbackDispatcher(4, vm)::invoke)
    }
}
