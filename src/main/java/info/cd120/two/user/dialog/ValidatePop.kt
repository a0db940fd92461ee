/*
 * Shows a slider puzzle in a centered popup and reports a passed check to a listener. onCreate
 * wires the views and calls getImg, which fetches the images and stores bizSeq. When the slider is
 * released, validateResult sends the offset with that bizSeq. It then dismisses the popup, reloads
 * the puzzle or shows a hint. Both requests run on the IO dispatcher and turn any thrown error
 * into a BaseResponse that carries the error's message.
 */
package info.cd120.two.user.dialog

import android.content.Context
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import info.cd120.utils.ScreenUtils
import info.cd120.utils.DensityUtils

import app.util3.isSuccess

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.common.SlideReq
import info.cd120.two.base.api.model.common.SliderData
import info.cd120.two.base.api.model.common.ValidateReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.user.databinding.UserLibValidateDialogBinding
import info.cd120.view.SlideValidateView

class ValidatePop(context: Context) :
    BaseCenterPop<UserLibValidateDialogBinding>(context) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be set with setListener before a check passes, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultListener: (ValidateRes) -> Unit
    /**
     * getImg writes this from the latest puzzle and validateResult sends it back, so each check
     * refers to the image currently shown.
     */
    var bizSeq: String? = null
    /**
     * Both getters always return null, so every SlideReq and ValidateReq carries null for code and
     * phone.
     */
    val code: String?
        get() = null
    val phone: String?
        get() = null


    fun getImg() {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            val res = DEFAULT_INDEX
            binding.container.visibility = View.VISIBLE
            // The requested width is the display width less 70dp. With widthPixels 1080 and
            // dp2px(70f) giving 210, the server is asked for 870.
            val imgRes = withContext(Dispatchers.IO) {
                try {
                    CommonApiService.instance.querySlider(
                        SlideReq(
                            phone,
                            resources.displayMetrics.widthPixels - DensityUtils.dp2px(70f)
                        )
                    )
                } catch (e: Throwable) {
                    BaseResponse<SliderData>().apply {
                        msg = e.message
                    }
                }
            }
            binding.container.visibility = View.GONE
            val data = imgRes.data
            if (imgRes.isSuccess() && data != null) {
                bizSeq = data.bizSeq
                val dataX = SlideValidateView.Data(
                    data.bgImage,
                    data.sliderImage,
                    data.initX,
                    data.initY
                ).apply {
                    sliderHeight = data.sliderHeight
                    sliderWidth = data.sliderWidth
                }
                binding.slideValidateView.setData(dataX)
            } else {
                binding.titleText.text = imgRes.msg
            }
        }
    }

    override fun getPopupWidth(): Int {
        // On a 1080px screen where dp2px(40f) is 120, the popup is 960px wide.
        return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40f)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate() {
        // The empty listener makes the container clickable, so taps on it while it is shown do not
        // reach the views beneath.
        binding.container.setOnClickListener {}
        binding.slideValidateView.setResultListener {
            // lifecycleScope runs on the main thread, which validateResult needs because it
            // changes views before and after its IO call.
            lifecycleScope.launch {
                validateResult(it)
            }
        }
        binding.logoImage.setOnClickListener { getImg() }
        binding.closeImage.setOnClickListener { dismiss() }
        getImg()

    }

    suspend fun validateResult(cVal: Float) {
        val result = DEFAULT_INDEX
        binding.container.visibility = View.VISIBLE
        // toInt truncates the offset, so 123.9 is sent as 123.
        val resultRes = withContext(Dispatchers.IO) {
            try {
                CommonApiService.instance.validateSlider(
                    ValidateReq(
                        code,
                        phone,
                        cVal.toInt(),
                        bizSeq
                    )
                )
            } catch (e: Throwable) {
                BaseResponse<ValidateRes>().apply {
                    msg = e.message
                }
            }
        }
        binding.container.visibility = View.GONE
        val data = resultRes.data
        if (resultRes.isSuccess() && data != null) {
            if (data.isSuccess()) {
                // The popup is dismissed before the listener is called, so the listener runs while
                // the popup is already closing.
                dismiss()
                resultListener(data)
            } else if (data.isReFresh()) {
                binding.titleText.text = "请控制拼图与缺口部分对齐"
                // A refresh result loads a new puzzle, which also replaces bizSeq. Other failures
                // keep the same image for another try.
                getImg()
            } else {
                binding.titleText.text = "请控制拼图与缺口部分对齐"
            }
        } else {
            binding.titleText.text = resultRes.msg ?: "未知错误"
        }
    }

    fun setListener(listener: (ValidateRes) -> Unit) {
        resultListener = listener
    }

    /** Checks the slide's end offset on the server (EventRouter.onSlideEnd launches it). */
    class ValidateResultCoroutine(val popup: ValidatePop, val offset: Float, unused: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = popup.validateResult(offset)
    }
}
