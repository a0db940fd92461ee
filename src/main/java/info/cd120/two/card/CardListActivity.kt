/*
 * Lists the user's visit cards and their card audit requests in one recycler view, newest first.
 * refreshList merges cardListLiveData and auditCardListLiveData whenever any of the three observed
 * live data changes. CardListAdapter then picks one of three layouts for each item from its
 * cardType. organCode is shared state: it comes from the intent, the organ filter popup can change
 * it, and every loadCardList call passes it, including pull-to-refresh and onRestart. The filter
 * popup opens only when the screen started without an organ code.
 */
package info.cd120.two.card

import app.base.VmBindingActivity
import app.callback.ClickDispatcher3
import app.callback.EventRouter
import kotlin.jvm.internal.Ref
import decoration.ItemDividerDecoration
import info.cd120.utils.DateFormatter
import app.util3.OrganCache
import app.util3.dpToPx
import app.util3.launchIO
import app.util3.setVisible
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import coil.loadAny
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.impl.PartShadowPopupView
import info.cd120.two.base.api.model.card.CardAuditBean
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.CardType
import info.cd120.two.base.api.model.common.OrganBean
import info.cd120.two.base.api.model.common.OrganListRes
import info.cd120.two.card.databinding.CardLibActivityCardListBinding
import info.cd120.two.card.databinding.CardLibCardListFilterPopBinding
import info.cd120.two.card.vm.CardListVm
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * 就诊卡，列表界面
 */
@Route(path = "/card/list")
class CardListActivity : VmBindingActivity<CardLibActivityCardListBinding, CardListVm>() {
    /**
     * This is set from the intent at the start of onCreate, before anything reads it; an empty
     * string means no organ filter.
     */
    lateinit var organCode: String
    lateinit var listAdapter: CardListAdapter

    // 筛选面板中的“全部”选项
    val allOrganItem by lazy {
        // An empty organCode matches the unfiltered state, so choosing this entry reloads the full
        // list and highlights the entry in the popup; the same instance heads every popup list.
        CardOrganBean().apply {
            organCode = ""
            organName = "全部"
        }
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("我的就诊卡")

        // 机构 code
        organCode = intent.getStringExtra("organCode").orEmpty()
        // This is fixed at creation. It keeps the filter enabled after a popup choice sets
        // organCode, and keeps the filter disabled for the whole life of a screen opened with an
        // organ code.
        val noneOrgan = organCode.isEmpty()

        // 刷新和加载
        binding.refreshLayout.setOnRefreshListener {
            // The listener reads organCode when the refresh happens, so it follows the current
            // filter choice.
            viewModel.loadCardList(organCode, true)
        }

        if (!noneOrgan) {
            // 存在机构 code，从缓存中获取机构信息
            var organList: List<OrganBean>? = OrganCache.organListCache?.get()
            // The soft-referenced list is tried first. If it was never set or has been cleared,
            // the disk cache is read instead, and a result found there is put back into the soft
            // reference for the next lookup.
            if (organList == null) {
                val res = OrganCache.readCacheObject("organ_list_cache_key") as OrganListRes?
                if (res != null) {
                    organList = res.organList
                    OrganCache.organListCache = SoftReference(organList)
                }
            }

            // The footer is labelled with the first organ whose code matches; with no cached list
            // or no match, the footer keeps the text from its layout.
            organ@ for (elem in organList.orEmpty()) {
                if (elem.organCode == organCode) {
                    binding.footerTextView.text = elem.organName
                    break@organ
                }
            }
        }

        // 设置机构选择面板
        binding.footerTextView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (noneOrgan) R.drawable.ic_card_arrowdown else 0, 0
        )
        // The arrow icon is set only when noneOrgan is true, and DrawableResetCallback puts it
        // back whenever the popup closes.
        val filterClick = View.OnClickListener {
            // 未指定机构时才可筛选
            if (noneOrgan) {
                XPopup.Builder(this)
                    .atView(binding.footerTextView)
                    .setPopupCallback(DrawableResetCallback(this))
                    .asCustom(FilterPop())
                    .show()
            }
        }
        binding.footerTextView.setOnClickListener(filterClick)
        binding.headerTextView.setOnClickListener { filterClick.onClick(binding.footerTextView) }

        // 设置就诊卡列表
        val divider = ItemDividerDecoration(activityContext, 1)
        divider.drawable = ColorDrawable(Color.TRANSPARENT)
        divider.dividerSize = dpToPx(this, 12f)
        binding.recyclerView.addItemDecoration(divider)
        // The adapter is created before the observers below are registered, because refreshList
        // writes to listAdapter and may run as soon as an observer is attached.
        listAdapter = CardListAdapter()
        binding.recyclerView.adapter = listAdapter
        // 进入卡详情; a failed audit (status 1) opens the registration again with its last request
        listAdapter.setOnItemClickListener(EventRouter(10, this))

