/*
 * Shows one message passed in the intent extra "bean": its title, send time and details, with the
 * details rendered from HTML into styled text. A tap on the details text is handed to
 * ClickDispatcher2.
 */
package info.cd120.two.ui.msg

import android.os.Build
import android.os.Bundle
import android.text.Html
import app.base.BaseActivity
import info.cd120.two.base.api.model.common.MsgBean
import info.cd120.two.databinding.ActivityMessageDetailsBinding
import info.cd120.utils.HtmlText
import app.callback.ClickDispatcher2

class MessageDetailsActivity : BaseActivity<ActivityMessageDetailsBinding>() {
    /**
     * Read once, on first use; a missing extra, or one that is not a MsgBean, gives null.
     */
    private val bean: MsgBean? by lazy {
        intent.getParcelableExtra("bean") as? MsgBean
    }

    /** The message under the name the detail click reads (ClickDispatcher2 26). */
    val msgBean: MsgBean? get() = bean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("详情")
        bnd.thirdText.text = bean?.title
        bnd.secondText.text = bean?.sendTime
        val msgDetails = bean?.msgDetails
        // On API 24 and above HtmlText.fromHtml is used; older versions use the platform
        // Html.fromHtml(String).
        bnd.firstText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlText.fromHtml(msgDetails)
            } else {
                Html.fromHtml(msgDetails)
            }
        bnd.firstText.setOnClickListener {
            ClickDispatcher2(26, this).onClick(it)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
