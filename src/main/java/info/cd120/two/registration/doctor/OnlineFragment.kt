/*
 * Shows one doctor's online consultation services, using the organ, doctor, team and volunteer
 * codes from the fragment arguments and loading service options and expert teams through OnlineVm
 * on first resume. When serviceLiveData receives a service, TWPop opens; agreeing there loads the
 * user's cards, whose LiveData drives SelectPatientPop, and choosing a card runs checkConsult.
 * checkConsult asks for the consult constraint and then shows a refusal, asks for guardian
 * details, or opens WebActivity with URL-encoded JSON about the card, doctor and service. It reads
 * the service back from serviceLiveData, so a service must be set before a card is picked. Nested
 * popups show bookable time slots for the next seven days and HTML service notices.
 */
package info.cd120.two.registration.doctor

import info.cd120.utils.DateFormatter
import info.cd120.utils.ScreenUtils
import info.cd120.utils.DensityUtils
import com.blankj.utilcode.util.SpanUtils
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.callback.DispatchCallback
import app.callback.ExtrasSupplier
import app.registration.callbacks.OnlineSupplier
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import decoration.GridSpaceItemDecoration
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.netinquiry.ConsultConstraintRes
import info.cd120.two.base.api.model.netinquiry.QueryConsultConstraintReq
import info.cd120.two.base.api.model.netinquiry.QueryServWayReq
import info.cd120.two.base.api.model.netinquiry.ServBean
import info.cd120.two.base.api.model.netinquiry.ServiceCanBuyRes
import info.cd120.two.base.common.WebActivity
import info.cd120.two.base.dialog.BaseBottomPop
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.base.dialog.ConfirmPop
import info.cd120.two.base.dialog.SelectPatientPop
import info.cd120.two.registration.R
import info.cd120.two.registration.databinding.RegLibFragmentOnlineBinding
import info.cd120.two.registration.databinding.RegLibPopCannotConsultBinding
import info.cd120.two.registration.databinding.RegLibPopServiceNoticeBinding
import info.cd120.two.registration.databinding.RegLibTwPopBinding
import info.cd120.two.registration.doctor.vm.OnlineVm
import info.cd120.two.registration.vm.DoctorVm
import kotlinx.coroutines.launch
import listener.ServItemClickListener
import app.registration.callbacks.GuardianClickListener
import app.registration.callbacks.InvolvedTeamAdapter
import app.registration.callbacks.OnlineBookClickListener
import org.json.JSONObject
import info.cd120.utils.HtmlText
import app.util3.PushRouter
import app.util3.showPopupWithCallback
import app.util3.dpToPx
import app.util3.setTextColorRes
import app.util3.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 医生在线问诊服务
 */
class OnlineFragment : BaseFragment<RegLibFragmentOnlineBinding>() {

    /**
     * Each argument is read once, on first access, and becomes an empty string when the key is
     * missing, so later requests never get null for these codes.
     */
    val organId by lazy { arguments?.getString("organCode") ?: "" }
    /**
     * Despite its name, this holds the "doctorId" argument; it is the second field of
     * QueryServWayReq and the key for loadPractitionerComments.
     */
    val deptId by lazy { arguments?.getString("doctorId") ?: "" }
    val teamId by lazy { arguments?.getString("teamId") ?: "" }
    val volunteerId by lazy { arguments?.getString("volunteerId") ?: "" }
    /**
     * Set in onViewCreated and compared in onFirstResume and showServices, so it must be set
     * before either of them runs.
     */
    var serviceCode: String? = null
    /**
     * Built lazily by OnlineSupplier and cast; if the supplier returned another type, the first
     * access would throw ClassCastException.
     */
    val onlineVm by lazy { OnlineSupplier(this, 0).invoke() as OnlineVm }
    /**
     * Scoped to the host activity, so this fragment gets the same DoctorVm instance as other
     * fragments of that activity and reads the doctor they loaded.
     */
    val doctorVm by lazy { ViewModelProvider(requireActivity())[DoctorVm::class.java] }
    /**
     * Created lazily, so the first isShowing check in onResumed also builds the popup.
     */
    val selectPatientPop: SelectPatientPop by lazy {
        ExtrasSupplier(12, this).invoke() as SelectPatientPop
    }

