/*
 * Runs a payment centre screen with two pages of PaymentListFragment lists, a start and end date
 * label, and a drop-down filter panel that can list hospital branches, cards or PaymentInfo types.
 * onCreate sets a one-month date range, wires the pager, tabs and click listeners, observes the
 * view model's refreshing and loading values, and requests the card list. showFilter fills
 * rvFilter with an adapter picked by index and slides it down after a posted pass. hideFilter
 * slides it up, and filterIndex (-1 when closed) records which filter is open, which the back key
 * also checks. OrderNavigator maps an order type string to its detail screen, and
 * refreshCurrentTab asks the shown page to reload.
 */
package info.cd120.two.ui.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.base.VmBindingActivity
import app.vm.ActionDispatcher as ObserveAction
import app.click.MultiClickListener
import app.click.action.ActionClickListener
import info.cd120.utils.DateFormatter
import app.handlers.CallbackHandler
import app.online.callbacks.ClickAction
import app.online.callbacks.ClickCallback
import app.online.callbacks.ClickHandler
import app.payment.ui.PaymentClickListener
import app.payment.ui.PaymentInfo
import app.payment.ui.PaymentOrganClickListener
import app.registration.ui.FadeAnimatorListener
import app.registration.ui.FilterAnimatorListener
import app.registration.ui.MultiAnimatorListener
import app.registration.ui.ActionClickListener as IndexedClickListener
import app.util3.getMainHandler
import app.util3.setTextColorRes
import app.util3.setVisible
import app.vm.ActionDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.common.WebActivity
import info.cd120.two.databinding.ActivityPaymentBinding
import info.cd120.two.ui.payment.vm.PaymentVm
import java.util.Calendar
import java.util.Date
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * ARouter registers this screen under the path, so it can be opened by route string.
 */
@Route(path = "/main/payment")
class PaymentActivity : VmBindingActivity<ActivityPaymentBinding, PaymentVm>() {

    /**
     * Taken from the intent in onCreate, or empty when the extra is missing, and sent in
     * QueryCardListReq.
     */
    lateinit var organCode: String
    /**
     * Both dates are assigned in onCreate before updateDateText reads them; reading either earlier
     * throws because they are lateinit.
     */
    lateinit var startDate: Date
    lateinit var endDate: Date

    /**
     * Holds the animation started by hideFilter, so the next hide cancels it before starting
     * another; showFilter does not store its own animator here.
     */
    var filterAnimator: ViewPropertyAnimator? = null

    /**
     * Extra entry that showFilter puts first in the hospital filter list.
     */
    private val organLazy = lazy {
        CardOrganBean().apply {
            organName = "所有院区"
            organCode = ""
        }
    }
    /**
     * Starts as the very same object as the extra entry; OrganAdapter compares by organName, so
     * any organ with an equal name also shows as selected.
     */
    @JvmField
    var selectedOrgan = organLazy.value

    /**
     * Extra entry that showFilter puts first in the card filter list.
     */
    private val cardLazy = lazy {
        CardBean().apply {
            cardId = ""
            patientName = "所有人员"
        }
    }
    /**
     * CardAdapter compares by cardId, so rows are highlighted by id and not by object identity.
     */
    @JvmField
    var selectedCard = cardLazy.value

    /** The "all patients" entry as app.click.action.ActionClickListener 6 reads it. */
    @JvmField
    val allCardLazy = cardLazy

    /**
     * FilterAdapter highlights the PaymentInfo equal to this value.
     */
    @JvmField
    var filterType: PaymentInfo = PaymentInfo.ALL

    /**
     * Page 0 of the pager; built on first access, either by getItem or by refreshCurrentTab's
     * fallback.
     */
    private val firstFragmentLazy = lazy {
        PaymentListFragment.newInstance(true)
    }
    /**
     * Page 1, built the same way with false.
     */
    @JvmField
    val secondFragmentLazy = lazy {
        PaymentListFragment.newInstance(false)
    }

    /** The fragments the pager actually shows, including ones restored by the fragment manager. */
    @JvmField val tabFragments = arrayOfNulls<PaymentListFragment>(2)

