/*
 * Shows a bottom sheet that lists patient cards and reports the one the user confirms. show()
 * either uses a given list or, when passed null, fetches cards in the background behind a loading
 * dialog, and both paths end in setCards(). That call builds the PatientPop once and keeps it for
 * reuse, fills its adapter, preselects the card matching selectedCardId and shows it. The
 * coroutine scope is tied to the given Lifecycle and cancelled on ON_DESTROY, so a request still
 * in flight is dropped.
 */
package info.cd120.two.base.dialog

import app.click.dispatch.CardAdapter
import android.content.Context
import app.callback.ViewClickListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.AppUtils
import com.lxj.xpopup.XPopup
import app.util3.OrganCache
import app.util3.isSuccess
import app.util3.launchIO
import info.cd120.utils.ScreenUtils
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.databinding.BaseLibPatientPopBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * 问诊人选择pop
 */
class SelectPatientPop(
    private val context: Context,
    lifecycle: Lifecycle,
    @JvmField val selectedCardId: String? // 默认选中项
) : LifecycleObserver {

    @JvmField
    var onSelect: ((CardBean) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    private var popup: PatientPop? = null
    private val scope by lazy { MainScope() }

    init {
        lifecycle.addObserver(this)
    }

    fun isShowing() = popup?.isShow ?: false

    fun show(list: List<CardBean>?) {
        // Calling show() again while the sheet is visible does nothing, so no second fetch or
        // stacked popup.
        if (isShowing()) return
        if (list == null) {
            val dialog = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .asLoading("加载中")
            dialog.show()
            // Runs in the scope cancelled by onDestroy(), so if the lifecycle ends first, the
            // result is never applied.
            launchIO(scope) {
                val result = CommonApiService.getService().queryCardList(QueryCardListReq(selectedCardId))
                // Views are only touched on the main thread; the loading dialog closes on success
                // and on failure, and a failure only shows the message, with no sheet.
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    if (!result.isSuccess()) {
                        AppUtils.showToast(result.msg, false)
                        return@withContext
                    }
                    setCards(result.data)
                }
            }
        } else {
            setCards(list)
        }
    }

    fun setCards(list: List<CardBean>) {
        // Built on first use only; because it is not destroyed on dismiss, later calls reuse the
        // same view and adapter.
        val targetPop = popup ?: (XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .asCustom(PatientPop()) as PatientPop).also { popup = it }
        targetPop.cardAdapter.setList(list)
        // A null selectedCardId is passed as an empty string, and the result of the cache lookup
        // is what gets matched against each card's cardId.
        val cardId = OrganCache.getOrganName(selectedCardId ?: "")
        val selectedIndex = list.indexOfFirst { it.cardId == cardId }
        // With no match, the adapter keeps whatever selection it already had.
        if (selectedIndex != -1) {
            popup?.cardAdapter?.selectedPosition = selectedIndex
        }
        popup?.show()
    }

    fun refreshCards(list: List<CardBean>) {
        // Has no effect while the sheet is hidden; the new list is not kept for the next show.
        if (isShowing()) {
            popup?.cardAdapter?.setList(list)
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        scope.cancel()
    }

    inner class PatientPop : BaseBottomPop<BaseLibPatientPopBinding>(context) {

        /**
         * Caps the sheet at 80% of screen height, for example 1600 px on a 2000 px screen.
         */
        override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).roundToInt()

        val cardAdapter by lazy { CardAdapter() }

        override fun onCreate() {
            binding.cancel.setOnClickListener { dismiss() }
            binding.close.setOnClickListener { dismiss() }
            // The people linked to the account's ID, to add as cards of this hospital.
            binding.addPatient.setOnClickListener(ViewClickListener(9, this@SelectPatientPop))
            binding.confirm.setOnClickListener {
                // If the selected position is outside the list, for example on an empty list,
                // confirm does nothing and the sheet stays open.
                val card = cardAdapter.data.getOrNull(cardAdapter.selectedPosition) ?: return@setOnClickListener
                onSelect?.invoke(card)
                dismiss()
            }
            binding.cardRv.adapter = cardAdapter
        }

        override fun onDismiss() {
            super.onDismiss()
            // Fires on every dismissal, including cancel, close and after a confirmed selection.
            this@SelectPatientPop.onDismiss?.invoke()
        }

    }
}
