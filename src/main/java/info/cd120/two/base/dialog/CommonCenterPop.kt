/*
 * Two-button confirmation popup drawn from a fixed layout. Its title, message, button texts,
 * listeners and text alignment are plain fields set before show. onCreate copies those fields into
 * the views and wires each button to call its listener, if any, with this pop as the
 * DialogInterface, then dismiss; the close icon only dismisses. The companion's show builds a
 * fresh pop that dismisses on an outside touch or back press, while the Builder object and the
 * setters give Java callers the same entry points.
 */
package info.cd120.two.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import info.cd120.two.base.R

/**
 * 普通确认框（可居中）
 */
class CommonCenterPop(context: Context) : CenterPopupView(context), DialogInterface {

    /**
     * 弹窗标题
     */
    var title = "温馨提示"
    @JvmField
    var message: CharSequence? = null

    /**
     * 取消按钮配置
     */
    @JvmField
    var cancelText: CharSequence = "取消"
    @JvmField
    var cancelListener: DialogInterface.OnClickListener? = null

    /**
     * 确认按钮配置
     */
    @JvmField
    var confirmText: CharSequence = "确定"
    @JvmField
    var confirmListener: DialogInterface.OnClickListener? = null

    /**
     * 文字对其方式
     */
    var gravity = Gravity.CENTER

    /** Setters for the Java callers of the @JvmField settings (app.registration.ui.ActionClickListener). */
    fun setMessage(value: CharSequence?) { message = value }
    fun setCancelText(value: CharSequence) { cancelText = value }
    fun setCancelListener(value: DialogInterface.OnClickListener?) { cancelListener = value }
    fun setConfirmText(value: CharSequence) { confirmText = value }
    fun setConfirmListener(value: DialogInterface.OnClickListener?) { confirmListener = value }

    /**
     * Fields are read only here, so changing them after this runs does not reach the views.
     */
    override fun onCreate() {
        // 关闭图标
        findViewById<View>(R.id.btnClose)!!.setOnClickListener {
            dismiss()
        }

        // 标题
        findViewById<TextView>(R.id.titleView)!!.text = title

        // 文本描述
        findViewById<TextView>(R.id.messageView)!!.apply {
            gravity = this@CommonCenterPop.gravity
            text = message
        }

        // 取消按钮
        findViewById<TextView>(R.id.btnCancel)!!.apply {
            text = cancelText
            setOnClickListener {
                // The listener runs before dismiss, and BUTTON_NEGATIVE versus BUTTON_POSITIVE
                // lets one shared listener tell the two buttons apart.
                cancelListener?.onClick(this@CommonCenterPop, DialogInterface.BUTTON_NEGATIVE)   // 回调
                dismiss()
            }
        }

        // 确认按钮
        findViewById<TextView>(R.id.btnConfirm)!!.apply {
            text = confirmText
            setOnClickListener {
                confirmListener?.onClick(this@CommonCenterPop, DialogInterface.BUTTON_POSITIVE)   // 回调
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_lib_pop_common_center
    }

    /**
     * Uses 0.77 of the real screen width: a 1080 px display gives (1080 * 0.77f).toInt() = 831 px,
     * and with no WindowManager the width of -1 gives 0.
     */
    override fun getMaxWidth(): Int {
        // 屏幕真实宽度，取不到时为 -1
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val width = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            // getRealSize measures the whole display, including system bar areas, not only the
            // app's usable width.
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }
        return (width * 0.77f).toInt()
    }

    /**
     * The Java form with Kotlin's defaults mask (HospitalizeCardClick, CallbackDispatcher): a null
     * text takes the default; the gravity is the default.
     */
    object Builder {
        /**
         * Nulls are replaced here because the companion's show takes non-null button texts.
         */
        @JvmStatic
        fun show(
            builder: BUILDER, context: Context, desc: CharSequence, confirmText: String?,
            confirmListener: DialogInterface.OnClickListener?, cancelText: String?,
            cancelListener: DialogInterface.OnClickListener?, @Suppress("UNUSED_PARAMETER") mask: Int,
        ) = builder.show(context, desc, confirmText ?: "确认", confirmListener, cancelText ?: "取消", cancelListener)

        /**
         * Named show$default on the JVM so Java code calling the Kotlin default-argument name
         * lands here; it forwards every argument to show above.
         */
        @JvmStatic
        @JvmName("show\$default")
        fun showDefault(
            builder: BUILDER, context: Context, desc: CharSequence, confirmText: String?,
            confirmListener: DialogInterface.OnClickListener?, cancelText: String?,
            cancelListener: DialogInterface.OnClickListener?, mask: Int,
        ) = show(builder, context, desc, confirmText, confirmListener, cancelText, cancelListener, mask)
    }

    /** Java reaches these as CommonCenterPop.BUILDER. */
    companion object BUILDER {

        /** The confirm-only form (default texts and alignment): the Java callers' BUILDER.show(context, desc, listener). */
        fun show(context: Context, desc: CharSequence, confirmListener: DialogInterface.OnClickListener?) =
            show(context, desc, "确认", confirmListener)

        /**
         * Every call makes a new pop, and the title is reset to 温馨提示 whatever the field held; with
         * the default null cancel listener, cancel only dismisses.
         */
        fun show(
            context: Context,
            desc: CharSequence,
            /* 确认文字双按钮 */
            confirmText: String = "确认",
            confirmListener: DialogInterface.OnClickListener?,
            cancelText: String = "取消",
            cancelListener: DialogInterface.OnClickListener? = null,
            gravity: Int = Gravity.CENTER,
        ) {
            // 确认弹出来
            PopupInfo().apply {
                // An outside tap or the back key dismisses the pop without calling either
                // listener.
                isDismissOnTouchOutside = true
                isDismissOnBackPressed = true
            }.let {
                CommonCenterPop(context).apply {
                    this.title = "温馨提示"
                    this.message = desc
                    this.confirmText = confirmText
                    this.confirmListener = confirmListener
                    this.cancelText = cancelText
                    this.cancelListener = cancelListener
                    this.gravity = gravity
                    popupInfo = it
                }.show()
            }
        }

        /**
         * 居中文字文字
         */
        fun showDialog(
            context: Context,
            desc: String,
            /* 确认文字双按钮 */
            doConfirm: DialogInterface.OnClickListener?,
        ) {
            // Named arguments leave confirm text 确认, cancel text 取消 with no cancel listener, and
            // centered message text.
            show(
                context = context,
                desc = desc,
                confirmListener = doConfirm
            )
        }
    }
}