    /**
     * postValue hands the current page to observers later on the main thread; if several posts
     * arrive before that, only the latest value is delivered.
     */
    override fun onPathNavigated(path: String) {
        viewModel.selectedTab.postValue(binding.vp.currentItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "缴费中心"
        // The same value feeds the card list request below.
        organCode = intent.getStringExtra("organCode") ?: ""

        // endDate takes the current time first, then the calendar moves back one month and its
        // time becomes startDate; getTime returns a new Date, so the add does not change endDate.
        // Calendar clamps the day, so the 31st steps back to the last day of a shorter month.
        startDate = Calendar.getInstance().run {
            endDate = time
            add(Calendar.MONTH, -1)
            time
        }
        // Must run after both dates are set, since it reads both.
        updateDateText()

        // Page 0 is titled unpaid and page 1 paid.
        binding.tabLayout.setTabTitles(0, arrayOf("待缴费", "已缴费"))
        binding.vp.adapter = TabPagerAdapter()
        binding.tabLayout.setupWithViewPager(binding.vp)
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing
            }

            // The date row shows only on the paid page and the type filter only on the other.
            // ViewPager does not call this for the first page, so the starting visibility comes
            // from the layout.
            override fun onPageSelected(position: Int) {
                binding.llDate.setVisible(position == 1)
                binding.flType.setVisible(position != 1)
            }
        })

        // feeText and amountText show the start and end dates written by updateDateText.
        binding.feeText.setOnClickListener(ClickAction(9, this))
        binding.amountText.setOnClickListener(ClickHandler(7, this))
        binding.upperFrame.setOnClickListener(PaymentOrganClickListener(this, 1))
        binding.middleFrame.setOnClickListener(ClickCallback(6, this))
        binding.flType.setOnClickListener(PaymentClickListener(this, 0))

        // Tapping the divider behind the panel closes the filter; hideFilter does nothing when no
        // filter is open.
        binding.divider.setOnClickListener {
            hideFilter()
        }

        // Observers are tied to this activity's lifecycle and stop when it is destroyed.
        viewModel.refreshing.observe(this, ObserveAction(2, this)::invoke)
        viewModel.loading.observe(this, CallbackHandler(20, this)::invoke)

        // The callback receives the view model rather than the activity.
        viewModel.request<Any?>(
            "ppclient/cardservice/usercardList",
            arrayOf<Any>(QueryCardListReq(organCode)),
            callback = CallbackHandler(26, viewModel)
        )

        // Same listener class as upperFrame but with code 0 instead of 1.
        binding.titleText.setOnClickListener(PaymentOrganClickListener(this, 0))
    }

    /**
     * Acts only while a filter is open: it resets the drawables on the three filter labels,
     * cancels any earlier hide, and moves rvFilter up by its measured height over 200 ms.
     * filterIndex is not reset in this method.
     */
    fun hideFilter() {
        if (filterIndex != -1) {
            binding.organText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231083, 0)
            binding.cardText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231083, 0)
            binding.typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231083, 0)
            filterAnimator?.cancel()
            val rvFilter: View = binding.rvFilter
            // The divider's alpha is read before the slide starts, so the fade listener starts
            // from the value on screen.
            val alpha = binding.divider.alpha
            // Slide the filter list up out of view while the mask fades
            val animator = rvFilter.animate().translationY(-rvFilter.measuredHeight.toFloat())
                .setListener(FilterAnimatorListener(4, this))
                .setUpdateListener(FadeAnimatorListener(this, alpha, 3))
                .setDuration(200L)
            filterAnimator = animator
            animator?.start()
        }
    }

    /**
     * Call after changing startDate or endDate; both dates use the yyyy-MM-dd pattern.
     */
    fun updateDateText() {
        binding.feeText.text = DateFormatter.format(startDate, "yyyy-MM-dd")
        binding.amountText.text = DateFormatter.format(endDate, "yyyy-MM-dd")
    }

    fun showFilter(index: Int) {
        // Tapping the filter that is already open closes it
        if (filterIndex == index) {
            hideFilter()
            return
        }
        val rvFilter = binding.rvFilter
        // Index 0 lists hospitals, 1 lists cards, and any other value lists every PaymentInfo. The
        // first two lists start with the extra entry, then the view model's values, or nothing
        // when those are null; two loaded organs give three rows.
        val adapter: BaseQuickAdapter<*, *> = when (index) {
            0 -> OrganAdapter().apply {
                val list = ArrayList<CardOrganBean>()
                list.add(organLazy.value)
                list.addAll(viewModel.organs.value ?: emptyList())
                setList(list)
            }
            1 -> CardAdapter().apply {
                val list = ArrayList<CardBean>()
                list.add(cardLazy.value)
                list.addAll(viewModel.cards.value ?: emptyList())
                setList(list)
            }
            else -> FilterAdapter().apply {
                setList(PaymentInfo.values().toList())
            }
        }
        rvFilter.adapter = adapter
        // The container is shown only when opening from closed; switching straight from one filter
        // to another keeps it visible and just swaps the adapter.
        if (filterIndex == -1) {
            binding.flFilter.setVisible(true)
        }
        // Posting waits until rvFilter has been measured with its new adapter, so measuredHeight
        // is current; filterIndex changes only when the slide begins.
        getMainHandler().post {
            filterIndex = index
            // Starts one full height above its place and slides down to zero over 200 ms.
            rvFilter.translationY = -rvFilter.measuredHeight.toFloat()
            rvFilter.animate().translationY(0f).setListener(MultiAnimatorListener(4, this)).setDuration(200L).start()
        }
    }

    /**
     * With this behaviour only the shown page reaches the resumed state.
     */
    private inner class TabPagerAdapter : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = 2

        /**
         * super returns a fragment the fragment manager restored, or one from getItem; storing it
         * lets refreshCurrentTab reach the fragment actually on screen even after a restore.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position).also {
                tabFragments[position] = it as? PaymentListFragment
            }
        }

        /**
         * Called only when the fragment manager holds no fragment for that position.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> firstFragmentLazy.value
                else -> secondFragmentLazy.value
            }
        }
    }

    /**
     * Shows hospital rows and marks the selected one with a deeper colour and a check drawable.
     */
    private inner class OrganAdapter : BaseQuickAdapter<CardOrganBean, BaseViewHolder>(R.layout.item_payment_filter, null) {

        override fun convert(holder: BaseViewHolder, item: CardOrganBean) {
            val selected = item.organName == selectedOrgan.organName
            holder.getView<TextView>(R.id.title_text).run {
                text = item.organName
                setTextColorRes(if (selected) R.color.text_deep else R.color.text_normal)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, if (selected) {
                    R.drawable.ic_diagnose_selected
                } else 0, 0)
            }
            holder.itemView.setOnClickListener(ActionClickListener(this@PaymentActivity, 6, item))
        }
    }

    /**
     * Shows patient names from the cards; selection is matched by cardId.
     */
    private inner class CardAdapter : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.item_payment_filter, null) {

        override fun convert(holder: BaseViewHolder, item: CardBean) {
            val selected = item.cardId == selectedCard.cardId
            holder.getView<TextView>(R.id.title_text).run {
                text = item.patientName
                setTextColorRes(if (selected) R.color.text_deep else R.color.text_normal)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, if (selected) {
                    R.drawable.ic_diagnose_selected
                } else 0, 0)
            }
            holder.itemView.setOnClickListener(MultiClickListener(this@PaymentActivity, 4, item))
        }
    }

    /**
     * One row per PaymentInfo value, showing its label.
     */
    private inner class FilterAdapter : BaseQuickAdapter<PaymentInfo, BaseViewHolder>(R.layout.item_payment_filter, null) {

        override fun convert(holder: BaseViewHolder, item: PaymentInfo) {
            val selected = item == filterType
            holder.getView<TextView>(R.id.title_text).run {
                text = item.label
                setTextColorRes(if (selected) R.color.text_deep else R.color.text_normal)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, if (selected) {
                    R.drawable.ic_diagnose_selected
                } else 0, 0)
            }
            // IndexedClickListener is the registration ActionClickListener, a different class from
            // the one OrganAdapter uses.
            holder.itemView.setOnClickListener(IndexedClickListener(this@PaymentActivity, 10, item))
        }
    }

    /**
     * -1 means no filter is open; otherwise it is the index last given to showFilter once its
     * slide began.
     */
    var filterIndex = -1

    /**
     * While a filter is open, the back key closes it and consumes the event; otherwise the default
     * handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (filterIndex != -1) {
                hideFilter()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    object OrderNavigator {

        /**
         * Opens the screen for orderType; a null or unlisted type opens nothing. cardId,
         * organCode, hisOrderNo, dataChannel and admId reach only the medical pay screen, and
         * isPrepaid goes out as its type extra or into the convenience URL.
         */
        @JvmStatic
        fun openOrderDetail(
            context: Context,
            isPrepaid: Int,
            orderType: String?,
            orderId: String?,
            cardId: String?,
            organCode: String?,
            hisOrderNo: String? = null,
            dataChannel: String? = null,
            admId: String? = null
        ) {
            when (orderType) {
                "MEDICAL_PAY_ORDER" -> {
                    val intent = Intent(context, PaymentInfoActivity::class.java)
                    intent.putExtra("type", isPrepaid)
                    intent.putExtra("cardId", cardId)
                    intent.putExtra("organCode", organCode)
                    intent.putExtra("outpatientId", orderId)
                    intent.putExtra("hisOrderNo", hisOrderNo)
                    intent.putExtra("dataChannel", dataChannel)
                    intent.putExtra("admId", admId)
                    context.startActivity(intent)
                }
                "ONLINE_MEDICAL_DRUG_PAY_ORDER" -> {
                    DrugOrderActivity.Starter.start(context, orderId)
                }
                "CONVENIENCE_MEDICAL_PAY_ORDER" -> {
                    // orderId and isPrepaid go into the path as text, so a null orderId is written
                    // as null.
                    WebActivity.UrlLauncher.openPath(
                        context,
                        "patient#/pages/pay/record-covid-detail/index?id=$orderId&fromWhere=pay-record&source=CONVENIENCE&isPrepaid=$isPrepaid"
                    )
                }
                "ONLINE_MEDICAL_PAY_ORDER" -> {
                    val intent = Intent(context, OEOrderActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    context.startActivity(intent)
                }
                "DISCHARGE_SETTLEMENT" -> {
                    WebActivity.UrlLauncher.openPath(
                        context,
                        "patient#/pages/inpatient-service/settlement/order/index?orderId=$orderId&fromWhere=pay-record"
                    )
                }
            }
        }

        /**
         * Same routing with isPrepaid set to 0 and no optional extras.
         */
        @JvmStatic
        fun openOrder(
            activity: BaseActivity<*>,
            orderType: String?,
            orderId: String?,
            cardId: String?,
            organCode: String?
        ) {
            openOrderDetail(activity, 0, orderType, orderId, cardId, organCode)
        }

    }

    /** The view model under the name the unpaid-list request reads. */
    val paymentVm: PaymentVm get() = viewModel

    /** Closes the open filter (the hospital filter's pick). */
    fun hidePopup() = hideFilter()

    companion object {
        const val DEFAULT_TAB = 0
        const val DEFAULT_TYPE = 0
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
        const val placeholderZero = 0

        // Prefers the fragment that instantiateItem recorded for the current page. Otherwise it
        // falls back to that page's lazy fragment, creating it if needed; for example, page 1 with
        // no recorded fragment uses secondFragmentLazy.
        @JvmStatic
        fun refreshCurrentTab(activity: PaymentActivity) {
            val shown = activity.tabFragments.getOrNull(activity.binding.vp.currentItem)
            if (shown != null) {
                shown.postLoading(true)
            } else if (activity.binding.vp.currentItem == 0) {
                activity.firstFragmentLazy.value.postLoading(true)
            } else {
                activity.secondFragmentLazy.value.postLoading(true)
            }
        }
    }
}