    /**
     * Reloads cards only while the patient popup is open, so its list shows any card change made
     * while the fragment was not resumed; otherwise nothing is loaded here.
     */
    override fun onResumed() {
        if (selectPatientPop.isShowing()) {
            // 就诊人弹窗显示中时重新加载就诊卡
            onlineVm.loadUserCards(organId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty servCode argument falls back to "zxmz", so later comparisons always see
        // a non-empty code.
        serviceCode = arguments?.getString("servCode")
        if (serviceCode.isNullOrEmpty()) {
            serviceCode = "zxmz"
        }
        // Ten dp is converted to pixels for the grid spacing, so the gap looks the same on screens
        // of any density.
        binding.teamRecycler.addItemDecoration(
            GridSpaceItemDecoration(
                DensityUtils.dp2px(
                    10f
                )
            )
        )
        // Both the date and the title text close the whole host activity, not just this fragment.
        binding.dateText.setOnClickListener { requireActivity().finish() }
        binding.titleText.setOnClickListener { requireActivity().finish() }
        // checkConsult suspends, so it runs in lifecycleScope; the coroutine is cancelled when the
        // fragment's lifecycle is destroyed.
        selectPatientPop.onSelect = { bean: CardBean ->
            lifecycleScope.launch { checkConsult(bean) }
        }
        // Any non-null service selection shows the consent popup (TWPop) with its tip text; its
        // agree button loads the cards, then the patient popup, then checkConsult.
        onlineVm.serviceLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // The service itself goes to the popup's price and title, and the second item's
                // textContent becomes the agreement text; a null second item gives an empty
                // agreement.
                TWPop(result.first, result.second?.textContent).showPopupWithCallback()
            }
        }
        // Every new card list refreshes the open patient popup or opens it with them.
        onlineVm.cardsLiveData.observe(viewLifecycleOwner, app.providers.DispatchLambda(18, this)::invoke)
        // Every comments value is handed to the invoke method of the DispatchCallback built with
        // this fragment.
        onlineVm.commentsLiveData.observe(viewLifecycleOwner, DispatchCallback(24, this)::invoke)
    }

    /**
     * 初次进入请求医生服务及参与的专家团队
     */
    override fun onFirstResume() {
        // The coroutine is needed because the VM calls below suspend; the UI is only touched after
        // they return.
        lifecycleScope.launch {
            // This service code takes its own path: it loads cards when the team arrives, uses the
            // single-row adapter, and never shows the sold-out state or the team list.
            if (serviceCode == "pizjtd") {
                // The observer only loads cards for non-null team values; a null team is ignored.
                doctorVm.teamLiveData.observe(viewLifecycleOwner) { team ->
                    if (team != null) {
                        onlineVm.loadUserCards(organId)
                    }
                }
                onlineVm.loadPractitionerComments(deptId)
                val list = onlineVm.loadServWayConfig(
                    QueryServWayReq(
                        organId, deptId,
                        serviceCode
                    )
                )
                // A null config result shows an empty list instead of failing.
                showServices(list ?: emptyList())
                // Returning here skips the combined service and comment request below.
                return@launch
            }
            val pair =
                onlineVm.requestServiceAndComment(
                    QueryServWayReq(
                        organId, deptId,
                        serviceCode
                    ), deptId
                )
            // 过滤排班或者停诊
            val services = pair.first
            val comments = pair.second
            // Sold out means a non-empty list whose every service has status -1; status values
            // [-1, -1] give true, [-1, 0] give false.
            val soldOut = !services.isNullOrEmpty() && services.all { i -> i.serviceStatus == -1 }
            // Offline means every service has status 0, so a mix of statuses such as [0, -1] still
            // shows the list.
            val soldOutOffline = !services.isNullOrEmpty() && services.all { i -> i.serviceStatus == 0 }
            // A null or empty list, or an all-sold-out or all-offline one, falls to the else
            // branch and shows the fallback container.
            if (!services.isNullOrEmpty() && !soldOut && !soldOutOffline) {
                showServices(services)
                // Comments are loaded a second time through the VM only when services are shown.
                onlineVm.loadPractitionerComments(deptId)
            } else {
                if (soldOutOffline) {
                    // Only the all-offline case gets this message; the all-sold-out and empty
                    // cases keep the existing time text.
                    binding.timeText.text = "医生当前不在线，您可咨询其他在线医生"
                }
                // The fallback container replaces the service grid when nothing can be booked.
                binding.listContainer.setVisible(true)
                binding.teamRecycler.setVisible(false)
            }
            // The team section stays hidden for null or empty comments; a list of three gives the
            // header "参与专家团队(3)".
            if (!(comments.isNullOrEmpty())) {
                binding.teamListLayout.textView.text = "参与专家团队(${comments.size})"
                binding.teamListLayout.recyclerView.adapter =
                    InvolvedTeamAdapter(organId, comments)
                binding.teamListLayout.root.setVisible(true)
            }
        }
    }

