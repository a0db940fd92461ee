/*
 * Applies a selected ID type to the card registration upload area. Two type values get a centered
 * layout and a frontWidth by frontHeight preview, and all others get a start-aligned squareSize
 * square. The preview then shows either the front image already held in the view model or a
 * placeholder drawable for the type.
 */
package app.click

import android.view.Gravity
import androidx.core.view.updateLayoutParams
import coil.loadAny
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.card.R
import info.cd120.two.card.RegCardActivity
import java.io.File

class CardImageUpdater(
    private val activity: RegCardActivity,
    private val frontWidth: Int,
    private val frontHeight: Int,
    private val squareSize: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        // The argument must be a DicBean; null or any other type makes this cast throw.
        val selectedIdType = any as DicBean
        val isValid =
            selectedIdType.value == "01" || selectedIdType.value == "10"
        if (isValid) {
            with(activity.binding) {
                uploadTitle.gravity = Gravity.CENTER
                uploadTip.gravity = Gravity.CENTER
                uploadTip.text = "请拍摄清楚证件号码"
                ivUploadFront.updateLayoutParams {
                    width = frontWidth
                    height = frontHeight
                }
            }
        } else {
            with(activity.binding) {
                uploadTitle.gravity = Gravity.START
                uploadTip.gravity = Gravity.START
                uploadTip.text = "请拍摄清楚证件号码，最多可上传2张"
                ivUploadFront.updateLayoutParams {
                    width = squareSize
                    height = squareSize
                }
            }
        }
        val cardImg = activity.viewModel.frontImage.value?.second
        // A null pair and an empty path both count as no image yet, so a placeholder is shown.
        if (cardImg.isNullOrEmpty()) {
            if (isValid) {
                with(activity.binding) {
                    // This runs only when isValid, so the else branch covers exactly the value
                    // "10".
                    val id = if (selectedIdType.value == "01") {
                        R.drawable.registration_pic_card_type_id
                    } else {
                        R.drawable.registration_pic_card_type_island
                    }
                    ivUploadFront.loadAny(id)
                }
            } else {
                with(activity.binding) {
                    val id = R.drawable.registration_pic_card_type_other
                    ivUploadFront.loadAny(id)
                }
            }
        } else {
            with(activity.binding) {
                // The pair's first value tells whether the image is a local file
                val data = if (activity.viewModel.frontImage.value!!.first) File(cardImg) else cardImg
                // The requested decode size matches the layout size set above for the same case.
                // The !! above relies on cardImg having just been read from this same value.
                ivUploadFront.loadAny(data) {
                    if (isValid) {
                        size(frontWidth, frontHeight)
                    } else {
                        size(squareSize, squareSize)
                    }
                }
            }
        }
    }
}
