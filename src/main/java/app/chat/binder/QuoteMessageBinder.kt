/*
 * Builds and fills a chat row that shows a message body above a quoted earlier message. createView
 * sets the bubble colour, arrow, alignment and quote margin once per view, according to isSend().
 * bindContent runs on each bind. It sets the body and long-press handling and, when a quote
 * exists, a summary line that starts with a sender name from delegate2. Picture and video quotes
 * share one icon view whose tag holds the Job of any pending thumbnail load, so each bind cancels
 * that Job before it starts new work on a reused view.
 */
package app.chat.binder

import info.cd120.two.R
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import info.cd120.im.model.MessageType
import info.cd120.im.model.RevokeStatus
import app.viewholder.ItemBinding
import info.cd120.utils.ContextColors
import info.cd120.utils.DensityUtils
import app.util3.ImMessageConverter
import coil.loadAny
import com.daasuu.bl.BubbleLayout
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.utils.ChattingDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import coil.clear
import com.daasuu.bl.ArrowDirection

/**
 * 消息引用绑定器
 *
 * @property delegate2 the chat that shows the rows
 */
class QuoteMessageBinder : BaseMsgBinder() {

    /**
     * Read only in bindContent, to prefix the quote summary with a sender name; while it is null
     * the summary has no prefix.
     */
    var delegate2: ChattingDelegate? = null

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        val contentView = inflater.inflate(R.layout.item_quote, group, false) as LinearLayout

        val bubble = contentView.findViewById<BubbleLayout>(R.id.bll)!!
        // One direction flag drives colour, arrow, gravity and which side of the quote gets the
        // 5dp margin, so sent and received rows mirror each other.
        val sent = isSend()
        bubble.setBubbleColor(ContextColors.getColor(group.context,
            if (sent) R.color.ggj_chat_send_bg else R.color.ggj_gray_FFE0C3,
        ))
        bubble.setArrowDirection(if (sent) ArrowDirection.RIGHT else ArrowDirection.LEFT)

        val contentQuote = contentView.findViewById<View>(R.id.contentQuote)!!
        val lp = contentQuote.layoutParams as ViewGroup.MarginLayoutParams

        if (sent) {
            contentView.gravity = Gravity.END
            lp.marginEnd = DensityUtils.dp(5)
        } else {
            // Only received rows override the body text colour to black; sent rows keep the
            // layout's colour.
            val tv = contentView.findViewById<TextView>(R.id.contentBody)!!
            tv.setTextColor(ContextColors.getColor(contentView.context, R.color.black))

            lp.marginStart = DensityUtils.dp(5)
        }
        // The margin params are assigned back so that the changed margin takes effect on the view.
        contentQuote.layoutParams = lp

        return contentView
    }

    override fun bindContent(b: ItemBinding, imMessage: IMMessage) {
        b.setText(R.id.contentBody, imMessage.body)

        // The root's long-press listener is removed, so only the body text reacts to long presses,
        // with a listener built from this message.
        b.getView<View>(R.id.root)
            .setOnLongClickListener(null)
        b.getView<View>(R.id.contentBody)
            .setOnLongClickListener(SilentLongClickListener(imMessage))

        val parent = imMessage.quoteMessage

        // With no quoted message the whole quote area is hidden and binding stops, leaving stale
        // quote views unseen.
        b.setVisible(R.id.contentQuote, parent != null)
        if (parent == null) return

        val revoked = (parent.revokeStatus == RevokeStatus.Yes)
        b.setOnClickListener(R.id.contentQuote, MessageClickListener(revoked, this, parent))

        // The media frame shows only for picture or video quotes that are not revoked, so revoked
        // media quotes show text alone.
        val nonCard = (parent.messageType == MessageType.PICTURE || parent.messageType == MessageType.VIDEO)
                && parent.revokeStatus != RevokeStatus.Yes
        b.setVisible(R.id.flQuoteMedia, nonCard)
        b.setVisible(R.id.ivPlay, parent.messageType == MessageType.VIDEO)
        // A revoked quote shows a fixed notice with no sender prefix and skips all media loading.
        if (revoked) {
            b.setText(R.id.contentQuoteText, "引用内容已撤回")
            return
        }

        val sb = StringBuilder()
        delegate2?.let {
            val name = it.listener?.formatSenderName(parent)
            if (name != null) sb.append(name).append("：")
        }

        when (parent.messageType) {
            MessageType.TEXT -> {
                b.setText(R.id.contentQuoteText, sb.append(parent.body).toString())
            }
            MessageType.PICTURE -> {
                b.setText(R.id.contentQuoteText, sb.toString())

                val ivIcon = b.getView(R.id.ivIcon) as ImageView
                (ivIcon.getTag(R.id.ivIcon) as? Job)?.cancel()
                ivIcon.loadAny(parent.url) {
                    crossfade(500)
                }
            }
            MessageType.VIDEO -> {
                b.setText(R.id.contentQuoteText, sb.toString())

                val ivIcon = b.getView(R.id.ivIcon) as ImageView
                (ivIcon.getTag(R.id.ivIcon) as? Job)?.cancel()
                // Cancels any pending image request and blanks the icon, so an earlier picture
                // does not show until the video frame arrives.
                ivIcon.clear()
                ivIcon.setImageDrawable(null)
                // The local path is preferred and the url is used when path is null or empty; if
                // both are empty, no load starts.
                val path = if (parent.path.isNullOrEmpty()) parent.url else parent.path
                if (!path.isNullOrEmpty()) {
                    // The launched Job is stored in the tag so the next bind can cancel it; if
                    // scopeOf returns null, nothing is launched and the tag becomes null.
                    ivIcon.setTag(R.id.ivIcon, scopeOf(ivIcon)?.launch {
                        QuoteImageLoader(path, ivIcon).load()
                    })
                }
            }
            MessageType.OTHER -> {
                // Square brackets in the summary are swapped for full-width 【】 brackets before the
                // sender prefix is added.
                b.setText(R.id.contentQuoteText,
                    sb.append(ImMessageConverter.getMessageSummary(parent).replace("[", "【").replace("]", "】")).toString())
            }
            MessageType.SOUND -> {
                // The literal "icon" marks where the voice image goes; e.g. prefix "Ann：" and
                // duration 12 give "Ann：icon12s".
                var text = sb.toString() + "icon" + parent.duration + "s"
                val spannableString = SpannableString(text)
                val iconIndex = text.indexOf("icon")

                // the "icon" placeholder is shown as the voice image
                val imageSpan = ImageSpan(
                    b.itemView.context,
                    R.drawable.ic_voice
                )
                // The span covers the four characters of "icon", so in the example it spans
                // indexes 4 to 8 and the drawable replaces them.
                spannableString.setSpan(imageSpan, iconIndex, iconIndex + 4,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val tvContent = b.getView(R.id.contentQuoteText) as TextView
                tvContent.text = spannableString
            }
            else -> {
            }
        }
    }
}
