package app.registration.ui

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import app.chat.StorageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.base.api.model.registration.DocListRes
import info.cd120.two.registration.R

/**
 * Rows of a doctor list (department doctors, featured-department doctors, a doctor's colleagues):
 * portrait, name, title, hospital, status and experience. The context, when given, supplies the
 * default portrait; otherwise the row's own context does.
 */
class ScheduleTipView(private val ownerContext: Context? = null) :
    BaseQuickAdapter<DocListRes.DoctorBean, BaseViewHolder>(R.layout.reg_lib_doctor_list_item) {

    override fun convert(holder: BaseViewHolder, item: DocListRes.DoctorBean) {
        val ctx = ownerContext ?: holder.itemView.context
        StorageUtil.loadImage(
            holder.getView<ImageView>(R.id.doc_head_thumb_mask), item.docHeadImage,
            AppCompatResources.getDrawable(ctx, R.drawable.common_default_avatar)
        )
        holder.setText(R.id.online_msg_doc_name, item.doctorName)
            .setText(R.id.monitor_title, item.regTitelName)
            .setText(R.id.patient, item.organName)
            .setText(R.id.deposit_text, item.statusName)
            .setText(R.id.monitor_content, item.docExperience ?: item.introduction)
            .setGone(R.id.appointment_text, !item.isIsCanAppointment)
            .setGone(R.id.divider_view, holder.bindingAdapterPosition == itemCount - 1)
    }
}
