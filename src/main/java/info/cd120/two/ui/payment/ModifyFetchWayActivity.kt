/*
 * Lets the user change how an order's drugs are fetched. The order arrives as the "data"
 * Parcelable and seeds the address; an address chosen elsewhere arrives as a JSON string on the
 * event bus. Both routes post into viewModel.address, and the later post wins. Any refreshFlag
 * emission closes the screen, which sends control back to the caller's launcher. Each
 * expressNoticeView value opens a new ExpressNoticePop.
 */
package info.cd120.two.ui.payment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.online.callbacks.ClickActionListener
import info.cd120.two.base.api.model.medical.order.AddressBean
import info.cd120.utils.JsonUtils
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import info.cd120.two.base.api.model.event.SelectAddressEvent
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.two.databinding.ActivityModifyFetchWayBinding
import info.cd120.two.ui.payment.vm.ModifyFetchWayVm

class ModifyFetchWayActivity : BaseActivity<ActivityModifyFetchWayBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
    }

    /**
     * Null when the screen is started without the "data" extra. In that case no initial address is
     * posted.
     */
    val orderArg by lazy { intent.getParcelableExtra<DrugOrderBean>("data") }
    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[ModifyFetchWayVm::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F5F5F5")))
        super.onCreate(savedInstanceState)
        setTitle("更换取药方式")
        bind.fetchWayText.setOnClickListener(ClickActionListener(8, this))

        LiveEventBus.get(SelectAddressEvent::class.java)
            .observe(this) { viewModel.address.postValue(JsonUtils.fromJson(it.data, AddressBean::class.java)) }

        // Finishes without setting a result. DrugOrderActivity's launcher reloads the detail
        // whatever the result code.
        viewModel.refreshFlag.observe(this) { finish() }
        viewModel.expressNoticeView.observe(this) {
            // Confirming only dismisses the pop; nothing else happens on that tap.
            ExpressNoticePop(this, it) { pop -> pop.dismiss() }.show()
        }

        // Posts the order's stored address only when both the order and its userAddressVo are
        // non-null.
        orderArg?.userAddressVo?.also { viewModel.address.postValue(it) }

        bind.composeView.setContent {
            app.font.Scaffold {
                ModifyFetchWayComposable(this@ModifyFetchWayActivity)()
            }
        }
    }
}
