package info.cd120.two.card

import android.content.Context
import com.lxj.xpopup.XPopup

/** A hospital's ID types in a bottom list; the tapped one goes to the caller. */
object CardIdTypeSelectPop {

    /** One ID type: its dictionary value and its name. */
    class IdType(val id: String, val name: String)

    fun show(context: Context, types: List<IdType>, onSelect: (IdType) -> Unit) {
        XPopup.Builder(context)
            .asBottomList("证件类型", types.map { it.name }.toTypedArray()) { position, _ -> onSelect(types[position]) }
            .show()
    }
}