        // 监听数据
        viewModel.cardListLiveData.observe(this) { refreshList() }
        viewModel.auditCardListLiveData.observe(this) { refreshList() }
        // refreshList does not read the organ list, yet a new organ list still rebuilds the card
        // list, so one load can rebuild it up to three times.
        viewModel.organListLiveData.observe(this) { refreshList() }
        // The first load and a filter choice pass false, while pull-to-refresh and onRestart pass
        // true.
        viewModel.loadCardList(organCode, false)
    }

    override fun onRestart() {
        // This runs when the user returns to this stopped screen, so the list reflects any change
        // made while it was hidden.
        super.onRestart()
        // 重新加载数据
        viewModel.loadCardList(organCode, true)
    }

    override fun onResume() {
        super.onResume()
        val lp = window.attributes
        // This is the same full-brightness setting as on the card details screen: 1.0f * 255 / 255
        // is 1.0f.
        lp.screenBrightness = 1.0f * 255 / 255
        window.attributes = lp
    }

    /**
     * 刷新列表数据
     */
    fun refreshList() {
        val list: MutableList<CardType> = mutableListOf()
        val cards = viewModel.cardListLiveData.value
        val audits = viewModel.auditCardListLiveData.value
        cards?.let { list.addAll(it) }
        // A null value from either live data is skipped. The comparator compares o2 to o1, so
        // larger times come first: a card bound at 2,000 ms sorts ahead of an audit updated at
        // 1,000 ms.
        audits?.let { list.addAll(it) }

        // 根据时间倒序
        list.sortWith { o1, o2 -> sortTime(o2).compareTo(sortTime(o1)) }

        listAdapter.setList(list)
        // finishRefresh is called on every rebuild, whether or not a pull-to-refresh started it.
        binding.refreshLayout.finishRefresh()
        binding.empty.setVisible(listAdapter.data.isEmpty())
    }

    // ----------------------------------------------
    // 筛选面板
    // ----------------------------------------------

    class DrawableResetCallback(
        private val activityRef: CardListActivity
    ) : SimpleCallback() {
        /**
         * This restores the down arrow when the popup closes; the popup only opens when that arrow
         * was set, so the footer returns to its initial icon.
         */
        override fun onDismiss(popupView: BasePopupView) {
            // 重置右侧箭头图标
            activityRef.binding.footerTextView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_card_arrowdown, 0
            )
        }
    }

    /**
     * 机构筛选面板
     */
    inner class FilterPop : PartShadowPopupView(activityContext) {
        /**
         * This is set in addInnerContent and read in onCreate, so it relies on addInnerContent
         * running first.
         */
        lateinit var popBinding: CardLibCardListFilterPopBinding

        override fun onCreate() {
            val adapter = OrganAdapter()
            // The list is rebuilt each time the popup is created: the all-organ entry comes first,
            // then the organ list if it has arrived.
            adapter.setList(mutableListOf<CardOrganBean>().apply {
                add(allOrganItem)
                viewModel.organListLiveData.value?.let {
                    addAll(it)
                }
            })
            popBinding.secondList.adapter = adapter
        }

        override fun addInnerContent() {
            popBinding = CardLibCardListFilterPopBinding.inflate(
                this@CardListActivity.layoutInflater, attachPopupContainer, false
            )
            attachPopupContainer.addView(popBinding.firstList)
        }

        inner class OrganAdapter :
            BaseQuickAdapter<CardOrganBean, BaseViewHolder>(R.layout.card_lib_item_filter_2, null) {
            override fun convert(holder: BaseViewHolder, item: CardOrganBean) {
                holder.setText(R.id.settemp, item.organName)
                // The entry whose code equals the current organCode is drawn in text_select_4 and
                // the rest in text_c6; with no filter, the highlighted entry is the all-organ one.
                holder.setTextColorRes(
                    R.id.settemp, if (item.organCode == this@CardListActivity.organCode) R.color.text_select_4
                    else R.color.text_c6
                )
                holder.itemView.setOnClickListener {
                    // 切换机构并重新加载
                    this@CardListActivity.organCode = item.organCode.orEmpty()
                    binding.footerTextView.text = item.organName
                    viewModel.loadCardList(this@CardListActivity.organCode, false)
                    this@FilterPop.dismiss()
                }
            }
        }
    }

    /**
     * 卡列表适配器
     */
    inner class CardListAdapter : BaseDelegateMultiAdapter<CardType, BaseViewHolder>() {

        val multiTypeDelegate = MultiTypeDelegate(0)

        init {
            val layouts = intArrayOf(
                R.layout.card_lib_item_card,
                R.layout.card_lib_item_card_bind,
                R.layout.card_lib_item_card_audit
            )
            // The three layouts are registered under item types 0, 1 and 2 in this order, so a
            // cardType of 1 uses card_lib_item_card_bind and a cardType of 2 uses
            // card_lib_item_card_audit.
            multiTypeDelegate.addItemTypeAutoIncrease(*layouts)
            setMultiTypeDelegate(multiTypeDelegate)
        }

        override fun convert(holder: BaseViewHolder, item: CardType) {
            // Any item that is not a CardBean is cast to CardAuditBean, so every other CardType
            // must be one.
            when (item) {
                is CardBean -> {
                    // 就诊卡列表
                    // 卡号前四位后四位保留，中间以*号替换
                    var cardOnly = item.cardNo
                    if (cardOnly.isNotEmpty()) {
                        // 截取
                        val num = cardOnly.length - 8
                        // The first and last four characters are kept and the rest become stars. A
                        // 13-character number, 1234567890123, gives num 5 and becomes
                        // 1234*****0123; a number of eight or fewer characters stays unchanged.
                        if (num > 0) {
                            cardOnly = cardOnly.replaceRange(
                                startIndex = 4,
                                endIndex = cardOnly.length - 4,
                                replacement = "*".repeat(num)
                            )
                        }
                    }

                    holder.setText(R.id.userName, item.patientName)
                        .setText(R.id.cardNum, cardOnly)
                        .setText(R.id.hospitalName, item.organName)
                        .setText(R.id.cardCode, "登记号：${item.organPmino.orEmpty()}")

                    val showBtn = holder.getView<ImageView>(R.id.showBtn).apply {
                        // 展示按钮: the card's big QR code
                        setOnClickListener(ClickDispatcher3(this@CardListAdapter, item, Ref.ObjectRef<String>().also { it.element = cardOnly }, 1))
                    }

                    if (item.isEhCard) {
                        // 电子卡
                        showBtn.tag = holder.bindingAdapterPosition

                        val position = holder.bindingAdapterPosition
                        // The QR bitmap is built in a background coroutine tied to the activity's
                        // lifecycle. It is applied on the main thread only if the button's tag
                        // still equals the position the work started for.
                        launchIO(this@CardListActivity.lifecycleScope) {
                            // 二维码图片
                            val img = viewModel.createQrCode(item.cardNo)
                            withContext(Dispatchers.Main) {
                                val btn = holder.getView<ImageView>(R.id.showBtn)
                                if (btn.tag == position) {
                                    btn.setImageBitmap(img)
                                }
                            }
                        }
                    } else {
                        holder.getView<ImageView>(R.id.hospitalIcon).loadAny(item.organLogo)
                    }
                }
                else -> {
                    // 审核卡
                    item as CardAuditBean

                    // 证件号前四位后四位保留，中间以*号替换
                    var cardOnly = item.credNo!!
                    // The credential number is masked the same way; an 18-character number keeps
                    // four characters at each end around 10 stars.
                    if (cardOnly.isNotEmpty()) {
                        // 截取
                        val num = cardOnly.length - 8
                        if (num > 0) {
                            cardOnly = cardOnly.replaceRange(
                                startIndex = 4,
                                endIndex = cardOnly.length - 4,
                                replacement = "*".repeat(num)
                            )
                        }
                    }

                    // An auditStatus of 0 means the audit is pending and shows the waiting tips;
                    // any other value shows auditMsg with a resubmit prompt, the warning colour
                    // and the failure background.
                    val success = item.auditStatus == 0
                    holder.setText(R.id.userName, "申请人：${item.patientName}")
                        .setText(R.id.cardNum, "证件号：${cardOnly}")
                        .setText(
                            R.id.auditState,
                            if (success) "提示：\n1.审核将于24小时内完成，请关注医院公众号领取健康卡。\n2.急诊科24小时接诊，危急重症患者请直接到急诊科办卡就诊。"
                            else "提示：${item.auditMsg}点击重新提交>>"
                        )
                        .setTextColorRes(
                            R.id.auditState,
                            if (success) R.color.audit_pending else R.color.warning
                        )
                        .setImageResource(
                            R.id.auditIcon,
                            if (success) R.drawable.ic_looking
                            else R.drawable.ic_repost
                        )

                    holder.itemView.setBackgroundResource(
                        if (success) R.drawable.ic_card_check_bg
                        else R.drawable.ic_card_userinfo_fail
                    )
                }
            }
        }

    }

    /**
     * 卡类型
     */
    class MultiTypeDelegate(mode: Int) : BaseMultiTypeDelegate<CardType>() {
        override fun getItemType(data: List<CardType>, position: Int): Int {
            // cardType must be one of the registered types 0 to 2 for the adapter to find a
            // layout.
            return data[position].cardType
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_FLAG = 0

        /** The list's sort key under the name the comparator uses. */
        @JvmStatic
        fun sortKeyOf(type: CardType): Long = sortTime(type)

        /**
         * 列表排序所用的时间
         */
        @JvmStatic
        fun sortTime(type: CardType): Long {
            // Cards sort by bindTime; audits sort by updateTime, falling back to createTime when
            // updateTime is null or empty.
            if (type is CardBean) {
                return DateFormatter.toMillis(type.bindTime)
            }
            val bean = type as CardAuditBean
            val updateTime = bean.updateTime
            return DateFormatter.toMillis(
                if (!updateTime.isNullOrEmpty()) bean.updateTime else bean.createTime
            )
        }
    }

}