    /** checkConsult as a coroutine body (ActionLambda 20 launches it for a picked card). */
    class ConsultCheckCoroutine(
        private val fragment: OnlineFragment,
        private val bean: CardBean,
        completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.checkConsult(bean)
    }

    /**
     * 咨询前检查：
     * 是否可咨询
     * 监护人是否实名
     */
    private suspend fun checkConsult(bean: CardBean) {
        // Read before the request so the constraint is checked against the doctor known at that
        // moment.
        var doctorBean = doctorVm.doctor.value
        // The request uses the picked card, the doctor's practitioner ID and the servCode of the
        // service currently in serviceLiveData, so all three must be set by now.
        val constraint: ConsultConstraintRes? = onlineVm.requestConstraint(
            QueryConsultConstraintReq(
                bean.cardId,
                doctorBean?.practitionerId,
                onlineVm.serviceLiveData.value?.first?.servCode
            )
        )
        // A null response ends the check silently, with no popup and no navigation.
        if (constraint == null) return
        // Missing flags count as allowed, so only an explicit false blocks the consult or asks for
        // guardian details.
        val canConsult = constraint.canConsult ?: true
        val hasGuarderInfo = constraint.hasGuarderInfo ?: true
        // The refusal is checked before the guardian check, so a patient who cannot consult never
        // sees the guardian prompt.
        if (!canConsult) {
            ConfirmPop.showMessage(requireContext(), constraint.cantConsultMsg)
        } else if (!hasGuarderInfo) {
            // The guardian prompt gets the card, so its button handler knows which patient to
            // complete.
            CommonCenterPop.show(
                requireContext(), "请完善监护人实名信息",
                "去完善", GuardianClickListener(this@OnlineFragment, bean)
            )
        } else {
            // The doctor is read again because the constraint request suspended and the
            // activity-scoped value may have changed meanwhile.
            doctorBean = doctorVm.doctor.value
            // Null doctor fields are handed straight to JSONObject.put; with a null value, put
            // removes the key, so missing fields are left out of the JSON.
            val doctorInfoJson: JSONObject = JSONObject()
            doctorInfoJson.put("doctorName", doctorBean?.doctorName)
            doctorInfoJson.put("hospitalTitleName", doctorBean?.hospitalTitleName)
            doctorInfoJson.put("portrait", doctorBean?.portrait)
            doctorInfoJson.put("organName", doctorBean?.organName)
            doctorInfoJson.put("deptName", doctorBean?.deptName)
            doctorInfoJson.put("personnelId", doctorBean?.personnelId)
            doctorInfoJson.put("practitionerId", doctorBean?.practitionerId)
            // teamId comes from the fragment arguments, not from the doctor, and is an empty
            // string when the argument was absent.
            doctorInfoJson.put("teamId", teamId)
            doctorInfoJson.put(
                "servCode",
                onlineVm.serviceLiveData.value?.first?.servCode
            )
            doctorInfoJson.put("organId", doctorBean?.organId)
            doctorInfoJson.put("specialLevel", doctorBean?.specialLevel)
            // Service price, way code and description all come from the service in
            // serviceLiveData.
            val serviceInfoJson: JSONObject = JSONObject()
            serviceInfoJson.put(
                "servWayCode",
                onlineVm.serviceLiveData.value?.first?.servWayCode
            )
            serviceInfoJson.put(
                "price",
                onlineVm.serviceLiveData.value?.first?.price
            )
            serviceInfoJson.put(
                "name",
                onlineVm.serviceLiveData.value?.first?.servWayDesc
            )
            // Card fields identify the patient on the web page; they all come from the card chosen
            // in SelectPatientPop.
            val cardInfoJson: JSONObject = JSONObject()
            cardInfoJson.put("patientId", bean.patientId)
            cardInfoJson.put("cardId", bean.cardId)
            cardInfoJson.put("patientName", bean.patientName)
            cardInfoJson.put("genderName", bean.genderName)
            cardInfoJson.put("patientAge", bean.patientAge)
            cardInfoJson.put("patientAgeName", bean.patientAgeName)
            cardInfoJson.put("credNo", bean.credNo)
            cardInfoJson.put("organPmino", bean.organPmino)
            cardInfoJson.put("cardNo", bean.cardNo)

            // The page gets its data as three query parameters, each a JSON string.
            val url = StringBuilder("https://h5.hospital.example/patient/#/pages/inquiry/disease-info/index?")
            // Each JSON is URL-encoded in UTF-8, so its braces, quotes and Chinese text stay
            // inside one query value.
            url.append("cardInfo=" + URLEncoder.encode(cardInfoJson.toString(), "utf-8"))
            url.append("&")
            url.append("doctorInfo=" + URLEncoder.encode(doctorInfoJson.toString(), "utf-8"))
            url.append("&")
            url.append("serviceInfo=" + URLEncoder.encode(serviceInfoJson.toString(), "utf-8"))
            // 群组固定参数
            if (onlineVm.serviceLiveData.value?.first?.servCode == "zxyz") {
                // volunteerId is appended as it is, without encoding, and is empty when the
                // argument was missing.
                url.append("&isFromGroup=2&volunteerId=$volunteerId")
            }
            // The action parameter is added only when the permission LiveData holds a non-empty
            // action.
            val action = onlineVm.permissionLiveData.value?.action
            if (!action.isNullOrEmpty()) {
                url.append("&action=$action")
            }
            WebActivity.UrlLauncher.openUrl(
                requireContext(),
                url.toString()
            )
        }
    }

