package app.callback

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.registration.AppointInfoActivity
import info.cd120.two.registration.InputGuardianActivity

/**
 * Child clicks in card rows. Kind 5, the booking form: the row's action opens the guardian form
 * for that card; the booking form reloads its cards when the form comes back done.
 */
class ItemChildClickHandler(private val kind: Int, private val target: Any) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as AppointInfoActivity
        val card = adapter.data[position] as CardBean
        val intent = Intent(activity, InputGuardianActivity::class.java)
        intent.putExtra("organCode", activity.appointId)
        intent.putExtra("card", card as android.os.Parcelable)
        activity.startActivityForResult(intent, activity.requestCode)
    }
}
