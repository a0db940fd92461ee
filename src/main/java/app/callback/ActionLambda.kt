package app.callback

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.tencent.mm.opensdk.modelpay.PayReq

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import app.chat2.MenuItem
import app.click.BindCardAuthAction
import app.click.DicLiveDataDispatcher
import app.click.SelectionCallback
import app.core.AppUtils
import app.handlers.AppointCountdownLoop
import app.hospital.ClassifyPagerAdapter
import app.hospital.HealthZoneFragment
import info.cd120.two.ui.home.MsgFragment
import app.picker.CascadePicker
import app.registration.ui.DrugOrderHandler
import app.util3.WechatLoginHelper
import app.util3.densityLazy
import app.util3.setTextColorRes
import app.util3.setVisible
import app.util3.showPopupWithCallback
import info.cd120.utils.DensityUtils
import app.value.DecimalValue
import app.value.FieldsValue
import app.value.NullValue
import app.value.OrderItemValue
import app.value.RangeValue
import app.value.StringValue
import app.value.ValueBase

import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.card.OrganConfigModel
import info.cd120.two.base.api.model.common.CommentListRes
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes
import info.cd120.two.base.api.model.inpatient.OrderItemDetail
import info.cd120.two.base.api.model.media.ClassifyBean
import info.cd120.two.base.api.model.netinquiry.DoctorRes
import info.cd120.two.base.api.model.netinquiry.SessionBean
import info.cd120.two.base.api.model.netinquiry.SessionListRes
import info.cd120.two.base.api.model.pay.WxPayRes
import info.cd120.two.base.api.model.registration.AppointInfoRes
import info.cd120.two.base.api.model.registration.AppointOrderInfoRes
import info.cd120.two.base.api.model.registration.DocListOptionRes
import info.cd120.two.base.api.model.registration.QueryNoteRes
import info.cd120.two.base.api.model.registration.SpecAppointBean
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.base.api.model.user.UnbindWxRes
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.common.PayActivity
import info.cd120.two.base.dialog.ConfirmPop
import info.cd120.two.base.dialog.GraphCodePop
import info.cd120.two.card.BindCardActivity
import info.cd120.two.card.ModifyCardActivity
import info.cd120.two.card.ModifyContactPhoneActivity
import info.cd120.two.card.vm.BindCardVm
import info.cd120.two.card.vm.CardInfoVm
import info.cd120.two.card.vm.ModifyCardVm
import info.cd120.two.inpatient.ui.LeaveHospActivity
import info.cd120.two.inpatient.vm.LeaveHospListVm
import info.cd120.two.registration.AppointInfoActivity
import info.cd120.two.registration.AppointOrderActivity
import info.cd120.two.registration.AppointOrderInfoActivity
import info.cd120.two.registration.DoctorActivity
import info.cd120.two.registration.DoctorListActivity
import info.cd120.two.registration.SpecDocListActivity
import info.cd120.two.registration.doctor.OnlineFragment
import info.cd120.two.registration.doctor.vm.OnlineVm
import info.cd120.two.registration.vm.AppointInfoVm
import info.cd120.two.registration.vm.DoctorListVm
import info.cd120.two.registration.vm.NoticeVm
import info.cd120.two.registration.vm.SpecNoticeVm
import info.cd120.two.ui.home.HomeFragment
import info.cd120.two.ui.home.HospitalizeServiceActivity
import info.cd120.two.ui.home.MallItemAdapter
import info.cd120.two.user.vm.LogoffVm
import info.cd120.two.user.vm.RegVm
import info.cd120.two.user.vm.SafeVerifyVm
import info.cd120.two.user.vm.SecurityVm

/**
 * Shared one-argument callback; [actionId] selects which handler runs against [target].
 */
