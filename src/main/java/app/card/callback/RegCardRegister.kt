/*
 * Builds a card-registration request from the current values of a form view model, sends it, and
 * reports the outcome back through that view model. It can first upload the front and back
 * pictures at the same time. The result is routed by error code to a deliver-record lookup, a
 * review event, a success event or a toast. The class is itself a suspend function of a
 * CoroutineScope, and the scope is used to run the uploads.
 */
package app.card.callback

import androidx.lifecycle.MutableLiveData
import app.util3.isSuccess
import info.cd120.two.base.api.model.card.QueryDeliverRecordReq
import info.cd120.two.base.api.model.card.RegCardReq
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.card.vm.RegCardFormVm
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 办卡请求（含认证图上传、交付记录查询）
 */
class RegCardRegister(
    private val formVm: RegCardFormVm,
    private val organCode: String,
    private val organName: String,
    private val realnameId: String,
    private val patType: String,
    private val pmiNo: String,
    private val needManualCheck: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every normal exit path dismisses the loading shown here. Each field is read from the form's
     * LiveData once, when the request is built, so later edits to the form do not change the
     * request.
     */
    suspend fun run(scope: CoroutineScope) {
        BaseViewModel.showLoading(formVm)
        val apiReq = RegCardReq()
        with(apiReq) {
            this.organCode = this@RegCardRegister.organCode
            this.organName = this@RegCardRegister.organName
            this.toRealnameId = realnameId
            patientName = formVm.patientName.value?.trim()
            credTypeCode = formVm.credTypeDic.value?.value
            credTypeName = formVm.credTypeDic.value?.label
            credNo = formVm.credNo.value
            // Gender falls back to 1 when no gender entry is selected or its value is not an
            // integer; for example, a value of "abc" yields 1.
            gender = formVm.genderDic.value?.value?.toIntOrNull() ?: 1
            genderName = formVm.genderDic.value?.label
            countryCode = formVm.countryDic.value?.value
            countryName = formVm.countryDic.value?.label
            nationCode = formVm.nationDic.value?.value
            nationName = formVm.nationDic.value?.label
            birthday = formVm.birthday.value
            tel = formVm.tel.value
            maritalCode = formVm.maritalDic.value?.value
            maritalName = formVm.maritalDic.value?.label
            provinceCode = formVm.provinceDic.value?.value
            provinceName = formVm.provinceDic.value?.label
            cityCode = formVm.cityDic.value?.value
            cityName = formVm.cityDic.value?.label
            cityAreaCode = formVm.cityAreaDic.value?.value
            cityAreaName = formVm.cityAreaDic.value?.label
            detailAddress = formVm.detailAddress.value
            patType = this@RegCardRegister.patType
            occupationCode = formVm.occupationDic.value?.value
            occupationName = formVm.occupationDic.value?.label
            guarderRelation = formVm.guarderRelationDic.value?.value
            guarderRelationName = formVm.guarderRelationDic.value?.label
            // Guardian name and phone are copied for every relation code except "0". A null
            // relation is not equal to "0", so they are copied in that case too.
            if (guarderRelation != "0") {
                guarderName = formVm.guarderName.value
                guarderPhone = formVm.guarderPhone.value
            }
            // The guardian ID card is copied only when the flag is exactly true; a null flag
            // counts as false.
            if (formVm.guarderIdCardRequired.value == true) {
                guarderIDCard = formVm.guarderIdCard.value
            }
            realnameType = formVm.realnameType.value
            token = formVm.token.value
            linkPmiNo = pmiNo
            authKey = formVm.authValidate.value?.authKey
            authCode = formVm.authCode.value
        }

        // Pictures go through the upload API only when all three conditions hold; otherwise
        // picFront and picBack stay unset on the request.
        val needApiUpload = formVm.picRequired.value == true &&
            !needManualCheck &&
            formVm.realnameType.value == "MANUAL_CHECK"

        if (needApiUpload) {
            // Each picture pair is (needs upload, local path or already uploaded url)
            val kimgFront = scope.async {
                // The front picture must be set here. If its first element is false, the second
                // element is returned as the finished URL and nothing is uploaded.
                val local = formVm.picFront.value!!
                if (!local.first) return@async local.second
                val bodyFile = File(local.second)
                val response =
                    CommonApiService.getService().ossUpload(
                        MultipartBody.Part.createFormData(
                            "file", bodyFile.name,
                            bodyFile.asRequestBody("multipart/form-data".toMediaType())
                        ), "platform", "card/register/${bodyFile.name}"
                    )
                response.data?.url
            }
            // The back pair is read once, outside the async block. The failure check below then
            // tests the same snapshot that decided whether to upload.
            val local = formVm.picBack.value
            // The back picture is optional: a null pair makes imgBack null without an upload.
            val kimgBack = scope.async {
                if (local?.first == true) {
                    val bodyFile = File(local.second)
                    val response =
                        CommonApiService.getService().ossUpload(
                            MultipartBody.Part.createFormData(
                                "file", bodyFile.name,
                                bodyFile.asRequestBody("multipart/form-data".toMediaType())
                            ), "platform", "card/register/${bodyFile.name}"
                        )
                    response.data?.url
                } else local?.second
            }

            // Both uploads were started before either is awaited, so they run concurrently.
            val imgFront = kimgFront.await()
            val imgBack = kimgBack.await()
            // The front URL must be non-empty, while the back URL is required only when the back
            // picture was actually uploaded. For example, a back pair of (false, "") passes this
            // check with an empty imgBack.
            if (imgFront.isNullOrEmpty() || (local?.first == true && imgBack.isNullOrEmpty())) {
                formVm.dismissLoading()
                BaseViewModel.showToast(formVm, "图片上传失败，请重试")
                return
            }

            apiReq.picFront = imgFront
            apiReq.picBack = imgBack
        }

        // Sent whether or not the picture upload step ran.
        val regRet = CommonApiService.getService().regCard(apiReq)

        // For this error code, a deliver record is queried from the request's child and guardian
        // fields. Guardian fields that were skipped above are sent as null.
        if (regRet.errCode == "2130068") {
            val rdRet = CommonApiService.getService().queryDeliverRecord(
                QueryDeliverRecordReq(
                    childBirth = apiReq.birthday,
                    childCredNo = apiReq.credNo,
                    childSex = apiReq.gender,
                    motherCredNo = apiReq.guarderIDCard,
                    motherName = apiReq.guarderName,
                    organCode = this.organCode,
                )
            )
            formVm.dismissLoading()
            // The record is published through a cast to MutableLiveData. It is posted, so
            // observers receive it on the main thread.
            if (rdRet.isSuccess()) {
                (formVm.deliverRecord as MutableLiveData<Any?>).postValue(rdRet.data)
            } else {
                BaseViewModel.showToast(formVm, regRet.msg)
            }
            return
        }

        // This code ends the flow with a review event instead of a success or error message.
        if (regRet.errCode == "2150000") {
            formVm.dismissLoading()
            formVm.reviewEvent.postValue(true)
            return
        }

        formVm.dismissLoading()
        // Any other code falls through here. A successful response posts 0 to successEvent, and
        // anything else shows the server message.
        if (regRet.isSuccess()) {
            formVm.successEvent.postValue(0)
            return
        }

        BaseViewModel.showToast(formVm, regRet.msg)
    }

    /** The registration as the view model launches it (nullable form values). */
    constructor(formVm: RegCardFormVm, organCode: String?, organName: String?, realnameId: String?, patType: String?,
                pmiNo: String?, needManualCheck: Boolean, continuation: Any?) :
        this(formVm, organCode.orEmpty(), organName.orEmpty(), realnameId.orEmpty(), patType.orEmpty(), pmiNo.orEmpty(), needManualCheck)

    /**
     * Lets an instance be passed wherever a suspend (CoroutineScope) -> Unit is expected,
     * delegating straight to run.
     */
    override suspend fun invoke(p1: CoroutineScope) = run(p1)
}
