package app.picker

import android.content.Context
import app.callback.MultiCallback2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import info.cd120.two.base.api.model.card.DicBean

/**
 * The region picker: a dictionary tree (province > city > district; [threeLevels] false stops at
 * the city) in linked wheels. Confirming reports the picked levels to [selectListener], which by
 * default hands them to [callback] (also named [dispatcher]).
 */
class CascadePicker(val context: Context, list: List<DicBean>, val threeLevels: Boolean) {

    /** The tree's first level. */
    @JvmField
    var dicList: List<DicBean>? = list

    @JvmField
    var firstOptions: List<DicBean> = list

    /** The second level under the picked first option and the third under the picked second. */
    @JvmField
    var secondOptions: List<DicBean>? = null

    @JvmField
    var thirdOptions: List<DicBean>? = null

    /** The children of the first option last picked. */
    @JvmField
    var selectedChildren: List<DicBean>? = null

    /** The wheels, built on the first show. */
    @JvmField
    var childWheel: OptionsPickerView<DicBean>? = null

    interface Listener {
        fun onDicSelected(first: DicBean, second: DicBean, third: DicBean)
    }

    fun interface OnSelectListener {
        fun onSelect(first: DicBean?, second: DicBean?, third: DicBean?)
    }

    @JvmField
    var callback: Listener? = null

    var dispatcher: Listener?
        get() = callback
        set(value) {
            callback = value
        }

    /** A level with nothing to pick reaches [callback] as an empty DicBean. */
    @JvmField
    var selectListener: OnSelectListener? = OnSelectListener { first, second, third ->
        callback?.onDicSelected(first ?: DicBean(), second ?: DicBean(), third ?: DicBean())
    }

    fun show() {
        val picker = childWheel ?: OptionsPickerBuilder(context) { i, i2, i3, v ->
            secondOptions = firstOptions.getOrNull(i)?.children
            thirdOptions = if (threeLevels) secondOptions?.getOrNull(i2)?.children else null
            MultiCallback2(0, this).onOptionsSelect(i, i2, i3, v)
        }.build<DicBean>().also { view ->
            val seconds = firstOptions.map { it.children ?: emptyList() }
            val thirds = if (threeLevels) seconds.map { level -> level.map { it.children ?: emptyList() } } else null
            view.setPicker(firstOptions, seconds, thirds)
            childWheel = view
        }
        picker.show()
    }

    companion object {
        /** Shows [list] in [wheel]. */
        @JvmStatic
        fun refreshColumn(wheel: OptionsPickerView<DicBean>?, list: List<DicBean>?) {
            wheel?.setPicker(list ?: emptyList())
        }
    }
}