    // 展示服务
    private fun showServices(list: List<ServBean>) {
        // The adapter is picked by the fragment's own serviceCode, not by the codes of the listed
        // services.
        val servAdapter: BaseQuickAdapter<ServBean, BaseViewHolder> = if (serviceCode == "pizjtd") {
            ServBeanAdapter(R.layout.reg_lib_item_serv_single, null)
        } else {
            ServWayAdapter()
        }
        // setList replaces any data with the given list; an empty list gives an empty grid.
        servAdapter.setList(list)
        // The click listener gets both the adapter and the fragment, so it can look up the tapped
        // item and act on the fragment.
        servAdapter.setOnItemClickListener(ServItemClickListener(servAdapter, this))
        // A new adapter is attached on every call, replacing the old one.
        binding.teamRecycler.adapter = servAdapter
    }

    /**
     * 服务
     */
    inner class ServWayAdapter : BaseQuickAdapter<ServBean, BaseViewHolder>(R.layout.reg_lib_item_serv_way, null) {
        override fun convert(holder: BaseViewHolder, item: ServBean) {
            // Status -1 and a canBuy result of "offline" are the two disabled states; each dims
            // the row and changes the bottom label.
            val disabled = item.serviceStatus == -1
            val disabledOffline = item.canBuy?.result == "offline"
            // The check view is gone for bookable items and visible for disabled ones, showing the
            // red tick for status -1 and the tips icon for offline.
            holder.setGone(
                R.id.itemCheckView,
                (!disabled && !disabledOffline)
            ).setImageResource(
                R.id.itemCheckView,
                if (disabled) R.drawable.ic_red_tick else R.drawable.ic_tips_dis
            )
            val leftView = holder.getView<ImageView>(R.id.itemLeftView)
            // Unknown service codes get resource 0, which leaves the icon empty.
            leftView.setImageResource(
                when (item.servCode) {
                    "zxmzyy" -> R.drawable.reg_lib_icon_serv_vip
                    "zxmz" -> R.drawable.reg_lib_icon_serv_wz
                    "zxyz" -> R.drawable.reg_lib_icon_serv_group
                    "txwz" -> R.drawable.reg_lib_icon_serv_wz
                    else -> 0
                }
            )
            leftView.alpha = if (disabled || disabledOffline) 0.5f else 1f
            val titleView = holder.getView<TextView>(R.id.itemTitleView)
            titleView.text = item.servCodeDesc
            titleView.alpha = if (disabled || disabledOffline) 0.5f else 1f
            val bottomView = holder.getView<TextView>(R.id.itemBottomView)
            if (disabled || disabledOffline) {
                // A status of -1 takes priority, so an item that is both disabled and offline
                // shows "推荐问诊".
                bottomView.text = if (disabled) "推荐问诊" else "上线时间"
                bottomView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_r_red, 0)
                bottomView.setTextColorRes(R.color.app_yellow)
            } else {
                //设置多个字体
                val builder = SpanUtils()
                // The price is formatted to two decimals, so 25 shows as "￥25.00" in red; the
                // period and message limit follow in grey.
                builder.append("￥%.2f".format(item.price))
                builder.setForegroundColor(Color.parseColor("#F4434A"))
                builder.append("/" + item.servTime + "小时(" + item.servLimit + "条)")
                builder.setForegroundColor(Color.parseColor("#666666"))
                // Converts 10 sp to pixels for the period text: with a scaled density of 3.0, 10 *
                // 3 + 0.5 = 30.5, which becomes 30.
                builder.setFontSize((10 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt())
                bottomView.text = builder.create()
                bottomView.isClickable = false
                bottomView.setOnClickListener(null)
            }
            // The listener gets both disabled flags, the item and the holder, so one listener type
            // serves bookable and disabled rows.
            bottomView.setOnClickListener(
                OnlineBookClickListener(
                    disabled,
                    this@OnlineFragment,
                    disabledOffline,
                    item,
                    holder
                )
            )
        }
    }

