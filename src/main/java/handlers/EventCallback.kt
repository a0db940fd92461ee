package handlers

import info.cd120.two.ui.payment.ExpressNoticePop

/** The express notice's confirm (dispatch4.CallbackDispatcher 7 shows the pop with kind 1): closes the pop. */
class EventCallback(private val kind: Int) : (ExpressNoticePop) -> Unit {
    override fun invoke(pop: ExpressNoticePop) {
        pop.dismiss()
    }
}
