/*
 * Extends EditText to detect taps on its compound drawables. On ACTION_DOWN, onTouchEvent works
 * out each present icon's box from its intrinsic size and the view's padding, checking left, top,
 * right and bottom in turn, and stores the first hit in pressedIconIndex. The matching ACTION_UP
 * then reports that index to iconClickListener. Indices 0-3 follow the order of compoundDrawables.
 */
package info.cd120.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

/**
 * 编辑文字
 */
open class IconEditText : EditText {

    /**
     * 图标
     */
    var pressedIconIndex: Int? = null

    /**
     * 图标点击监听器
     */
    var iconClickListener: OnIconClickListener? = null

    /**
     * 左索引
     */
    val LEFT: Int
        get() = 0

    /**
     * 上面索引
     */
    val TOP = 1

    /**
     * 右索引
     */
    val RIGHT = 2

    /**
     * 底部索引
     */
    val BOTTOM = 3

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * 触摸事件
     *
     * @param event 触摸事件
     * @return 如果事件被消耗了，返回true；否则返回父类的处理结果
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 当用户按下时，检测是否点击了图标
                val drawables = compoundDrawables
                // One Rect is reused for each of the four boxes.
                val bounds = Rect()
                // 按左、上、右、下的顺序取第一个被点中的图标
                var index: Int? = null
                // 检测左侧图标
                drawables[0]?.let { leftDrawable ->
                    val width = leftDrawable.intrinsicWidth
                    val height = leftDrawable.intrinsicHeight
                    val left = paddingLeft
                    // The left icon sits after paddingLeft, centred vertically; e.g. height 120, a
                    // 48x48 icon and paddingLeft 20 give the box 20..68 by 36..84.
                    val top = (this.height - height) / 2
                    bounds.set(left, top, left + width, top + height)
                    // Rect.contains is half-open: the right and bottom edges count as outside.
                    if (bounds.contains(event.x.toInt(), event.y.toInt())) {
                        index = 0
                    }
                }
                // 检测顶部图标
                if (index == null) {
                    drawables[TOP]?.let { topDrawable ->
                        val width = topDrawable.intrinsicWidth
                        val height = topDrawable.intrinsicHeight
                        val left = (this.width - width) / 2
                        val top = paddingTop
                        bounds.set(left, top, left + width, top + height)
                        if (bounds.contains(event.x.toInt(), event.y.toInt())) {
                            index = TOP
                        }
                    }
                }
                // 检测右侧图标
                if (index == null) {
                    drawables[RIGHT]?.let { rightDrawable ->
                        val width = rightDrawable.intrinsicWidth
                        val height = rightDrawable.intrinsicHeight
                        // The right icon ends at width - paddingRight; e.g. width 600,
                        // paddingRight 24 and icon 48 give left 528, so x in 528..575 hits.
                        val left = this.width - paddingRight - width
                        val top = (this.height - height) / 2
                        bounds.set(left, top, left + width, top + height)
                        if (bounds.contains(event.x.toInt(), event.y.toInt())) {
                            index = RIGHT
                        }
                    }
                }
                // 检测底部图标
                if (index == null) {
                    drawables[BOTTOM]?.let { bottomDrawable ->
                        val width = bottomDrawable.intrinsicWidth
                        val height = bottomDrawable.intrinsicHeight
                        val left = (this.width - width) / 2
                        // The bottom icon ends at height - paddingBottom and is centred
                        // horizontally.
                        val top = this.height - paddingBottom - height
                        bounds.set(left, top, left + width, top + height)
                        if (bounds.contains(event.x.toInt(), event.y.toInt())) {
                            index = BOTTOM
                        }
                    }
                }
                // Overwritten on every press, so a press that misses clears an index left by an
                // earlier icon press; a hit consumes the DOWN, which skips EditText's own handling
                // and sends the rest of the gesture here.
                pressedIconIndex = index
                // 处理图标点击事件
                pressedIconIndex?.let {
                    // 标记事件已处理
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                pressedIconIndex?.let {
                    // Fires even if the finger moved off the icon before lifting; MOVE events of
                    // that gesture still go to super.
                    iconClickListener?.onIconClick(it)
                    // Consumed even when no listener is set. The index is not cleared here; the
                    // next DOWN resets it.
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * 设置图标点击事件监听器
     *
     * @param listener 点击图标的回调接口
     */
    fun setOnIconClickListener(listener: OnIconClickListener) {
        // Holds one listener; a later call replaces the earlier one.
        this.iconClickListener = listener
    }


    /**
     * 点击图标时的回调接口
     */
    interface OnIconClickListener {
        /**
         * 点击图标时的回调方法
         *
         * @param index 被点击的图标索引
         */
        fun onIconClick(index: Int)
    }
}
