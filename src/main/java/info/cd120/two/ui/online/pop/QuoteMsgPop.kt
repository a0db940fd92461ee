/*
 * Shows a quoted message in a bottom popup. The popup holds an image with an optional placeholder,
 * a caption, the message's formatted date, and either the text body or the image at the message's
 * url.
 */
package info.cd120.two.ui.online.pop

import info.cd120.utils.DateFormatter
import info.cd120.utils.ScreenUtils
import android.graphics.drawable.Drawable
import app.base.BaseActivity
import coil.loadAny
import info.cd120.im.model.MessageType
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.base.dialog.BaseBottomPop
import info.cd120.two.databinding.QuoteMsgPopBinding
import app.util3.TopCropTransformation
import kotlin.math.roundToInt

/**
 * 引用回复
 */
class QuoteMsgPop(
    context: BaseActivity<*>,
    private val imageUrl: String?,
    private val placeholder: Drawable?,
    private val content: String?,
    private val message: IMMessage,
) : BaseBottomPop<QuoteMsgPopBinding>(context) {

    /**
     * Height is 71.5% of ScreenUtils.getScreenHeight(), rounded to the nearest Int.
     */
    override fun getPopupHeight(): Int =
        (ScreenUtils.getScreenHeight() * 0.715f).roundToInt()

    override fun initView() {
        binding.firstAvatarImageView.setOnClickListener {
            dismiss()
        }
        // The second crossfade call sets a 500 ms duration. The placeholder also covers load
        // errors and null data, but only when one is given.
        binding.thirdAvatarImageView.loadAny(
            data = imageUrl
        ) {
            crossfade(true)
            crossfade(500)
            if (placeholder != null) {
                placeholder(placeholder)
                error(placeholder)
                fallback(placeholder)
            }
            transformations(TopCropTransformation())
        }
        binding.secondTextView.text = content
        binding.firstTextView.text = DateFormatter.format(message.date)
        // Non-text messages load message.url into the second image and leave thirdTextView
        // unchanged.
        if (message.messageType == MessageType.TEXT) {
            binding.thirdTextView.setText(message.body)
        }else {
            binding.secondAvatarImageView.loadAny(
                data = message.url
            ) {}
        }
    }
}
