/*
 * Keeps the doctor screen's header in step with the pager: page 1 shows the doctor's inquiry
 * department, and any other page shows the regular department, both read from the view model's
 * current doctor.
 */
package app.registration.ui

import androidx.viewpager.widget.ViewPager
import app.util3.setVisible
import info.cd120.two.registration.DoctorActivity

class DoctorPageChangeListener(private val activity:DoctorActivity):ViewPager.SimpleOnPageChangeListener(){
    override fun onPageSelected(position:Int){
        val doctor=activity.viewModel.doctor.value
        val root=if(position==1) doctor?.inquiryDeptName else doctor?.deptName
        activity.binding.tvDept.text=root
        val levelText=activity.binding.tvSpecTitle
        val desc=if(position==1) doctor?.specialLevel else null
        // The level view is shown only on page 1 and only when specialLevel is non-empty; its text
        // is not set here, only its visibility.
        levelText.setVisible(!desc.isNullOrEmpty()&&position==1)
    }
}