    class ServBeanAdapter(layoutId: Int, data: ArrayList<ServBean>?) :
        BaseQuickAdapter<ServBean, BaseViewHolder>(layoutId, data) {
        override fun convert(holder: BaseViewHolder, item: ServBean) {
            // Price, hours and message limit form one label; a price of 30, 24 hours and 20
            // messages give "￥30.00/24小时(20条)".
            holder.setText(
                R.id.itemRightView,
                "￥%.2f/%d小时(%d条)".format(item.price, item.servTime, item.servLimit)
            )
            holder.getView<TextView>(R.id.itemTitleView).text = item.servWayDesc
            // Every row in this adapter gets the same icon, whatever its service code.
            holder.setImageResource(
                R.id.itemLeftView,
                R.drawable.reg_lib_icon_serv_heitu
            )
        }
    }

    /**
     * 告知同意书
     */
    inner class TWPop(val bean: ServBean, val text: String?) : BottomPopupView(this@OnlineFragment.requireContext()) {
        /**
         * Set only in addInnerContent, so that method must run before onCreate reads the binding.
         */
        lateinit var popBinding: RegLibTwPopBinding

        /**
         * The height is capped at 80% of ScreenUtils.getScreenHeight(). For example, 2000 gives 1600.
         */
        override fun getMaxHeight(): Int {
            return (ScreenUtils.getScreenHeight() * 0.8f).roundToInt()
        }

        override fun onCreate() {
            popBinding.imageView.setOnClickListener { dismiss() }
            // The agree button is enabled only while the box is ticked, and tapping textView1 is
            // what ticks or unticks it.
            popBinding.textView1.setOnClickListener { view ->
                popBinding.checkBox.isChecked = !popBinding.checkBox.isChecked
                popBinding.textView2.isEnabled = popBinding.checkBox.isChecked
            }
            //服务
            popBinding.textView5.text = bean.servCodeDesc
            //协议
            popBinding.textView3.text = HtmlText.fromHtml(
                (text ?: "").replace("\n", "<br/>")
            )
            //需支付
            popBinding.textView4.text = "￥%.2f/次".format(bean.price)

            //添加协议
            val string: SpannableString = SpannableString("我已阅读并同意《在线问诊患者知情同意书》")
            val valueToSubstring: String = "《在线问诊患者知情同意书》"
            // The title starts after the 7 leading characters and runs for 13, so the link and
            // colour spans cover indexes 7 to 20, the end of the text.
            val position: Int = string.indexOf(valueToSubstring)
            string.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The consent form is opened by router path, with the organ code and a
                        // fixed text code as bundle extras.
                        PushRouter.navigate(
                            bundleOf(
                                "organCode" to organId,
                                "textCode" to "zxmz_informed_consent_form"
                            ), "/main/online"
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Removing the underline leaves the blue colour span as the only mark of
                        // the link.
                        ds.isUnderlineText = false
                    }
                }, position, position + valueToSubstring.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            string.setSpan(
                ForegroundColorSpan(Color.BLUE),
                position,
                position + valueToSubstring.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // LinkMovementMethod is what lets the ClickableSpan inside the check box text get
            // taps.
            popBinding.checkBox.setMovementMethod(LinkMovementMethod.getInstance())
            popBinding.checkBox.setClickable(false) // the movement method made it (long) clickable; only textView1 ticks it
            popBinding.checkBox.setLongClickable(false)
            // A transparent highlight stops the link from flashing a coloured background when
            // tapped.
            popBinding.checkBox.setHighlightColor(Color.TRANSPARENT)
            popBinding.checkBox.text = string
            popBinding.textView2.setOnClickListener {
                // Dismissing first and then loading cards lets the card LiveData observer open the
                // patient popup after this one is gone.
                dismiss()
                onlineVm.loadUserCards(organId)
            }
        }

        override fun addInnerContent() {
            // The layout is inflated detached and then added to the container by hand.
            popBinding = RegLibTwPopBinding.inflate(this@OnlineFragment.getLayoutInflater(), this.bottomPopupContainer, false)
            // Inflating with attachToParent false and then adding the root keeps the binding root
            // as the direct child of the container.
            this.bottomPopupContainer.addView(popBinding.root)
        }
    }

