package app.click

import android.view.View
import info.cd120.two.card.RegCardActivity

/**
 * Clicks of the registration form's ID-photo area. kind 0: the "no ID photo" box (the photos are
 * then not asked for); 1 / 3: the front photo (shown when there is one, else picked; 3 always
 * picks a new one); 2 / 4: the back photo, the same.
 */
class RegCardClickListener(private val activity: RegCardActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val vm = activity.viewModel
        when (kind) {
            0 -> vm.hasNoCredPic.value = activity.binding.cbIdCard.isChecked
            1 -> activity.onPhotoClick(0)
            2 -> activity.onPhotoClick(1)
            3 -> {
                vm.picFront.value = null
                activity.onPhotoClick(0)
            }
            else -> {
                vm.picBack.value = false to ""
                activity.onPhotoClick(1)
            }
        }
    }
}
