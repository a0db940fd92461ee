/*
 * A four-column grid of chat function items. setDatas stores the list, attaches an adapter that
 * inflates one cell per item, and makes the grid its own click listener. A click reads the item's
 * action string and reaches the chat screen through itemClickListener. That listener must be a
 * FooterFuncClickListener whose footer listener is a ChattingDelegate. "camera" opens a bottom
 * list popup, "picture" opens the PictureSelector gallery, and "AudioOrVideoConsult" and
 * "Increase" start ChattingActivity's extra services. Any other action does nothing. setDatas must
 * run before the grid is laid out or clicked, because mDatas is lateinit.
 */
package info.cd120.two.view

import app.callback.CallbackHandler
import app.chat2.MediaSelectListener
import app.chat2.PictureResultCallback
import app.chat2.SandboxEngineImpl
import app.util3.PermissionInterceptor
import com.lxj.xpopup.core.PopupInfo
import app.util3.GlideImageEngine
import app.util3.PictureCompressEngine
import info.cd120.two.R
import info.cd120.two.ui.online.ChattingActivity
import info.cd120.two.utils.ChattingDelegate
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.BottomListPopupView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup

class FuncPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GridView(context, attrs, defStyleAttr), AdapterView.OnItemClickListener {
    /**
     * While this is null, clicks are ignored. onItemClick casts it to FooterFuncClickListener, so
     * any other implementation throws ClassCastException.
     */
    var itemClickListener: FuncPager.ItemClickListener? = null

    init {
        numColumns = 4
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val listener = itemClickListener ?: return
        // position indexes mDatas directly, the same way the adapter's getItem and getItemId do.
        val action = mDatas[position].action
        // A null footer listener ends the click quietly, but a listener that is not a
        // ChattingDelegate makes the cast on the next line throw.
        val funcListener = (listener as FooterFuncClickListener).footer.listener ?: return
        val delegate = funcListener as ChattingDelegate
        val hostActivity = delegate.activity
        // The camera and picture actions need only the delegate's activity and return early. The
        // later actions also need delegate.listener.
        if (action == "camera") {
            // 底部弹出拍照/录像选择列表
            val popupInfo = PopupInfo()
            val items = arrayOf("\u62cd\u7167", "\u5f55\u50cf")
            // The entry the user picks is handled by MediaSelectListener, which is built from the
            // delegate.
            val selectListener = MediaSelectListener(5, delegate)
            // The list has an empty title, no icons, and -1 as the checked position, so no row
            // starts checked.
            val popupView = XPopup.Builder(hostActivity).asBottomList("", items, null, -1, selectListener)
            popupView.popupInfo = popupInfo
            popupView.show()
            return
        }
        if (action == "picture") {
            // 从相册选择图片或视频
            val resultCallback = CallbackHandler(10, delegate)
            val style = PictureSelectorStyle()
            style.setWindowAnimationStyle(PictureWindowAnimationStyle(R.anim.ps_anim_up_in, R.anim.ps_anim_down_out))
            // An empty holder for a weakly held popup, passed to PermissionInterceptor together
            // with a Handler on the main looper.
            val popupRef = Ref.ObjectRef<WeakReference<BasePopupView>>()
            val handler = Handler(Looper.getMainLooper())
            // Opens the gallery for all media types, with the original-size toggle on, original
            // files exempt from compression, and no camera tile. The picked files reach
            // CallbackHandler through PictureResultCallback.
            PictureSelector.create(hostActivity as Context).openGallery(SelectMimeType.ofAll()).isOriginalControl(true)
                .isOriginalSkipCompress(true).isDisplayCamera(false)
                .setPermissionsInterceptListener(PermissionInterceptor(handler, popupRef))
                .setSandboxFileEngine(SandboxEngineImpl(15))
                .setSelectorUIStyle(style).setSelectionMode(2).setImageEngine(GlideImageEngine.instance)
                .setCompressEngine(PictureCompressEngine).setSelectMaxFileSize(209715200L)
                .forResult(PictureResultCallback(resultCallback))
            return
        }
        // The actions past this point take their activity from the delegate's own listener, and a
        // null listener drops them.
        val callback = delegate.listener ?: return
        val chattingActivity = callback.activity
        if (action == "AudioOrVideoConsult") {
            ChattingActivity.startExtraService(chattingActivity, "video")
            return
        }
        if (action == "Increase") {
            // Opens the same extra-service screen as AudioOrVideoConsult, but with "delayNum".
            // Nothing follows this branch, so it needs no return.
            ChattingActivity.startExtraService(chattingActivity, "delayNum")
        }
    }

    /**
     * Read by onItemClick and by the adapter, so using either before setDatas throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDatas: List<FuncPager.FuncItem>
    fun setDatas(datas: List<FuncPager.FuncItem>) {
        this.mDatas = datas
        // Each call builds a new adapter, so passing a new list redraws the whole grid.
        this.adapter = FuncPanelAdapter()
        this.onItemClickListener = this
    }

    private inner class FuncPanelAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return mDatas.size
        }

        override fun getItem(position: Int): Any {
            return mDatas[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Inflates a new cell on every call and ignores convertView, which is why the
            // ViewHolder lint warning is suppressed.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.chatting_functuon_more_panel, parent, false)

            // If the layout lacks func_iv or tv_describe, the !! fails here with a
            // NullPointerException.
            val func_iv = view.findViewById<ImageView>(R.id.func_iv)!!
            func_iv.setImageResource(mDatas[position].iconRes)

            val tv_describe = view.findViewById<TextView>(R.id.tv_describe)!!
            tv_describe.text = mDatas[position].label
            return view
        }
    }
}
