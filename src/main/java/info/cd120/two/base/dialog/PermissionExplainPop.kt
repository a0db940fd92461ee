/*
 * Positioned popup that explains why a permission is needed, showing an optional title and a
 * description from a fixed layout. Because the constructor is private, the companion's show is the
 * only way to build it. show centres the pop horizontally, places it 20 dp below the status bar
 * with a scale-and-fade animation, shows it and returns it for the caller to dismiss later.
 */
package info.cd120.two.base.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import app.util3.dpToPx
import info.cd120.two.base.R
import info.cd120.utils.ScreenUtils

/**
 * 权限在需要开启时，给出解释
 * @param title 标题，可空
 * @param desc 内容描述
 */
class PermissionExplainPop private constructor(
    context: Context,
    val title: String?,
    val desc: String,
) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.base_lib_pop_permission_explain
    }

    override fun onCreate() {
        // A null title sets empty text on the title view.
        findViewById<TextView>(R.id.titleView)!!.text = title
        findViewById<TextView>(R.id.messageView)!!.text = desc
    }

    companion object {

        /**
         * 展示
         * @param context 上下文
         * @param title 标题，可空
         * @param desc 描述
         * @return 返回弹框对象
         */
        fun show(context: Context, title: String?, desc: String): PermissionExplainPop {
            return PopupInfo().apply {
                popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                // The offset is the status bar height plus 20 dp, so the pop sits just under the
                // bar.
                offsetY = ScreenUtils.getStatusBarHeight() + context.dpToPx(20f)
                isCenterHorizontal = true
            }.let {
                PermissionExplainPop(context, title, desc).apply {
                    popupInfo = it
                }.also { pop -> pop.show() }
            }
        }
    }
}
