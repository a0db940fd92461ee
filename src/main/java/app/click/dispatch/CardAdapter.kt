package app.click.dispatch

import app.callback.SwitchClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.R
import info.cd120.two.base.api.model.card.CardBean

/**
 * The patient cards to choose one from (the booking form, the patient pop). A tap selects the row
 * and tells onCardSelected; with showAction each row also offers its action text (right_sub_title,
 * a child click).
 */
class CardAdapter @JvmOverloads constructor(private val showAction: Boolean = false) :
    BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.base_lib_card_item) {

    /** The chosen row. */
    @JvmField
    var selectedPosition = 0

    @JvmField
    var onCardSelected: ((CardBean) -> Any?)? = null

    /** The chosen card, null while the list has none at selectedPosition. */
    val cardBean: CardBean?
        get() = data.getOrNull(selectedPosition)

    override fun convert(holder: BaseViewHolder, item: CardBean) {
        val selected = holder.bindingAdapterPosition == selectedPosition
        holder.setText(R.id.monitor_content, item.patientName)
            .setText(R.id.state_text, "${item.cardTypeName.orEmpty()} ${item.cardNo.orEmpty()}")
            .setGone(R.id.right_action, !selected)
            .setText(R.id.right_sub_title, "完善监护人信息")
            .setGone(R.id.right_sub_title, !showAction)
        holder.itemView.isSelected = selected
        holder.itemView.setOnClickListener(SwitchClickListener(this, holder, item, 1))
    }
}
