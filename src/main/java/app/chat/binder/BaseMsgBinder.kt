/*
 * Base for chat message rows. It builds a left or right row shell according to direction, puts a
 * subclass's content view into frame_content, and on bind fills the shared parts before handing
 * off to bindContent. The shared parts are the time header, the portrait, the send-status
 * indicators and the click and long-click listeners. Subclasses supply createView and bindContent
 * and may override onContentClick. A bind that carries payloads only reloads the portrait. The
 * companion holds a shared delegate and the helpers that binders use to download files tied to a
 * view's lifecycle.
 */
package app.chat.binder

import info.cd120.two.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.callback.ClickActionListener
import app.chat.MessageDownloader
import app.callback.ClickDispatcher2
import app.chat2.ChatTimeFormatter
import app.click.FilterClickListener2
import app.im.callback.ChatMessageItem
import app.multitype.ItemViewBinder
import app.viewholder.ItemBinding
import info.cd120.im.model.MessageDirection
import info.cd120.im.model.SendStatus
import app.util3.TopCropTransformation
import coil.loadAny
import com.blankj.utilcode.util.LogUtils
import info.cd120.im.db.entity.IMMessage
import info.cd120.two.utils.ChattingDelegate

abstract class BaseMsgBinder(var side: MessageDirection = MessageDirection.Send) :
    ItemViewBinder<IMMessage, ItemBinding>() {
    companion object {
        @JvmField
        var delegate: ChattingDelegate? = null

        fun scopeOf(view: View): LifecycleCoroutineScope? {
            // Returns null when the view's context is not a LifecycleOwner, and callers then
            // launch nothing. Work started in this scope is cancelled when the owner's lifecycle
            // is destroyed.
            return (view.context as? LifecycleOwner)?.lifecycleScope
        }

        /**
         * Downloads the message's file and tells whether it came. A failure is logged and url is
         * dropped from pending, so a later bind can try again; a binder's catch around its launch
         * does not see it.
         */
        suspend fun downloadOrForget(message: IMMessage, pending: MutableMap<String, IMMessage>, url: String): Boolean {
            try {
                MessageDownloader.downloadFile(message)
                return true
            } catch (e: Throwable) {
                LogUtils.e(e)
                pending.remove(url)
                return false
            }
        }
    }

    override fun bindWithPayloads(
        holder: ItemBinding,
        item: IMMessage,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind. Any payload, whatever its content, only refreshes the
        // avatar.
        if (payloads.isEmpty()) {
            bindItem(holder, item)
            return
        }
        loadPortrait(holder, item)
    }

    override fun createViewHolder(inflate: LayoutInflater, group: ViewGroup): ItemBinding {
        // side is read when the holder is created, so changing side later does not change the
        // layout of holders that already exist.
        val viewHolder = if (side == MessageDirection.Send) {
            ItemBinding.create(inflate.context, group, R.layout.fragment_item_chat_right)
        } else {
            ItemBinding.create(inflate.context, group, R.layout.fragment_item_chat_left)
        }

        // frame_content must exist in both the left and the right row layouts.
        val contentParent = viewHolder.getView(R.id.frame_content) as ViewGroup
        // 获得 Content 的子View，并添加到 `frame_content`
        val childView = createView(inflate, contentParent)
        contentParent.addView(childView)
        return viewHolder
    }

    override fun bindItem(holder: ItemBinding, item: IMMessage) {
        val position = holder.adapterPosition
        //清除复用带来的判断
        holder.setVisible(R.id.tv_time, false)
        if (position == 0) {
            holder.setVisible(R.id.tv_time, true)
            holder.setText(R.id.tv_time, ChatTimeFormatter.formatChatTime(item.date.time).trim())
        } else {
            val prevPosition = position - 1
            // The cast assumes the item before this one is a ChatMessageItem; any other type
            // throws ClassCastException.
            val preItem = adapter.items[prevPosition] as ChatMessageItem
            //与上一条消息相隔三分钟以上才显示时间
            if (item.date.time - preItem.timeForOrder() >= 1000 * 60 * 3) {
                holder.setVisible(R.id.tv_time, true)
                holder.setText(R.id.tv_time, ChatTimeFormatter.formatChatTime(item.date.time).trim())
            }
        }

        loadPortrait(holder, item)

        holder.setOnClickListener(R.id.im_head, ClickActionListener(24, item))
        if (isSend()) {
            // Status indicators are handled only on sent rows. On received rows pb and iv_warn
            // keep whatever state the layout gives them.
            when (item.sendStatus) {
                SendStatus.Success -> {
                    holder.setVisible(R.id.pb, false)
                    holder.setVisible(R.id.iv_warn, false)
                }
                SendStatus.Fail -> {
                    holder.setVisible(R.id.pb, false)
                    holder.setVisible(R.id.iv_warn, true)
                    holder.setOnClickListener(
                        R.id.iv_warn,
                        ClickDispatcher2(29, item)
                    )
                }
                SendStatus.Sending -> {
                    holder.setVisible(R.id.pb, true)
                    holder.setVisible(R.id.iv_warn, false)
                }
            }
        }

        val d2 = FilterClickListener2(this, holder, item, 4)
        holder.setOnClickListener(R.id.frame_content, d2)

        val d1 = MessageLongClickListener(item)
        holder.getView<View>(R.id.frame_content).setOnLongClickListener(d1)

        // Subclass content is bound after the shared parts, so bindContent sees a fully prepared
        // holder.
        bindContent(holder, item)
    }

    fun isSend(): Boolean {
        return side == MessageDirection.Send
    }

    fun loadPortrait(viewHolder: ItemBinding, item: IMMessage) {
        val portrait =
            if (isSend()) R.drawable.ic_chat_send_portrait else R.drawable.ic_chat_receive_portrait
        val imageView = viewHolder.getView(R.id.im_head) as ImageView
        // The same direction-specific default is used as placeholder, error and fallback, so a
        // missing or failing portrait always shows it. crossfade(0) swaps the image with no fade.
        imageView.loadAny(item.portrait) {
            placeholder(portrait)
            error(portrait)
            fallback(portrait)
            crossfade(0)
            transformations(TopCropTransformation())
        }
    }

    abstract fun createView(
        inflate: LayoutInflater,
        group: ViewGroup
    ): View

    abstract fun bindContent(holder: ItemBinding, imMessage: IMMessage)

    /**
     * By default taps on the content are ignored; the voice and image binders override this.
     */
    open fun onContentClick(view: View, holder: ItemBinding, imMessage: IMMessage) {

    }
}
