/*
 * Center pop that shows a server-issued image code and hands the typed answer back. It loads the
 * given GraphCodeRes image and fetches a new one on the IO dispatcher when that image is tapped.
 * On confirm it passes the current code's bizSeq with the trimmed input to callback. Each load
 * replaces graphCode, so the callback pairs the input with the last image requested.
 */
package info.cd120.two.base.dialog

import app.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util3.launchIO
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.common.QueryGraphCodeReq
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.databinding.BaseLibGraphCodePopBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util3.showToast

class GraphCodePop(
    context: BaseActivity<*>,
    @JvmField var graphCode: GraphCodeRes,
    @JvmField val callback: (imageId: String, verifyCode: String) -> Unit
) : BaseCenterPop<BaseLibGraphCodePopBinding>(context) {

    /** Read by the Java callbacks when they touch this class. */
    companion object {
        const val DEFAULT_FLAG = 0
        const val CLASS_INIT = 0
    }

    fun refresh() {
        lifecycleScope.launchIO {
            try {
                val response = CommonApiService.getInstance()
                    .queryGraphCode(QueryGraphCodeReq())
                // 获取最新的图形码
                withContext(Dispatchers.Main) {
                    val res: GraphCodeRes = response.data
                    // 加载图片
                    loadImage(res)
                }
            } catch (exception: Exception) {
                // A failed request or reload shows a toast with the exception message, or 未知错误
                // when there is none, and the old image stays.
                showToast(exception.message ?: "未知错误", false)
            }
        }
    }

    override fun onCreate() {
        loadImage(graphCode)
        // This tap closes the pop without calling back.
        binding.imageView.setOnClickListener {
            dismiss()
        }
        binding.secondImageView.setOnClickListener {
            refresh()
        }
        val editText = binding.editText
        // Empty or whitespace-only input does nothing, and the pop stays open.
        binding.textView.setOnClickListener {
            // 输入不为0个
            editText.text.toString().trim().let { inputCode ->
                if (inputCode.isNotEmpty()) {
                    // 结束弹出
                    dismiss()
                    // 回调
                    callback(graphCode.bizSeq!!, inputCode)
                }
            }
        }
    }

    private fun loadImage(graphCode: GraphCodeRes) {
        // Stored first so a later confirm tap sends this code's bizSeq.
        this.graphCode = graphCode
        // The Base64 data is wrapped as a data URI so Glide can decode it; the jpg type is fixed
        // here.
        val base64Image = "data:image/jpg;base64,${this.graphCode.imageData}"
        Glide
            .with(context)
            .asDrawable()
            .load(base64Image)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.secondImageView)
    }
}
