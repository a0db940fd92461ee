package info.cd120.two.base.api.model.registration

/**
 * 取号结果: the appointment made for the number taken.
 */
class TakeNumberRes {
    var appointmentId: String? = null
}
