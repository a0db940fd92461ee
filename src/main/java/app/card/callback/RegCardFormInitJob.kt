/*
 * Prepares the registration form. It first suspends until the credential-type dictionary has
 * loaded through the view model's request helper. It then fills the fields from one source, chosen
 * in priority order: a saved request, then binding info, then an existing card.
 */
package app.card.callback

import app.click.MedicalInsuranceType
import info.cd120.two.base.api.model.card.BindCardInfo
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.card.QueryDicReq
import info.cd120.two.base.api.model.card.RegCardReq
import info.cd120.two.card.vm.RegCardFormVm
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * RegCardFormVm 的 init 内协程流程。
 * 用当前 vm 的 launchRequest 获取证件类型列表 -> 按 req/bindInfo/cardBean 填表，有 req 时同时设置 cardExists/restoredFromReq。
 */
internal class RegCardFormInitJob(
    private val vm: RegCardFormVm,
    private val req: RegCardReq?,
    private val bindInfo: BindCardInfo?,
    private val cardBean: CardBean?,
    private val mode: Int,
) {
    suspend fun run() {
        // Resumes only when DictResponseHandler calls the continuation, so a single loaded
        // credential type may be preselected before a saved request overrides it below.
        suspendCancellableCoroutine<Any?> { c ->
            vm.launchRequest<BaseResponse<List<DicBean>>>(
                "ppclient/cardservice/dict/list",
                arrayOf(QueryDicReq(false, "ZJLX", vm.organCode, null, null)), rawResponse = true,
                callback = DictResponseHandler(vm, c, 0)
            )
        }
        when {
            // Only the first non-null source is used; if all three are null, the fields keep
            // whatever the dictionary step set.
            req != null -> {
                vm.patientName.value = req.patientName
                // Each selection is rebuilt as a DicBean that pairs the saved display name with
                // its code.
                vm.credType.value = DicBean().apply { label = req.credTypeName; value = req.credTypeCode }
                vm.credNo.value = req.credNo
                vm.gender.value = DicBean().apply { label = req.genderName; value = req.gender.toString() }
                vm.country.value = DicBean().apply { label = req.countryName; value = req.countryCode }
                vm.nation.value = DicBean().apply { label = req.nationName; value = req.nationCode }
                vm.birthday.value = req.birthday
                vm.tel.value = req.tel
                vm.marital.value = DicBean().apply { label = req.maritalName; value = req.maritalCode }
                vm.province.value = DicBean().apply { label = req.provinceName; value = req.provinceCode }
                vm.city.value = DicBean().apply { label = req.cityName; value = req.cityCode }
                vm.cityArea.value = DicBean().apply { label = req.cityAreaName; value = req.cityAreaCode }
                vm.detailAddress.value = req.detailAddress
                vm.occupation.value = DicBean().apply { label = req.occupationName; value = req.occupationCode }
                vm.guarderRelation.value = DicBean().apply { label = req.guarderRelationName; value = req.guarderRelation }
                vm.guarderName.value = req.guarderName
                vm.guarderIdCard.value = req.guarderIDCard
                vm.guarderPhone.value = req.guarderPhone
                vm.realnameType.value = req.realnameType
                vm.token.value = req.token
                // Each picture pair starts with false and keeps the saved picture value as its
                // second element.
                vm.picFront.value = false to req.picFront
                vm.picBack.value = false to req.picBack
                // A null or empty patType gives -1, and so does a code with no matching enum
                // entry; a code matching the third MedicalInsuranceType constant gives 2.
                vm.insuranceType.value = req.patType.takeIf { !it.isNullOrEmpty() }?.let { type -> MedicalInsuranceType.values().find { it.code == type } }?.ordinal ?: -1
                // A restored request is marked as not yet existing and as restored from the
                // request, for observers of these flags.
                vm.cardExists.value = false
                vm.restoredFromReq.value = true
            }
            bindInfo != null -> {
                vm.patientName.value = bindInfo.name
                vm.credType.value = bindInfo.credType
                vm.credNo.value = bindInfo.credNo
                // Binding info supplies the insurance type directly, without the code lookup used
                // for a saved request.
                vm.insuranceType.value = bindInfo.ybType
            }
            cardBean != null -> {
                // The mode given to the constructor is passed through to fillByCard unchanged.
                vm.fillByCard(cardBean, mode)
            }
        }
    }
}
