/*
 * Handles the drag container's button click. For a logged-in user, it turns off the home
 * fragment's autoPlay and shows patientPop with the current cards value. Otherwise it does
 * nothing.
 */
package app.hospital

import android.widget.FrameLayout
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.ui.home.HomeFragment
import info.cd120.two.view.MainDragContainer

class PatientSelectDragListener(private val fragment: HomeFragment) :
    MainDragContainer.OnButtonClickListener {

    override fun onButtonClick(container: FrameLayout?) {
        if (!UserServiceHelper.service.isLoggedIn()) return
        fragment.autoPlay = false
        fragment.patientPop.show(fragment.viewModel.cards.value)
    }

}
