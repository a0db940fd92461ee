package app.chat2

import com.lxj.xpopup.interfaces.OnSelectListener
import info.cd120.two.utils.ChattingDelegate

/** The camera choice of the chat footer: 0 takes a photo, 1 records a video. */
class MediaSelectListener(val kind: Int, val delegate: ChattingDelegate) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        delegate.openPicker(position == 1)
    }
}
