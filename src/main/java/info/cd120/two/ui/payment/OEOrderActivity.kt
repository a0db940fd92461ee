/*
 * Shows one payment order, identified by the "orderId" extra. The root view starts hidden, and
 * each onStart fetches the detail again into oeOrder. The amount tap asks the view model to pay,
 * and a non-null payOrderInfo opens PayActivity through payLauncher. Both launchers are property
 * initializers, so they are registered before the activity starts. ItemAdapter renders each item
 * line and marks lines whose status is 2.
 */
package info.cd120.two.ui.payment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.base.VmBindingActivity
import app.chat.MultiCallback
import app.dispatch4.ResultHandler
import app.hospital.ResultHandler as OrderItemsHandler
import app.online.callbacks.ClickHandler
import info.cd120.two.base.common.PayActivity
import app.util3.setVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.medical.order.OEOrderBean
import info.cd120.two.base.api.model.medical.order.OEOrderIdReq
import info.cd120.two.databinding.ActivityOeorderBinding
import info.cd120.two.ui.payment.vm.OEOrderVm
import com.chad.library.adapter.base.BaseQuickAdapter

class OEOrderActivity : VmBindingActivity<ActivityOeorderBinding, OEOrderVm>() {
    companion object {
        const val DEFAULT_FLAG = 0
        const val placeholderZero = 0
    }

    /**
     * Read from the intent once, on first access; it may be null.
     */
    val orderId by lazy { intent.getStringExtra("orderId") }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F5F5F5")))
        super.onCreate(savedInstanceState)
        setTitle("缴费详情")

        // Launches DrugOrderActivity without a "mainId" extra. The return goes through launcher.
        bind.tipText.setOnClickListener {
            launcher.launch(Intent(this, DrugOrderActivity::class.java))
        }
        bind.amountText.setOnClickListener { viewModel.payOe(orderId ?: "") }
        bind.statusText.setOnClickListener(ClickHandler(8, this))
        // Flips the view's own selected flag on each tap; nothing in this class reads it.
        bind.dateText.setOnClickListener { it.isSelected = !it.isSelected }
        bind.nameText.setOnClickListener { finish() }

        // The root stays hidden until data arrives. A created payOrderInfo opens the cashier, the
        // order fills the item list and shows the root, and a bill waiting for its settlement is
        // offered first.
        bind.root.setVisible(false)


        viewModel.payOrderInfo.observe(this) {
            if (it != null) payLauncher.launch(Intent(this, PayActivity::class.java).putExtra("info", it))
        }
        viewModel.oeOrder.observe(this, OrderItemsHandler(11, this)::invoke)
        viewModel.settleOrder.observe(this, ResultHandler(8, this)::invoke)
    }

    /**
     * Closes this screen only when the launched screen reports RESULT_OK; any other result leaves
     * it open.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }

    /** The cashier's launcher; an unpaid return cancels the pre-settlement (arc/cancelPreSettle). */
    val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(6, this)::onActivityResult)

    /**
     * Runs on every return to the foreground, including after PayActivity or DrugOrderActivity
     * closes, so the displayed order is refetched each time. A null bean is posted as is.
     */
    override fun onStart() {
        super.onStart()
        val vm = viewModel
        vm.launchRequest(
            "arc/oeorder/detail",
            OEOrderIdReq(orderId),
            listener = { bean: OEOrderBean? -> vm.oeOrder.postValue(bean) }
        )
    }

    class ItemAdapter(
        layout: Int, data: ArrayList<OEOrderBean.ItemListBean>?
    ) : BaseQuickAdapter<OEOrderBean.ItemListBean, BaseViewHolder>(layout, data) {
        override fun convert(holder: BaseViewHolder, item: OEOrderBean.ItemListBean) {
            // A status of 2 switches both the name and the price to color_33BFDB and shows
            // nameTextView. Any other status uses color_55 and hides that view.
            val check = item.status == 2
            // Builds the name line with full-width parentheses. For example, name "A", amount 3
            // and unit "g" give "A（x3g）", and a price of 12.5 gives "￥12.5".
            holder.setText(R.id.nameText, "${item.arcimName}（x${item.amount}${item.unit}）")
                .setTextColorRes(R.id.nameText, if (check) R.color.color_33BFDB else R.color.color_55)
                .setText(R.id.priceText, "￥${item.price}")
                .setTextColorRes(R.id.priceText, if (check) R.color.color_33BFDB else R.color.color_55)
                .setGone(R.id.nameTextView, !check)
        }
    }
}
