/*
 * Binds one online-doctor card per OnlineDocBean in a BaseQuickAdapter list. Each bind loads the
 * portrait with Coil and fills the doctor's text fields. It sets the online or offline badge from
 * serviceStatus and shows or hides each consultation price. It also attaches a click listener
 * built from the adapter and the bean.
 */
package app.online.callbacks

import android.widget.ImageView
import app.click.MultiClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.OnlineDocBean
import com.chad.library.adapter.base.BaseQuickAdapter
import coil.request.ImageRequest
import coil.request.ImageRequest.Builder
import coil.loadAny

class DoctorCardProvider(val filterCode: String, val filterValue: String) : BaseQuickAdapter<OnlineDocBean, BaseViewHolder>(R.layout.m_doc_card_layout02, null) {
    override fun convert(holder: BaseViewHolder, item: OnlineDocBean) {
        val onlineDocBean = item
        // Only serviceStatus 1 counts as online. Any other value, such as 0, selects the offline
        // background and label.
        val isServiceStatusOnline = onlineDocBean.serviceStatus == 1

        val ivDocHead = holder.getView<ImageView>(R.id.iv_docHead)
        val portrait = onlineDocBean.portrait
        // The doctor-head drawable is shown while loading, on error and when portrait is null, and
        // a successful load fades in over 500 ms.
        ivDocHead.loadAny(portrait) {
            crossfade(500)
            placeholder(R.drawable.icon_doctor_head)
            error(R.drawable.icon_doctor_head)
            fallback(R.drawable.icon_doctor_head)
        }


        holder.setText(R.id.tv_docName, onlineDocBean.doctorName)
            .setText(R.id.tv_docTitle, onlineDocBean.titleName)
            .setText(R.id.tv_docDegree, onlineDocBean.specialLevel)
            .setText(R.id.tv_workStation, "${onlineDocBean.organName}  ${onlineDocBean.deptName}")
            .setText(R.id.tv_doc_profession, if (onlineDocBean.profession.isNullOrEmpty()) "暂无擅长" else "擅长：${onlineDocBean.profession}")
            .setText(R.id.tv_praiseRatio, "${onlineDocBean.totalScore}%")
            .setText(R.id.tv_inquiryCount, onlineDocBean.totalInquiry.toString())
            .setText(R.id.tv_wait_time, onlineDocBean.avgWaitingTime)
            .setGone(R.id.iv_videoDoctor, onlineDocBean.serviceTag != "zxyz")
            .setBackgroundResource(R.id.tv_doc_label, if (isServiceStatusOnline) R.drawable.bg_online_state else R.drawable.bg_outline_state)
            .setText(R.id.tv_doc_label, if (isServiceStatusOnline) "在线" else "离线")
            .setGone(R.id.tv_doc_price_pic, onlineDocBean.graphicsPrice.toInt() == -1)
            .setText(R.id.tv_doc_price_pic, "图文 ￥${onlineDocBean.graphicsPrice}")
            .setGone(R.id.tv_doc_price_call, onlineDocBean.callPrice.toInt() == -1)
            .setText(R.id.tv_doc_price_call, "电话 ￥${onlineDocBean.callPrice}")
            .setGone(R.id.tv_doc_price_video, onlineDocBean.videoPrice.toInt() == -1)
            .setText(R.id.tv_doc_price_video, "视频 ￥${onlineDocBean.videoPrice}")

        // A new listener is attached on every bind, replacing the one from the holder's previous
        // item, so a recycled card's click always carries the bean it now shows.
        holder.itemView.setOnClickListener(MultiClickListener(this, 3, onlineDocBean))
    }
}
