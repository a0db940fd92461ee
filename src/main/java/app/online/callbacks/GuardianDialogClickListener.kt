/*
 * On any button this listener handles, closes the dialog and opens InputGuardianActivity, passing
 * the activity's organ code and the given card as extras.
 */
package app.online.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.registration.InputGuardianActivity
import info.cd120.two.ui.online.FastInquiryActivity

class GuardianDialogClickListener(val activity: FastInquiryActivity, val card: CardBean?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val intent = Intent(activity.self, InputGuardianActivity::class.java)
        intent.putExtra("organCode", activity.organCode)
        intent.putExtra("card", card as Parcelable)
        activity.startActivity(intent)
    }
}
