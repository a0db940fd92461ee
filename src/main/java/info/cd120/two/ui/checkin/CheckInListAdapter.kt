/*
 * Binds one outpatient record per row: patient line, doctor, department, hospital, date, place,
 * queue number and remark, then a status label whose text, colour and tv_code visibility all hang
 * on the disabled flag.
 */
package info.cd120.two.ui.checkin

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.medical.CheckInListModel

// 门诊列表
class CheckInListAdapter(layoutResId: Int, data: ArrayList<CheckInListModel>? = null) :
    BaseQuickAdapter<CheckInListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CheckInListModel) {
        holder.apply {
            // Name, gender and age are joined into a single line with one space between each.
            setText(
                R.id.tv_patient,
                String.format("%s %s %s", item.name, item.gender, item.age)
            )
            setText(R.id.tv_doctor, "医生：${item.doctorName}")
            setText(R.id.tv_department, "科室：${item.deptName}")
            setText(R.id.tv_organ, "医院：${item.organName}")
            setText(R.id.tv_date, String.format("就诊日期：%s", item.admDate))
            setText(R.id.tv_location, String.format("就诊地点：%s", item.admLocation))
            setText(R.id.tv_number, String.format("就诊序号：%s", item.appointmentNo))
            setText(R.id.tv_remark, String.format("备注：%s", item.remarks))
            // 备注为空时隐藏
            setGone(R.id.tv_remark, item.remarks.isNullOrEmpty())
            // Only an explicit false counts as checked in (green label, tv_code hidden); true or
            // null both show 待报到 in red with tv_code visible, the child view the activity listens
            // on to start a check-in.
            if (item.disabled == false) {
                setText(R.id.tv_status, "已报到")
                setTextColor(R.id.tv_status, Color.parseColor("#FF249549"))
                setGone(R.id.tv_code, true)
            } else {
                setText(R.id.tv_status, "待报到")
                setTextColor(R.id.tv_status, Color.parseColor("#FFF4434A"))
                setGone(R.id.tv_code, false)
            }
        }
    }
}