class ActionLambda(
    val actionId: Int,
    val target: Any
) : (Any?) -> Any {

    /**
     * Casts target and value to the types that the chosen actionId expects, then acts on them.
     * Every branch returns Unit, so the Any return type only satisfies the function type. A target
     * or value of the wrong type fails with ClassCastException at its cast, before that branch
     * does anything. Any actionId outside 0 to 28, negative ones included, falls into the final
     * else branch, which treats target as the message list fragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (actionId) {
            0 -> {
                val callback = target as (String) -> Any?
                val urlPrefix = value as String
                // Only prefixes of at most 20 characters reach the callback. A 21-character string
                // is dropped without notice, and the branch returns Unit either way.
                if (urlPrefix.length <= 20) {
                    callback.invoke(urlPrefix)
                }
                return Unit
            }

            1 -> {
                target as LogoffVm
                value as ConfigTextBean
                // postValue lets this branch run off the main thread, and LiveData delivers the
                // value on the main thread. If two posts come close together, observers may only
                // receive the second one.
                target.configText.postValue(value)
                return Unit
            }

            2 -> {
                target as RegVm
                value as GraphCodeRes
                target.graphCodeResult.postValue(value)
                return Unit
            }

            3 -> {
                target as SafeVerifyVm
                // The value is ignored, so any call to this branch only raises the loading flag.
                target.verifyLoading.postValue(true)
                return Unit
            }

            4 -> {
                target as SecurityVm
                value as UnbindWxRes
                target.unbindWxResult.postValue(value)
                return Unit
            }

            5 -> {
                target as PayActivity
                value as WxPayRes
                val fallbackCode = PayActivity.DEFAULT_CODE
                // Only a returnCode of 200 starts payment. Any other code shows the response
                // message in a dialog and sends no request.
                if (value.returnCode == 200) {
                    // Each PayReq field is copied one-to-one from the response data, with
                    // packageValue taken from packageX, so whatever the server returned reaches
                    // the SDK unchanged.
                    val wxReq = PayReq()
                    wxReq.appId = value.data.appid
                    wxReq.partnerId = value.data.partnerid
                    wxReq.prepayId = value.data.prepayid
                    wxReq.packageValue = value.data.packageX
                    wxReq.nonceStr = value.data.noncestr
                    wxReq.timeStamp = value.data.timestamp
                    wxReq.sign = value.data.sign
                    val wxApi = WechatLoginHelper.getWxApi()
                    wxApi.sendReq(wxReq)
                } else {
                    ConfirmPop.showMessage(target.self, value.msg)
                }
                return Unit
            }

            6 -> {
                target as BindCardActivity
                value as String
                val requestCode = BindCardActivity.requestCode
                val callback = BindCardAuthAction(target, value)
                // The same string is passed both as the popup content and into BindCardAuthAction,
                // so the popup and its callback work on the same activity and value.
                target.AuthPop(value, callback).showPopupWithCallback()
                return Unit
            }

            7 -> {
                target as ModifyCardActivity
                val dictionaries = target.dictionaries
                val regionPage = target.regionPage
                // The first part of the pair is the field code that selects the picker below. The
                // second part holds the dictionary entries the picker offers.
                value as Pair<String, List<DicBean>>
                val flag = ModifyCardActivity.FLAG_DEFAULT
                val fieldKey = value.first
                val dictionary = value.second
                // Address fields use a cascading region picker, the other fields a single-list picker.
                when (fieldKey) {
                    "HK", "JG", "CSD", "XZZ" -> {
                        // Pickers are cached per field code in regionPage, so the dictionary and
                        // LiveData bindings are fixed when a field is first opened. A later call
                        // with a different dictionary for the same code reuses the old picker.
                        var picker = regionPage.value.getOrDefault(fieldKey, null)
                        if (picker == null) {
                            // These Ref.ObjectRef holders carry up to three LiveData targets into
                            // DicLiveDataDispatcher. A holder left null means that level of the
                            // picker is not bound.
                            val fieldName = Ref.ObjectRef<MutableLiveData<DicBean>?>()
                            val provinceCodeField = Ref.ObjectRef<MutableLiveData<DicBean>?>()
                            val cityCodeField = Ref.ObjectRef<MutableLiveData<DicBean>?>()
                            when (fieldKey) {
                                "XZZ" -> {
                                    fieldName.element = (target.viewModel as ModifyCardVm).province
                                    provinceCodeField.element = (target.viewModel as ModifyCardVm).city
                                    cityCodeField.element = (target.viewModel as ModifyCardVm).cityArea
                                }
                                "CSD" -> {
                                    fieldName.element = (target.viewModel as ModifyCardVm).birthProvince
                                    provinceCodeField.element = (target.viewModel as ModifyCardVm).birthCity
                                    cityCodeField.element = (target.viewModel as ModifyCardVm).birthCityArea
                                }
                                "JG" -> {
                                    // JG binds only the province and city levels and leaves the
                                    // third holder null, which matches the false flag passed to
                                    // CascadePicker below.
                                    fieldName.element = (target.viewModel as ModifyCardVm).nativeProvince
                                    provinceCodeField.element = (target.viewModel as ModifyCardVm).nativeCity
                                }
                                "HK" -> {
                                    fieldName.element = (target.viewModel as ModifyCardVm).homeProvince
                                    provinceCodeField.element = (target.viewModel as ModifyCardVm).homeCity
                                    cityCodeField.element = (target.viewModel as ModifyCardVm).homeCityArea
                                }
                            }
                            // The third argument is false only for JG. For example, "HK" passes
                            // true with three bound levels, while "JG" passes false with two.
                            picker = CascadePicker(
                                target.self,
                                dictionary,
                                fieldKey != "JG"
                            )
                            picker.dispatcher = DicLiveDataDispatcher(fieldName, provinceCodeField, cityCodeField)
                            regionPage.value.put(fieldKey, picker)
                        }
                        picker.show()
                    }

                    "GJ", "HY", "MZ", "HZGX", "HZZY" -> {
                        // This works like the region picker cache but uses dictionaries, so each
                        // field code builds its options picker only once.
                        var popup = dictionaries.value.getOrDefault(fieldKey, null)
                        if (popup == null) {
                            val targetField = Ref.ObjectRef<MutableLiveData<DicBean>?>()
                            // This when both fills targetField and returns the picker title. Its
                            // else arm cannot be reached, because the outer branch admits only
                            // these five codes; a null title would still fall back to an empty
                            // one.
                            val popupTitle = when (fieldKey) {
                                "GJ" -> {
                                    targetField.element = (target.viewModel as ModifyCardVm).nativePlace
                                    "国籍"
                                }
                                "HY" -> {
                                    targetField.element = (target.viewModel as ModifyCardVm).marriage
                                    "婚姻状况"
                                }
                                "MZ" -> {
                                    targetField.element = (target.viewModel as ModifyCardVm).nativeNation
                                    "民族"
                                }
                                "HZGX" -> {
                                    targetField.element = (target.viewModel as ModifyCardVm).guarderRelation
                                    "关系"
                                }
                                "HZZY" -> {
                                    targetField.element = (target.viewModel as ModifyCardVm).occupation
                                    "职业"
                                }
                                else -> null
                            }
                            // SelectionCallback gets the holder and the same dictionary the picker
                            // shows, so a choice can be written back into that field's LiveData.
                            val callback = SelectionCallback(targetField, 0, dictionary)
                            popup = AppUtils.createOptionsPicker(
                                target.self,
                                popupTitle ?: "",
                                dictionary,
                                callback
                            )
                            dictionaries.value.put(fieldKey, popup)
                        }
                        popup.show()
                    }
                }
                // A field code that is in neither list opens no picker and simply returns.
                return Unit
            }

            8 -> {
                target as ModifyContactPhoneActivity
                value as String
                val flag = ModifyContactPhoneActivity.FLAG_DEFAULT
                // The new number is stored under the "phoneNum" extra before finish, so the
                // calling screen receives it along with the result.
                target.setResult(
                    -1,
                    Intent().putExtra("phoneNum", value)
                )
                target.finish()
                return Unit
            }

            9 -> {
                target as BindCardVm
                value as List<DicBean>
                val credTypeListLiveData = target.credTypeListLiveData
                val list = ArrayList<DicBean>()
                for (item in value) {
                    // Every entry whose value is "16" is dropped and the rest keep their order.
                    // For example, values 1, 16, 2 post 1, 2, and an empty input posts an empty
                    // list.
                    if (item.value != "16") {
                        list.add(item)
                    }
                }
                credTypeListLiveData.postValue(list)
                return Unit
            }

            10 -> {
                target as CardInfoVm
                value as OrganConfigModel
                target.organConfigLiveData.postValue(value)
                return Unit
            }

            11 -> {
                target as ModifyCardVm
                value as BaseResponse<Any>
                target.submitResult.postValue(value)
                return Unit
            }

            12 -> {
                target as LeaveHospActivity
                value as ArrayList<Nothing>
                val flag = LeaveHospActivity.FLAG_DEFAULT
                val adapter = target.adapter.value
                // The adapter's whole list is replaced, not appended to.
                adapter.setList(value)
                return Unit
            }

            13 -> {
                target as LeaveHospListVm
                value as DischargeDetailRes
                // Builds one flat row list for the fee screen: a header of patient fields, then
                // optional drug and check sections, then a totals row. Each row's kind is set by
                // its ValueBase subclass.
                val aftersalesRefundList = ArrayList<ValueBase>()
                val fieldsValue = FieldsValue()
                // Admission, bed and department fill the three text slots. Age, gender, name and
                // pmiNo fill the count and three value slots.
                fieldsValue.firstText = value.admissionTime
                fieldsValue.secondText = value.bedNo
                fieldsValue.thirdText = value.inpatientDepartment
                fieldsValue.countValue = value.patientAge
                fieldsValue.firstValue = value.patientGender
                fieldsValue.secondValue = value.patientName
                fieldsValue.thirdValue = value.pmiNo
                aftersalesRefundList.add(fieldsValue)
                val orderItemDetailList = value.orderItemDetailList
                if (orderItemDetailList != null) {
                    val medicineCostList = ArrayList<OrderItemDetail>()
                    val healthCheckList = ArrayList<OrderItemDetail>()
                    for (item in orderItemDetailList) {
                        val type = item.itemType
                        // Only itemType 0 counts as a drug cost; any other type, and a null type,
                        // goes to the check list. For example, types 0, 1, null give one drug row
                        // and two check rows.
                        if (type != null && type == 0) {
                            medicineCostList.add(item)
                        } else {
                            healthCheckList.add(item)
                        }
                    }
                    // The NullValue separator is added only when at least one section follows it.
                    // A detail with no items, or with a null item list, goes straight from the
                    // header to totals.
                    if (medicineCostList.isNotEmpty() || healthCheckList.isNotEmpty()) {
                        aftersalesRefundList.add(NullValue())
                        if (medicineCostList.isNotEmpty()) {
                            val titleValue = StringValue()
                            titleValue.text = "药品费用"
                            aftersalesRefundList.add(titleValue)
                            for (itemDetail in medicineCostList) {
                                val orderItemValue = OrderItemValue()
                                orderItemValue.orderItem = itemDetail
                                aftersalesRefundList.add(orderItemValue)
                            }
                            val drugSubTotal = value.orderItemDrugSubTotal
                            // When at least one drug row exists, the drug subtotal must be
                            // non-null, because the non-null assertion throws otherwise.
                            val decimalValue = DecimalValue(drugSubTotal!!)
                            aftersalesRefundList.add(decimalValue)
                        }
                        if (healthCheckList.isNotEmpty()) {
                            val titleValue = StringValue()
                            titleValue.text = "检查费用"
                            aftersalesRefundList.add(titleValue)
                            for (itemDetail in healthCheckList) {
                                val orderItemValue = OrderItemValue()
                                orderItemValue.orderItem = itemDetail
                                aftersalesRefundList.add(orderItemValue)
                            }
                            val checkSubTotal = value.orderItemCheckSubTotal
                            // The same rule holds for the check subtotal whenever check rows
                            // exist.
                            val decimalValue = DecimalValue(checkSubTotal!!)
                            aftersalesRefundList.add(decimalValue)
                        }
                    }
                }
                // The totals row reuses RangeValue slots to hold three figures: settlement amount,
                // total advance payment and total bill.
                val rangeValue = RangeValue()
                rangeValue.lowerBound = value.settlementAmount
                rangeValue.upperBound = value.totalAdvancePayment
                rangeValue.stepValue = value.totalBill
                aftersalesRefundList.add(rangeValue)
                // The row list is posted first and the raw detail second, so observers get both
                // the built rows and the original response.
                target.feeItems.postValue(aftersalesRefundList)
                target.dischargeDetail.postValue(value)
                return Unit
            }

            14 -> {
                target as AppointInfoActivity
                value as GraphCodeRes
                val flag = AppointInfoActivity.FLAG_DEFAULT
                // The popup is kept on the activity so it can be reached later. Its callback is a
                // DrugOrderHandler bound to this same activity.
                target.graphCodePop = GraphCodePop(
                    target.self,
                    value,
                    DrugOrderHandler(target)::invoke
                )
                target.self
                // A fresh PopupInfo is attached before show, replacing whatever info the popup
                // held before.
                val option = PopupInfo()
                val popupView: BasePopupView = target.graphCodePop!!
                popupView.popupInfo = option
                popupView.show()
                return Unit
            }

            15 -> {
                target as AppointOrderActivity
                value as List<CardOrganBean>
                // An empty organCode skips matching. Otherwise the first organ with an equal code
                // becomes the selected organ and its name is shown. With no match, the previous
                // selection and label stay.
                if (target.organCode.length > 0) {
                    val selectedOrgan = value.firstOrNull { updateSelectedOrgan ->
                        updateSelectedOrgan.organCode == target.organCode
                    }
                    if (selectedOrgan != null) {
                        target.selectedOrgan = selectedOrgan
                        target.binding2.tvType0.text = selectedOrgan.organName
                    }
                }
                return Unit
            }

            16 -> {
                target as AppointOrderInfoActivity
                value as AppointOrderInfoRes
                val flag = AppointOrderInfoActivity.FLAG_DEFAULT
                // The date text is the description, plus the time range on a second line when the
                // range is non-empty. For example, description "D" and range "R" give "D\nR", and
                // a null description starts from an empty string.
                val builder = StringBuilder(value.appointmentRecord.admDateTimeDescription ?: "")
                val admTimeRange = value.appointmentRecord.admTimeRange
                if (admTimeRange != null && admTimeRange.length != 0) {
                    builder.append("\n")
                    builder.append(admTimeRange)
                }
                target.binding2.dateText.setText(builder.toString())
                var textView = target.binding2.dateText
                var token = value.appointmentRecord.admDateTimeDescription ?: ""
                // Only the first occurrence of the description in the shown text is styled. An
                // empty description skips the styling step.
                if (token.length != 0) {
                    val originalText = textView.text
                    val styledText = SpannableStringBuilder(originalText)
                    val hintStyle = TextAppearanceSpan(textView.context, 2131952745)
                    val l = originalText.indexOf(token, 0, false)
                    if (l >= 0) {
                        // The span starts at l and covers token.length characters, so it styles
                        // only the description and never the appended time range.
                        styledText.setSpan(hintStyle, l, token.length + l, 33)
                    }
                    textView.setText(styledText)
                }
                val appointmentRecord = value.appointmentRecord
                val status = appointmentRecord.takeResult
                // A takeResult other than 1 or 2, null included, hides the content layout and only
                // shows department navigation. The status text is left untouched in that case.
                if (status == null || status != 1) {
                    val takeResult = appointmentRecord.takeResult
                    if (takeResult == null || takeResult != 2) {
                        val deptNode = target.binding2.contentLayout
                        deptNode.setVisible(false)
                        target.showDeptNavigation()
                        return Unit
                    }
                }
                val infoRich = appointmentRecord.takeResult
                // Reaching this point means takeResult is 1 or 2. A value of 2 shows the failure
                // text: with takeFailMsg "X" it reads "取号失败(X)", and with an empty or null message
                // it has no parenthesis.
                if (infoRich == null || infoRich != 1) {
                    val takeFailMsg = appointmentRecord.takeFailMsg
                    var failLabel = ""
                    if (takeFailMsg != null && takeFailMsg.length != 0) {
                        val message = appointmentRecord.takeFailMsg
                        failLabel = if (message != null) {
                            message
                        } else {
                            ""
                        }
                        failLabel = String.format("(%s)", failLabel)
                    }
                    target.binding2.statusText.text = "取号失败$failLabel"
                    target.binding2.statusText.setTextColor(Color.parseColor("#FFF4434A"))
                } else {
                    target.binding2.statusText.text = "取号成功"
                    target.binding2.statusText.setTextColor(Color.parseColor("#FF333333"))
                }
                // Both outcomes, 1 and 2, make the content visible before department navigation is
                // shown.
                val statusView = target.binding2.contentLayout
                statusView.setVisible(true)
                target.showDeptNavigation()
                return Unit
            }

            17 -> {
                target as DoctorActivity
                value as DoctorRes
                val flag = DoctorActivity.FLAG_DEFAULT
                val currentItem = target.binding2.vp.currentItem
                val departmentNode = target.binding2.tvDept
                // Pager page 1 shows the inquiry department name, and any other page shows the
                // regular department name.
                val index = if (currentItem == 1) {
                    value.inquiryDeptName
                } else {
                    value.deptName
                }
                departmentNode.text = index
                val textView = target.binding2.tvSpecTitle
                val specHint = value.specialLevel
                // The special title is visible only on page 1 and only when specialLevel is
                // non-empty.
                val visible = currentItem == 1 && specHint != null && specHint.length != 0
                textView.setVisible(visible)
                return Unit
            }

            18 -> {
                target as DoctorListActivity
                // The value may be null, which clears the department. The label then receives null
                // text.
                target.dept = value as TreeRes.Bean?
                val cancelNode = target.binding2.cancelText
                val ruleNode = target.dept
                cancelNode.text = ruleNode?.treeName
                // The list is reloaded from the start so its results match the department just
                // chosen.
                DoctorListActivity.reloadFromStart(target)
                return Unit
            }

            19 -> {
                target as SpecDocListActivity
                value as List<Nothing>
                val zeroValue = SpecDocListActivity.ZERO_VALUE
                // The date list is replaced as a whole.
                target.dateAdapter.setList(value)
                return Unit
            }

            20 -> {
                target as OnlineFragment
                value as CardBean
                val lifeCycleScope = target.lifecycleScope
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                val handleLifecycle = OnlineFragment.ConsultCheckCoroutine(target, value, null)
                lifeCycleScope.launch(block = handleLifecycle)
                return Unit
            }

            21 -> {
                target as OnlineVm
                value as CommentListRes
                target.commentsLiveData.postValue(value)
                return Unit
            }

            22 -> {
                target as AppointInfoVm
                val result = target.appointInfo
                value as AppointInfoRes
                // Any statusName other than "有号" shows the no-numbers toast. "有号" shows the
                // refresh toast only when an info value was already present, so the first load
                // shows no toast.
                if (value.statusName != "有号") {
                    BaseViewModel.showToast(target, "很抱歉，暂无号源")
                } else if (result.value != null) {
                    BaseViewModel.showToast(target, "刷新成功")
                }
                val noticeState = target.smsCode
                val people = target.noticeAgreed
                // The info is posted before the countdown check, so observers see it even when
                // registration has not opened yet.
                result.postValue(value)
                // A remaining time that does not parse as an integer counts as 0, which is handled
                // as already open.
                val remaining = try {
                    value.openNumTimeRemaining.toInt()
                } catch (syntaxException: Exception) {
                    0
                }
                // Any countdown job already held in api is cancelled first, so repeated refreshes
                // never leave two countdowns running.
                val timeRemaining = target.api
                if (timeRemaining != null) {
                    timeRemaining.cancel(null)
                }
                // For example, a remaining time of 30 sets the agreement flag to false and the
                // button text to "暂未开始". It then launches AppointCountdownLoop with 30,
                // errorMessage, the format string and pendingLabel, and stores that job in api so
                // a later refresh can cancel it.
                if (remaining > 0) {
                    people.postValue(false)
                    noticeState.postValue("暂未开始")
                    val coroutineLauncher = target.errorMessage
                    val pendingLabel = ExtrasSupplier(14, target)
                    target.api = target.launch {
                        AppointCountdownLoop(
                            remaining,
                            coroutineLauncher,
                            "%s 后可以挂号，请耐心等待",
                            { pendingLabel.invoke() }
                        )
                    }
                } else {
                    // With no time remaining, both the flag and the button text depend only on
                    // whether statusName is "有号".
                    val hasAccess = value.statusName == "有号"
                    val textFilter = people
                    textFilter.postValue(hasAccess)
                    noticeState.postValue(if (hasAccess) "确认挂号" else "暂无号源")
                }
                return Unit
            }

            23 -> {
                target as DoctorListVm
                value as DocListOptionRes
                target.optionList.postValue(value)
                // The whole option response is posted, and its date list is also posted on its
                // own.
                target.dateList.postValue(value.selDateHaveNoRespVos)
                return Unit
            }

            24 -> {
                target as NoticeVm
                // Any value that is not a QueryNoteRes, null included, posts an empty
                // QueryNoteRes, so observers always receive a value.
                if (value is QueryNoteRes) {
                    target.noteInfo.postValue(value)
                } else {
                    target.noteInfo.postValue(QueryNoteRes())
                }
                return Unit
            }

            25 -> {
                target as SpecNoticeVm
                value as ConfigTextBean
                target.configText.postValue(value)
                return Unit
            }

            26 -> {
                target as HealthZoneFragment
                value as List<ClassifyBean>?
                val viewPager = target.binding3.viewPager
                val titleRes = target.childFragmentManager
                // A null list returns before the pager is touched, so any previous adapter stays
                // in place.
                if (value == null) {
                    return Unit
                }
                val resource = ClassifyPagerAdapter(titleRes, true, value)
                viewPager.adapter = resource
                // Every page except the current one is kept offscreen. For example, 5 classes give
                // a limit of 4.
                target.binding3.viewPager.offscreenPageLimit = value.size - 1
                val pagerTab = target.binding3.tabLayout
                // Tab titles follow the list order, one classifyName per page. The tab layout is
                // then linked to the same pager.
                val columns = ArrayList<String>(value.size)
                val input = value.iterator()
                while (input.hasNext()) {
                    val info = input.next()
                    val image = info.classifyName
                    columns.add(image)
                }
                val columnNames = columns.toTypedArray()
                val viewPager2 = target.binding3.viewPager
                pagerTab.tabTitles = columnNames
                pagerTab.setupWithViewPager(viewPager2)
                return Unit
            }

            27 -> {
                target as HospitalizeServiceActivity
                value as PageBean
                val defaultMargin = HospitalizeServiceActivity.DEFAULT_MARGIN
                // A null resourceInfo returns before the title or the layout is changed.
                val resourceInfo = value.resourceInfo ?: return Unit
                val organInfo = value.organInfo
                val topViewMargin = organInfo?.organName
                target.title = topViewMargin
                // The dynamic sections are removed first, so each call rebuilds them instead of
                // stacking duplicates.
                target.binding2.layoutSecond.removeAllViews()
                val items = resourceInfo.moduleList

                if (items != null) {
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // moduleType picks how a module is drawn: 0 for the notice text, 1 for
                        // menus, 2 for banners. Other types are skipped.
                        when (item.moduleType) {
                            0 -> {
                                if (item.moduleCode == "announcement") {
                                    val param = item.param
                                    val entry: Any? = param?.get("text")
                                    val input = entry as? String
                                    // The notice bar is visible only when the "text" parameter is
                                    // a non-empty String. A value of any other type counts as
                                    // missing.
                                    target.binding2.llNotice.setVisible(input != null && input.length != 0)
                                    target.binding2.textEighth.text = input
                                    target.binding2.textEighth.isSelected = true
                                }
                            }
                            1 -> {
                                // The top-menu module fills the existing recyclerList. Every other
                                // type-1 module adds a new bold title and a four-column grid to
                                // layoutSecond, in module order.
                                if (item.moduleCode == "medical_top_menu") {
                                    val source = target.self
                                    val menuInfoList = item.menuInfoList
                                    val mapped = ArrayList<MenuItem>(menuInfoList.size)
                                    val contentIterator = menuInfoList.iterator()
                                    while (contentIterator.hasNext()) {
                                        val bean = contentIterator.next()
                                        val name = MenuItem(bean.menuName, bean.imgUrl, bean)
                                        mapped.add(name)
                                    }
                                    val count = target.organCode
                                    val mapTitle = target.eventId
                                    val adapter = MallItemAdapter(source, 2131558594, mapped, count, mapTitle)
                                    target.binding2.recyclerList.adapter = adapter
                                } else {
                                    val sourceMoreInfo = target.self
                                    val elements = TextView(sourceMoreInfo)
                                    elements.setTextColorRes(2131099698)
                                    elements.setTextSize(17.0f)
                                    elements.setTypeface(Typeface.DEFAULT_BOLD)
                                    elements.text = item.moduleName
                                    val cardMaxWidth = ViewGroup.MarginLayoutParams(-2, -2)
                                    // Margins are given in dp and converted through DensityUtils
                                    // before they are applied.
                                    cardMaxWidth.topMargin = DensityUtils.dp(21)
                                    cardMaxWidth.setMarginStart(DensityUtils.dp(16))
                                    target.binding2.layoutSecond.addView(elements, cardMaxWidth)
                                    val sourceName = RecyclerView(target.self)
                                    sourceName.overScrollMode = View.OVER_SCROLL_NEVER
                                    val contextRef = target.self
                                    sourceName.layoutManager = GridLayoutManager(contextRef, 4)
                                    val sourceChild = target.self
                                    val source2 = item.menuInfoList
                                    val mappedList = ArrayList<MenuItem>(source2.size)
                                    val contentIteratorSource2 = source2.iterator()
                                    while (contentIteratorSource2.hasNext()) {
                                        val bean = contentIteratorSource2.next()
                                        val name = MenuItem(bean.menuName, bean.imgUrl, bean)
                                        mappedList.add(name)
                                    }
                                    val spanCount = target.organCode
                                    val typeKey = target.eventId
                                    val adapterSource2 = MallItemAdapter(sourceChild, 2131558595, mappedList, spanCount, typeKey)
                                    sourceName.adapter = adapterSource2
                                    val listLayout = ViewGroup.MarginLayoutParams(-1, -2)
                                    listLayout.topMargin = DensityUtils.dp(10)
                                    target.binding2.layoutSecond.addView(sourceName, listLayout)
                                }
                            }
                            2 -> {
                                // Only the two banner codes are drawn. The top banner gets 16 dp
                                // and the middle banner 10 dp as the spacing argument to
                                // setupBanner.
                                if (item.moduleCode == "medical_top_banner") {
                                    val rollPager = target.binding2.topBanner
                                    val condition = densityLazy
                                    val selection = DensityUtils.dp(16)
                                    target.setupBanner(rollPager, selection, item)
                                } else if (item.moduleCode == "medical_mid_top_banner") {
                                    val rollPager = target.binding2.middleBanner
                                    val condition = densityLazy
                                    val selection = DensityUtils.dp(10)
                                    target.setupBanner(rollPager, selection, item)
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            28 -> {
                target as HomeFragment
                value as SpecAppointBean?
                val deptLabel: View = target.binding3.tvNavAddress
                // A label that has no layout parameters makes this line throw
                // NullPointerException.
                val receiverName = deptLabel.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                receiverName.width = -2
                deptLabel.layoutParams = receiverName
                return Unit
            }

            else -> {
                target as MsgFragment
                val Message = (value as SessionListRes).content
                val ConvertMsgItem = Ref.ObjectRef<ArrayList<SessionBean>>()
                // The merge starts from a copy of the adapter's current list, so appending never
                // changes the list the adapter still holds.
                val ConvertDateItem = target.sessionAdapter.currentList
                ConvertMsgItem.element = ArrayList<SessionBean>(ConvertDateItem)
                // Page 1 replaces the list with the response and turns loading more back on.
                if (target.pageIndex == 1) {
                    target.binding3.refreshLayout.setNoMoreData(false)
                    ConvertMsgItem.element = ArrayList<SessionBean>(Message)
                } else if (Message.isEmpty()) {
                    target.pageIndex -= 1
                    target.binding3.refreshLayout.finishLoadMoreWithNoMoreData()
                    return Unit
                } else {
                    // Any other page adds its sessions to the end of the copied list.
                    ConvertMsgItem.element.addAll(Message)
                }
                val DateGroupItem = target.lifecycleScope
                // The merged list reaches the submit coroutine through the shared Ref holder, and
                // that coroutine runs in the fragment's lifecycleScope.
                val UserItem = MsgFragment.SubmitListCoroutine(target, ConvertMsgItem, null)
                DateGroupItem.launch(block = UserItem)
                return Unit
            }
        }
    }
}
