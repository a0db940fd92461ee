/*
 * Lists the organs a card can be synced with. onCreate sets the adapter, observes the view model's
 * organ list, and then asks it to load organs for the id that ArgumentProvider supplies. Each row
 * loads its logo with Coil and shows either a plain grey "已同步" label or a blue "同步" button. A tap
 * hands the row's item and this activity to ClickDispatcher with index 2.
 */
package info.cd120.two.card

import app.chat.CommonFactory
import app.callback.ArgumentProvider
import app.callback.DispatchLambda
import app.callback.SharedObjectSupplier
import app.click.dispatch.ClickDispatcher
import app.base.VmBindingActivity
import app.util3.setTextColorRes
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.card.SyncOragnBean
import info.cd120.two.card.databinding.CardLibActivitySyncBinding
import info.cd120.two.card.vm.SyncVm

class SyncActivity : VmBindingActivity<CardLibActivitySyncBinding, SyncVm>() {

    /**
     * Computed once, on first read in onCreate. The `as String?` cast throws ClassCastException if
     * ArgumentProvider returns a non-null value that is not a String.
     */
    private val organIdLazy: String? by lazy { ArgumentProvider(9, this).invoke() as String? }

    /** The card id (the "cardId" extra) as app.click.dispatch.ClickDispatcher 2 reads it for a row's sync. */
    @JvmField
    val cardIdLazy = lazy { organIdLazy }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("就诊卡同步")

        val adapter = SyncOrganAdapter()
        binding.recyclerView.adapter = adapter
        // The observer is registered before loadOrgans so the loaded list reaches the adapter
        // through DispatchLambda(7, adapter).
        viewModel.organs.observe(this, DispatchLambda(7, adapter)::invoke)

        viewModel.loadOrgans(organIdLazy)
    }

    inner class SyncOrganAdapter :
        BaseQuickAdapter<SyncOragnBean, BaseViewHolder>(R.layout.card_lib_item_sync_organ, null) {

        /**
         * Both paddings are fetched once per adapter, on the first unsynced row that is bound, and
         * reused for every later row.
         */
        private val paddingVertical: Int by lazy { SharedObjectSupplier(8).invoke() as Int }
        private val paddingHorizontal: Int by lazy { CommonFactory(10).invoke() as Int }

        /**
         * Rows are recycled, so each branch sets colour, background and padding in full; otherwise
         * a synced row could keep an unsynced row's blue button look.
         */
        override fun convert(holder: BaseViewHolder, item: SyncOragnBean) {
            holder.getView<ImageView>(R.id.iv_logo).run {
                val url = item.logo
                val imageLoader = context.imageLoader
                // A new Coil request is made on every bind, with the row's ImageView as its
                // target.
                val request = ImageRequest.Builder(context).apply {
                    data(url)
                    target(this@run)
                }.build()
                imageLoader.enqueue(request)
            }
            holder.setText(R.id.tv_name, item.organName)
                .setText(R.id.tv_sync, if (item.isIsSync) "已同步" else "同步")
                .setGone(R.id.v_last_line, holder.bindingAdapterPosition == data.size - 1)

            holder.getView<TextView>(R.id.tv_sync).apply {
                if (item.isIsSync) {
                    setTextColorRes(R.color.base_grey_ADACB4)
                    setPadding(0, 0, 0, 0)
                    background = null
                } else {
                    setTextColorRes(R.color.base_white_FFFFFF)
                    setBackgroundResource(R.drawable.base_blue_solid_r20)
                    setPadding(
                        paddingHorizontal,
                        paddingVertical,
                        paddingHorizontal,
                        paddingVertical
                    )
                }
                // The click listener is attached to synced rows as well, and the item goes to the
                // dispatcher either way.
                setOnClickListener(ClickDispatcher(item, 2, this@SyncActivity))
            }
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
