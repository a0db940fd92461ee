/*
 * Shows a video-request system message as a chat item. The holder is built with its content area
 * stretched to full width, and each bind sets the outer base's side margins from the message
 * direction and fills in the title, text, icon and background image. createViewHolder hands off to
 * createViewHolder2, so every holder this binder makes gets the width change.
 */
package app.chat.binder

import info.cd120.two.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util3.dpToPxView
import info.cd120.two.base.api.model.im.PortraitSysMsg
import info.cd120.two.base.api.model.im.VideoApplyMsg
import app.viewholder.ItemBinding
import info.cd120.im.model.MessageDirection

/**
 * 消息详情 = 视频申请
 */
class VideoApplyMsgBinder : MessageItem<PortraitSysMsg>() {
    override fun createViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) =
        createViewHolder2(inflater, viewGroup)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.include_video_apply, container, false)
    }

    override fun bindContent(holder: ItemBinding, msg: PortraitSysMsg) {
        // The cast throws ClassCastException if any other PortraitSysMsg subtype reaches this
        // binder.
        msg as VideoApplyMsg
        // margin应用于base，而非content view
        val base = holder.getView<View>(R.id.llBase)
        val lp = base.layoutParams as ViewGroup.MarginLayoutParams
        val direction = msg.message.direction
        // Sent messages get a 14dp start margin and received ones a 14dp end margin; any other
        // direction gets zero on both sides.
        lp.marginStart = if (direction == MessageDirection.Send) base.dpToPxView(14f) else 0
        lp.marginEnd = if (direction == MessageDirection.Receive) base.dpToPxView(14f) else 0
        // The params are assigned back so the margin change takes effect on the view.
        base.layoutParams = lp
        holder.setText(R.id.title, msg.title)
        holder.setText(R.id.content, msg.text)
        val icon = msg.icon
        holder.getView<ImageView>(R.id.image).setImageResource(icon)
        val bg = msg.bg
        holder.getView<ImageView>(R.id.image_bg).setImageResource(bg)

    }

    override fun createViewHolder2(inflater: LayoutInflater, viewGroup: ViewGroup): ItemBinding {
        // The parent builds the holder first, and only then is the content view's width
        // overridden.
        val holder = super.createViewHolder2(inflater, viewGroup)
        // adjust width to the maximum
        val base = holder.getView<View>(R.id.llContent)
        val lp = base.layoutParams as ViewGroup.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        base.layoutParams = lp
        return holder
    }
}
