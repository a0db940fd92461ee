package info.cd120.two.base.api.model.common

/**
 * One page of template messages.
 */
class MsgListRes {
    var content: List<MsgBean>? = null

    // The same page under the name the list screen reads.
    val list: List<MsgBean>? get() = content
}
