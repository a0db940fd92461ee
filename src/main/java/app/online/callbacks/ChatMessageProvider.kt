/*
 * Builds the multi-type list adapter for a chat screen over a ChatMessageList, mapping each item
 * class to the binder that draws it. IM messages of every kind share the IMMessage class. They
 * therefore use a one-to-many registration whose linker asks MessageViewTypeResolver for an index
 * into the binder list, in the order given. Index 0 is sent text and 1 is received text, then
 * image, audio and video pairs, up to 7 for received video. Every other message model maps to
 * exactly one binder. Several binder instances are kept in public fields so other code can reach
 * the same objects the adapter uses.
 */
package app.online.callbacks

import app.chat.binder.AudioMsgBinder
import app.chat.binder.ArcMsgItem
import app.chat.binder.ChooseTakeTypeItem
import app.chat.binder.DiagnoseItem
import app.chat.binder.DrugItem
import app.chat.binder.EmrFinishBinder
import app.chat.binder.GuideItem
import app.chat.binder.IllnessInfoItem
import app.chat.binder.ImageMsgBinder
import app.chat.binder.InhosBinder
import app.chat.binder.QuoteMessageBinder
import app.chat.binder.RevokedBinder
import app.chat.binder.SourceAppointBinder
import app.chat.binder.SpecialGuideBinder
import app.chat.binder.SystemMsgBinder
import app.chat.binder.VideoApplyMsgBinder
import app.chat.binder.VideoMsgBinder
import app.chat2.ChatMessageList
import info.cd120.im.model.MessageDirection
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.MultiTypePool
import info.cd120.im.db.entity.IMMessage
import info.cd120.im.entity.SystemMsg
import info.cd120.two.base.api.model.im.ArcMsg
import info.cd120.two.base.api.model.im.ChooseTakeTypeMsg
import info.cd120.two.base.api.model.im.ConsultRemindMsg
import info.cd120.two.base.api.model.im.DiagnoseMsg
import info.cd120.two.base.api.model.im.DrugMsg
import info.cd120.two.base.api.model.im.EmrFinishMsg
import info.cd120.two.base.api.model.im.GuideMsg
import info.cd120.two.base.api.model.im.IllnessInfoMsg
import info.cd120.two.base.api.model.im.InhosMsg
import info.cd120.two.base.api.model.im.RevokedMsg
import info.cd120.two.base.api.model.im.SourceAppointMsg
import info.cd120.two.base.api.model.im.SpecialGuideMsg
import info.cd120.two.base.api.model.im.VideoApplyMsg

/**
 * messages is exposed as a JvmField and is the list the adapter renders, so changes to it only
 * appear after the matching adapter notifications.
 */
class ChatMessageProvider(@JvmField val messages: ChatMessageList) : MultiTypeAdapter() {
    val sendProvider: ImageMsgBinder
    val receiveProvider: ImageMsgBinder
    val sendTextProvider: QuoteMessageBinder
    val receiveTextProvider: QuoteMessageBinder
    val revokedProvider: RevokedBinder
    val illnessInfoProvider: IllnessInfoItem
    val drugProvider: DrugItem
    val chooseTakeTypeProvider: ChooseTakeTypeItem
    val specialGuideProvider: SpecialGuideBinder

    init {
        // A fresh pool is installed before any register call, so every registration below goes
        // into this adapter's own pool.
        val typeRegistry = MultiTypePool()
        items = messages
        this.typePool = typeRegistry
        // Image, audio and video binders are created per direction, and the sent and received
        // instance of each kind sit next to each other in the IMMessage binder list.
        sendProvider = ImageMsgBinder(MessageDirection.Send)
        receiveProvider = ImageMsgBinder(MessageDirection.Receive)
        // Quote binders take their direction through the side property instead of a constructor
        // argument.
        sendTextProvider = QuoteMessageBinder().apply { side = MessageDirection.Send }
        receiveTextProvider = QuoteMessageBinder().apply { side = MessageDirection.Receive }
        revokedProvider = RevokedBinder()
        chooseTakeTypeProvider = ChooseTakeTypeItem()
        specialGuideProvider = SpecialGuideBinder()
        // All IM messages share one class; the linker picks the binder per message
        register(IMMessage::class.java)
            .to(sendTextProvider, receiveTextProvider, sendProvider, receiveProvider, AudioMsgBinder(MessageDirection.Send), AudioMsgBinder(MessageDirection.Receive), VideoMsgBinder(MessageDirection.Send), VideoMsgBinder(MessageDirection.Receive))
            .withLinker { _, message -> MessageViewTypeResolver().resolveType(message) }
        // SystemMsgBinder is built with 1 here and with 0 for ConsultRemindMsg, so the two classes
        // share a binder type but not its constructor setting.
        register(SystemMsg::class.java, SystemMsgBinder(1))
        illnessInfoProvider = IllnessInfoItem()
        register(IllnessInfoMsg::class.java, illnessInfoProvider)
        register(DiagnoseMsg::class.java, DiagnoseItem())
        register(ArcMsg::class.java, ArcMsgItem())
        drugProvider = DrugItem()
        register(DrugMsg::class.java, drugProvider)
        register(EmrFinishMsg::class.java, EmrFinishBinder())
        register(SourceAppointMsg::class.java, SourceAppointBinder())
        register(RevokedMsg::class.java, revokedProvider)
        register(ChooseTakeTypeMsg::class.java, chooseTakeTypeProvider)
        register(GuideMsg::class.java, GuideItem())
        register(ConsultRemindMsg::class.java, SystemMsgBinder(0))
        register(SpecialGuideMsg::class.java, specialGuideProvider)
        register(InhosMsg::class.java, InhosBinder())
        register(VideoApplyMsg::class.java, VideoApplyMsgBinder())
    }
}
