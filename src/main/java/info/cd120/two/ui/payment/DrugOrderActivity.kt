/*
 * Shows one drug order, identified by the "mainId" extra, through a Compose view, and wires
 * text-view clicks and view-model observers to handlers. The detail loads on every onStart. It
 * loads again when the fetch-way screen returns, when a settlement arrives, and when a non-null
 * tip arrives, so all these paths end in viewModel.loadDetail(mainId). NoticeTakeTypePop passes
 * the current order to ModifyFetchWayActivity, whose return comes back through launcher. Both
 * launchers are registered in property initializers, before the activity starts, as the Activity
 * Result API requires.
 */
package info.cd120.two.ui.payment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.callback.ClickActionListener
import app.callback.EventRouter
import app.card.callback.ResultCallback
import app.card.callback.SwitchObserver
import app.online.callbacks.ClickActionListener as RefundApplyClick
import app.payment.ui.DrugOrderProvider
import app.dispatch4.CallbackDispatcher
import app.payment.ui.DrugOrderActionClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import info.cd120.two.base.api.model.event.SelectAddressEvent
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.databinding.ActivityDrugOrderBinding
import info.cd120.two.databinding.PopDrugNoticeTakeTypeBinding
import info.cd120.two.ui.payment.vm.DrugOrderVm
import kotlin.jvm.internal.Ref

@Route(path = "/main/drugOrder/info")
class DrugOrderActivity : BaseActivity<ActivityDrugOrderBinding>() {
    object Starter {
        @JvmStatic
        fun start(context: Context, mainId: String?) {
            context.startActivity(Intent(context, DrugOrderActivity::class.java).apply {
                putExtra("mainId", mainId)
            })
        }
    }

    /**
     * Read from the intent once, on first access; a later setIntent does not change it.
     */
    val mainId by lazy { intent.getStringExtra("mainId") }
    @Suppress("UNCHECKED_CAST")
    val viewModel by lazy(DrugOrderProvider(this, 0) as () -> DrugOrderVm)

    /**
     * The result code is ignored on purpose. ModifyFetchWayActivity finishes without setting a
     * result, so the detail is always reloaded on return.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadDetail(mainId)
        }

    /** The cashier's launcher (the pay-order callback reads it); an unpaid return cancels the pre-settlement. */
    @JvmField
    val addressLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EventRouter(11, this)::onActivityResult)

    companion object {
        const val DEFAULT_FLAG = 0
        const val placeholderZero = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F5F5F5")))
        super.onCreate(savedInstanceState)
        setTitle("订单详情")

        bind.firstTextView.setOnClickListener(DrugOrderActionClick(this, 0))
        bind.thirdTextView.setOnClickListener(RefundApplyClick(7, this))
        bind.fourthTextView.setOnClickListener(DrugOrderActionClick(this, 1))
        bind.secondTextView.setOnClickListener(ClickActionListener(28, this))

        // The created pay order opens the cashier (addressLauncher).
        viewModel.payOrderInfoView.observe(this, CallbackDispatcher(6, this)::invoke)
        // 仅在第一次收到数据时弹出取药方式选择
        viewModel.drugOrderView.observe(this, ResultCallback(Ref.BooleanRef().apply { element = true }, 8, this)::invoke)
        // A settled order and a non-null tip reload the same detail; an address chosen elsewhere
        // goes to the order (SwitchObserver 2).
        viewModel.settleOrder.observe(this) { viewModel.loadDetail(mainId) }
        viewModel.tipTextView.observe(this) {
            if (it != null) viewModel.loadDetail(mainId)
        }
        LiveEventBus.get(SelectAddressEvent::class.java)
            .observe(this, SwitchObserver(2, this)::onChanged)

        bind.composeView.setContent {
            app.font.Scaffold {
                DrugOrderComposable(this@DrugOrderActivity)()
            }
        }
    }

    /**
     * Runs every time the screen returns to the foreground, so changes made on other screens
     * appear when the user comes back.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadDetail(mainId)
    }

    //选择自取和配送Pop
    inner class NoticeTakeTypePop :
        BaseCenterPop<PopDrugNoticeTakeTypeBinding>(activity) {
        /**
         * typeText1 only closes the pop. typeText2 also opens ModifyFetchWayActivity, passing the
         * current order as the "data" Parcelable that screen reads into orderArg. If drugOrder has
         * no value yet, that extra is null and the next screen starts with no preset address.
         */
        override fun initView() {
            binding.typeText1.setOnClickListener { dismiss() }
            binding.typeText2.setOnClickListener {
                dismiss()
                launcher.launch(Intent(this@DrugOrderActivity, ModifyFetchWayActivity::class.java).putExtra("data", viewModel.drugOrder.value))
            }
        }
    }
}
