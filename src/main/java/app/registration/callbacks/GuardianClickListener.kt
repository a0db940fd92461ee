/*
 * Dialog button handler that closes the dialog and opens the guardian input screen from the given
 * fragment, passing along the fragment's organ code and the card.
 */
package app.registration.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable

import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.registration.InputGuardianActivity
import info.cd120.two.registration.doctor.OnlineFragment

class GuardianClickListener(
    val onlineFragment: OnlineFragment,
    val card: CardBean?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        // requireActivity throws if the fragment is not attached, so this click must arrive while
        // it is.
        val intent = Intent(onlineFragment.requireActivity(), InputGuardianActivity::class.java)
        intent.putExtra("organCode", onlineFragment.organId)
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("card", card as Parcelable)
        onlineFragment.startActivity(intent)
    }
}