    inner class CannotConsultPop(val canBuyRes: ServiceCanBuyRes) :
        BaseBottomPop<RegLibPopCannotConsultBinding>(this@OnlineFragment.requireContext()) {
        override fun onCreate() {
            //设置文字
            binding.footerText.text =
                if (canBuyRes.result == "offline") "医生已离线，请在以下时段问诊" else "当前时段无号源，请在以下时段问诊"
            binding.iconImage.setOnClickListener { dismiss() }
            binding.titleText.setOnClickListener { dismiss() }
            // This text closes the whole activity rather than just the popup.
            binding.messageText.setOnClickListener { requireActivity().finish() }
            // A null list of config items counts as empty.
            val items: List<ServiceCanBuyRes.ServiceConfigItem?> = canBuyRes.serviceConfigItems ?: emptyList()
            // With no items, only the fallback button is shown and the day tabs and time list stay
            // hidden.
            if (items.isEmpty()) {
                //无可用时间
                binding.buttonText.setVisible(true)
                return
            }

            binding.doctorRecycler.addItemDecoration(
                GridSpaceItemDecoration(
                    dpToPx(10f)
                )
            )
            //初始选中星期
            var index = 0
            //7天的数据
            val weekData: ArrayList<WeekInfo> = ArrayList()
            // Builds seven days starting today; each has its full weekday name in the device
            // locale, a "MM/dd" date and its own Calendar.
            for (i: Int in 0 until 7) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, i)
                weekData.add(
                    WeekInfo(
                        SimpleDateFormat(
                            "EEEE", Locale.getDefault()
                        ).format(calendar.time),
                        DateFormatter.format(calendar.time, "MM/dd"), calendar
                    )
                )
            }
            binding.slotRecycler.setAdapter(object : BaseQuickAdapter<WeekInfo, BaseViewHolder>(R.layout.reg_lib_item_doc_slot, weekData) {
                override fun convert(holder: BaseViewHolder, item: WeekInfo) {
                    // A row is selected when its adapter position equals the shared index, which
                    // starts at 0 for today.
                    val selected: Boolean = index == holder.bindingAdapterPosition
                    holder.setText(R.id.weekText, item.week)
                        .setTextColorRes(R.id.weekText, if (selected) R.color.white else R.color.app_color)
                        .setText(R.id.dateText, item.date)
                        .setTextColorRes(R.id.dateText, if (!selected) R.color.p_page_bg else R.color.white)
                    holder.itemView.setBackgroundResource(
                        if (selected) R.drawable.shape_line_cover else R.drawable.shape_line
                    )
                    holder.itemView.setOnClickListener {
                        // After the index changes, notifyDataSetChanged rebinds every row so only
                        // the tapped day keeps the selected colours.
                        index = holder.bindingAdapterPosition
                        notifyDataSetChanged()
                        //点击查看号源
                        bindWeekDates(weekData, index, items, binding)
                    }
                }
            })

