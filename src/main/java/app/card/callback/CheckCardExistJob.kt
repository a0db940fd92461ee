/*
 * Asks the server whether a card already exists and routes the answer to the registration form's
 * view model, either as a posted LiveData value or as a form fill on the main thread. The loading
 * indicator is dismissed before any branch runs. The class is itself a suspend function of a
 * CoroutineScope, so it can be launched directly.
 */
package app.card.callback

import app.util3.isSuccess
import info.cd120.two.base.api.model.card.CheckRegisterCardReq
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.card.vm.RegCardFormVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 校验卡片是否已存在的协程流程。
 * 成功且无卡时 cardExists 置 false，有卡时在主线程 fillByCard(card, -1)；
 * 失败时错误码为 2130065 且带回卡则发给 existedCard，否则提示错误信息。
 */
internal class CheckCardExistJob(
    private val vm: RegCardFormVm,
    private val cardCode: String,
    private val cardTypeName: String,
    private val cardTypeCode: String,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        vm.showLoading()
        // The credential type comes from the form's current selection and may be null.
        val request = CheckRegisterCardReq(
            cardCode,
            vm.credType.value?.value,
            cardTypeName,
            cardTypeCode
        )
        val response = CommonApiService.getService().checkRegisterCard(request)
        vm.dismissLoading()
        val cardBean = response.data
        if (!response.isSuccess()) {
            val failErrCode = response.errCode
            // A failure counts as "already registered" only with this exact error code and a
            // returned card; any other failure only shows the message.
            if (failErrCode == "2130065" && cardBean != null) {
                vm.existedCard.postValue(cardBean)
            } else {
                vm.showToast(response.msg)
            }
        } else {
            if (cardBean == null) {
                vm.cardExists.postValue(false)
            } else {
                // fillByCard writes the form directly, so it is switched to Main; the other
                // outcomes use postValue, which is thread-safe.
                withContext(Dispatchers.Main) {
                    vm.fillByCard(cardBean, -1)
                }
            }
        }
    }

    /** The form's quick check (ID number, hospital, name) as the view model launches it. */
    constructor(vm: RegCardFormVm, credNo: String?, organCode: String?, patientName: String?, continuation: Any?) :
        this(vm, credNo.orEmpty(), organCode.orEmpty(), patientName.orEmpty())

    /**
     * The scope argument is ignored; invoking simply runs the check.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()
}
