/*
 * Renders a card's QR code into the card info screen's avatarImage. For cards with isEhCard set, a
 * white rounded square with the inpatient_icon_wechat drawable inside is passed as the center
 * mask. Encoding runs in whatever context the caller uses, and only the bitmap assignment switches
 * to the main thread. QrcodeLoadCoroutine wraps the same call as a suspend function body.
 */
package app.click

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.util3.dpToPx
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.card.CardInfoActivity
import info.cd120.two.card.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardInfoActivity.loadQrcodeCoroutine(cardBean: CardBean) {
    val mask =
        if (cardBean.isEhCard) {
            val size = dpToPx(53f)
            // drawRoundRect needs float coordinates, so the int results of dpToPx are converted
            // here and below.
            val radius = dpToPx(4f).toFloat()
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = Color.WHITE
                }
                canvas.drawRoundRect(0f, 0f, size.toFloat(), size.toFloat(), radius, radius, paint)
                val drawable: Drawable = ContextCompat.getDrawable(self, R.drawable.inpatient_icon_wechat)!!
                // The icon is inset by this padding on every side, so it spans size minus twice
                // the padding and leaves a white border around it.
                val padding = dpToPx(2f)
                drawable.setBounds(
                    padding,
                    padding,
                    size - padding,
                    size - padding
                )
                drawable.draw(canvas)
            }
        } else null
    // The code is drawn in black at dpToPx(202f) per side. For other cards the mask is null, so no
    // center image is added.
    val qrcodeBitmap =
        cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(
            cardBean.qrCode,
            dpToPx(202f), Color.BLACK,
            mask
        )
    withContext(Dispatchers.Main) {
        binding.avatarImage.setImageBitmap(qrcodeBitmap)
    }
}

/** loadQrcodeCoroutine as a coroutine body, for the Java dispatcher that launches it. */
class QrcodeLoadCoroutine(private val cardBean: CardBean, private val activity: CardInfoActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadQrcodeCoroutine(cardBean)
}