            //默认选今天
            bindWeekDates(weekData, index, items, binding)
            binding.slotRecycler.setVisible(true)
            binding.doctorRecycler.setVisible(true)
        }

        fun bindWeekDates(
            weekData: ArrayList<WeekInfo>,
            index: Int,
            items: List<ServiceCanBuyRes.ServiceConfigItem?>,
            binding: RegLibPopCannotConsultBinding,
        ) {
            // index must be within the seven-item list; it comes from the day adapter or is 0.
            val weekInfo: WeekInfo = weekData[index]
            //星期几
            val week: Int = weekInfo.cal.get(Calendar.DAY_OF_WEEK)
            val dates: ArrayList<ServiceCanBuyRes.UsableTime> = ArrayList()
            // Only the first item for that weekday is used; null items never match.
            val find: ServiceCanBuyRes.ServiceConfigItem? = items.firstOrNull { it?.week == (week - 1) }
            // A missing item or null or empty usable times leaves the list empty, so the time grid
            // shows no rows.
            find?.usableTimes?.let {
                if (it.isNotEmpty()) {
                    dates.addAll(it)
                }
            }
            // A new adapter is attached on every day change, replacing the previous day's times.
            binding.doctorRecycler.adapter = UsableTimeAdapter(
                this@CannotConsultPop.context,
                R.layout.reg_lib_item_doc_time, dates
            )
        }
    }

    inner class ServiceNoticePop(val notice: String?, @JvmField val onConfirm: (() -> Unit)?) :
        BaseCenterPop<RegLibPopServiceNoticeBinding>(this@OnlineFragment.requireContext()) {
        override fun onCreate() {
            // A null notice shows as empty text.
            binding.contentText.text = HtmlText.fromHtml(notice ?: "")
            binding.iconImage.setOnClickListener { dismiss() }
            binding.titleText.setOnClickListener { dismiss() }
            // The popup is dismissed before the callback runs, and a null callback only dismisses.
            binding.confirmText.setOnClickListener {
                dismiss()
                onConfirm?.invoke()
            }
        }
    }

    /**
     * Holds the weekday label and date shown on a day tab, plus the Calendar that bindWeekDates
     * reads the day of the week from.
     */
    data class WeekInfo(val week: String, val date: String, val cal: Calendar)
}
