/*
 * Center pop that shows a visiting card's name and number with a QR code for it. onCreate fills
 * the texts and wires the close and manage taps. It then launches an IO coroutine that builds an
 * optional white rounded logo, encodes the QR code at 178 dp around that logo, and posts the
 * bitmap back on the main thread. It also raises the host window to full brightness. The
 * companion's show and showFull each build a new pop with default PopupInfo and show it.
 */
package info.cd120.two.base.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.PopupInfo
import app.util3.dpToPxView
import app.util3.launchIO
import app.util3.setVisible
import info.cd120.two.base.R
import info.cd120.two.base.databinding.BaseLibCardQrcodePopBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

/**
 * 就诊卡二维码展示
 * @param context 上下文
 * @param name 就诊卡名称
 * @param cardNo 卡号
 * @param ehCard 是否在二维码中绘制卡Logo
 * @param qrcode 二维码信息
 */
class CardQrcodePop(
    context: Context,
    val name: String,
    val cardNo: String,
    val ehCard: Boolean,
    val qrcode: String,
    val showManage: Boolean,
    val organCode: String?,
) : BaseCenterPop<BaseLibCardQrcodePopBinding>(context) {

    override fun onCreate() {
        binding.footerView.text = name
        binding.titleView.text = cardNo
        binding.iconView.setOnClickListener { dismiss() }
        // 就诊卡管理
        binding.subtitleView.setVisible(showManage)
        binding.subtitleView.setOnClickListener(app.callback.ActionClickListener(this, 3))
        // 生成二维码
        lifecycleScope.launchIO {
            // createBitmap also runs on the IO coroutine; when ehCard is false it returns null,
            // which gives a code with no centre logo.
            val logo = createBitmap()
            val bitmap = QRCodeEncoder.syncEncodeQRCode(qrcode, dpToPxView(178f), Color.BLACK, logo)
            // 注意这里，一定要回到主线程，否则UI更新不了！
            withContext(Dispatchers.Main) {
                binding.qrcodeView.setImageBitmap(bitmap)
            }
        }
        // 设置窗口的亮度
        val window = hostWindow
        window.attributes = window.attributes.also {
            // 255f / 255f is 1.0, the highest window brightness, which overrides the user's
            // brightness setting for this host window.
            it.screenBrightness = 255f / 255f
        }
    }

    /**
     * 创建卡Logo
     */
    private fun createBitmap(): Bitmap? {
        if (ehCard) {
            // 卡Logo
            // 整个图片大小，单位：像素
            val size = dpToPxView(47f)
            // Corner radius of the white backing square, which spans the whole 47 dp bitmap.
            val roundSize = dpToPxView(4f)
            val mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val mCanvas = Canvas(mBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
                it.color = Color.WHITE
            }
            // 圆角矩形背景
            mCanvas.drawRoundRect(0f, 0f, size.toFloat(), size.toFloat(), roundSize.toFloat(), roundSize.toFloat(), paint)
            // Logo
            ContextCompat.getDrawable(context, R.drawable.base_lib_ic_card_logo)!!.apply {
                // A 2 dp inset on each side means a 47 dp bitmap gets a logo drawn in a 43 dp
                // square, leaving a white border around it.
                val logoWHSize = dpToPxView(2f)
                setBounds(logoWHSize, logoWHSize, size - logoWHSize, size - logoWHSize)
                draw(mCanvas)
            }
            return mBitmap
        } else {
            return null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0

        /**
         * @param context 上下文
         */
        fun show(context: Context, name: String, cardNo: String, ehCard: Boolean, qrcode: String) {
            // The short form hides the manage link and passes no organ code.
            showFull(context, name, cardNo, ehCard, qrcode, false, null)
        }

        /**
         * 完整
         * @param context 上下文
         */
        fun showFull(
            context: Context,
            name: String,
            cardNo: String,
            ehCard: Boolean,
            qrcode: String,
            showManage: Boolean,
            organCode: String?,
        ) {
            // Options are left at the library defaults, so dismiss-on-touch and back behaviour
            // come from there.
            PopupInfo().let { popOptions ->
                CardQrcodePop(
                    context,
                    name,
                    cardNo,
                    ehCard,
                    qrcode,
                    showManage,
                    organCode
                ).apply { popupInfo = popOptions }.show()
            }
        }
    }
}
