package info.cd120.two.card

import info.cd120.two.base.api.model.card.CardBean

// The card screens under the names the choosers use: registering a new e-health card is
// RegCardActivity, binding a physical (hospital) card is BindCardActivity, changing a card's mobile
// phone is ModifyContactPhoneActivity.
typealias EhCardActivity = RegCardActivity
typealias PhysicalCardActivity = BindCardActivity
typealias ModifyCardMobileActivity = ModifyContactPhoneActivity

// CardBean's values under the names the card detail screen reads.
/** An electronic health card (健康卡). */
val CardBean.isJKK: Boolean get() = isEhCard
val CardBean.printType: String? get() = cardTypeName
/** Bound to an account (every card of the user's list is). */
val CardBean.isBind: Boolean get() = !userId.isNullOrEmpty()
val CardBean.phoneNumber: String? get() = tel
val CardBean.genderStr: String? get() = genderName
val CardBean.mediCardNo: String? get() = cardNo
/** The card number when this card is the list default, else null. */
val CardBean.defaultCardNo: String? get() = if (isListDefault) cardNo else null

/** An answer with code "1". */
val info.cd120.two.base.api.model.BaseResponse<*>.isSuccessful: Boolean get() = code == "1"

/** The extras the card edit screen is started with. */
object ArgumentKey {
    /** The card to edit (CardBean). */
    const val KEY_CARD_INFO = "card"
    /** Whether the card's contact phone may be changed there (Boolean). */
    const val KEY_CAN_CHANGED_DEPARTMENT_FLAG = "canModifyPhone"
}
