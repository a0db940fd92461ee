/*
 * A bottom popup that lets the user pick a medicine take type, 1 or 2. It has three modes, chosen
 * from setStatus and takeType. It shows a read-only view of an already chosen type, or a locked
 * view that links to the payment screen. Otherwise the cancel button confirms the chosen radio
 * through the caller's suspend onConfirm.
 */
package info.cd120.two.ui.online.pop

import info.cd120.utils.DensityUtils
import android.graphics.Color
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import info.cd120.two.R
import info.cd120.two.base.api.model.medical.order.QueryTakeTypeRes
import info.cd120.two.base.dialog.BaseBottomPop
import info.cd120.two.databinding.ChooseTakeTypePopBinding
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import app.util3.setTextColorRes
import app.util3.setVisible

/**
 * 选择取药方式
 */
class ChooseTakeTypePop(
    context: BaseActivity<*>,
    private val mainId: String,
    val data: QueryTakeTypeRes,
    val onConfirm: suspend (String, Int) -> Boolean
) : BaseBottomPop<ChooseTakeTypePopBinding>(context) {

    override fun initView() {
        binding.root.setBackgroundColor(Color.WHITE)
        // Tapping the title dismisses the popup in every mode, though the read-only mode hides the
        // title.
        binding.titleText.setOnClickListener { dismiss() }
        // Only takeType 1 or 2 preselects and locks the radios. A null type or any other value
        // leaves them enabled and unchecked here.
        data.takeType?.let { type ->
            if (type == 1 || type == 2) {
                binding.confirmText.text = "已选择取药方式"
                when (type) {
                    1 -> binding.typeGroup.check(binding.firstRadio.id)
                    2 -> binding.typeGroup.check(binding.secondRadio.id)
                    else -> binding.typeGroup.check(binding.secondRadio.id)
                }
                binding.firstRadio.apply {
                    isEnabled = false
                    setTextColorRes(
                        if (type == 2) {
                            R.color.blue_495
                        } else {
                            R.color.transparency60
                        }
                    )
                }
                binding.secondRadio.apply {
                    isEnabled = false
                    setTextColorRes(
                        if (type == 1) {
                            R.color.blue_495
                        } else {
                            R.color.transparency60
                        }
                    )
                }
            }
        }
        // Read-only mode requires both setStatus true and a known type. With setStatus true but a
        // null type, the code falls to the last branch, so the user can still choose.
        if (data.setStatus == true
            && data.takeType != null
        ) {
            binding.titleText.setVisible(false)
            binding.cancelText.text = "关闭"
            binding.cancelText.setOnClickListener { dismiss() }
        } else if (data.setStatus == false) {
            binding.firstRadio.apply {
                isEnabled = false
                setTextColorRes(R.color.transparency60)
            }
            binding.secondRadio.apply {
                isEnabled = false
                setTextColorRes(R.color.transparency60)
            }
            binding.hintText.text = "处方审核已审核，前往处方订单支付药品费用，" +
                    "并支持一次取药方式修改。"
            // The cast assumes typeLayout sits in a parent with margin params. The params are
            // reassigned so the view lays out again with the 8 dp top margin.
            val lp = binding.typeLayout.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = DensityUtils.dp2px(8)
            binding.typeLayout.layoutParams = lp
            binding.titleText.text = "关闭"
            binding.cancelText.text = "查看处方订单"
            binding.cancelText.setOnClickListener {
                // The prescription orders are listed by the payment records screen.
                ARouter.getInstance().build("/main/payment").navigation(context)
                dismiss()
            }
        } else {
            // This branch runs when setStatus is null, or true without a type.
            binding.cancelText.setOnClickListener {
                // If no radio is checked, the click returns early and nothing is sent.
                val type = when (binding.typeGroup.checkedRadioButtonId) {
                    binding.firstRadio.id -> 1
                    binding.secondRadio.id -> 2
                    else -> return@setOnClickListener
                }
                // onConfirm runs in a coroutine. The popup dismisses only when it returns true, so
                // on false the user can pick again and retry.
                lifecycleScope.launch {
                    if (onConfirm(mainId, type)) {
                        dismiss()
                    }
                }
            }
        }
    }
}
