/*
 * Hosts a floating button that can be dragged within this vertical LinearLayout, stays 12 dp
 * inside each edge, and on release glides to the nearer side edge. Touch events arrive through the
 * exposed CoordinatorLayout behavior. It feeds them to a ViewDragHelper for dragging and to a
 * gesture detector, whose single tap calls performClick and so reaches buttonClickListener.
 * computeScroll drives the release animation frame by frame.
 */
package info.cd120.two.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GestureDetectorCompat
import androidx.customview.widget.ViewDragHelper
import info.cd120.two.databinding.ZnpzFloatingButtonBinding
import kotlin.math.max
import kotlin.math.min

/**
 * 浮动布局
 */
class MainDragContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 获取dp12
     *
     * @return [Int]
     */
    private val dp12 by lazy {
        (12 * resources.displayMetrics.density).toInt()
    }

    /**
     * 悬浮按钮
     */
    lateinit var znpzButton: FrameLayout

    /**
     * viewDrag助手
     */
    private val dragHelperLazy = lazy {
        // Lazy so it is built on first use, after dragCallback below has been initialized; an
        // eager initializer here would run before that field is set.
        ViewDragHelper.create(this, dragCallback)
    }
    private val dragHelper by dragHelperLazy

    /**
     * 设置单击监听器
     */
    var buttonClickListener: OnButtonClickListener? = null

    /**
     * 我们这里要拖动，也要单击
     */
    private val gestureDetectorLazy = lazy {
        GestureDetectorCompat(context, GestureListener(this))
    }
    private val gestureDetector by gestureDetectorLazy

    /**
     * 在协调器布局中，使用一个行为对象来处理被拖动的视图
     * 注意：下面接口的实现类
     */
    private val behaviorLazy = lazy {
        BehaviorCallback(this)
    }
    /**
     * Its touch hooks are the only code here that feeds touch events to dragHelper and
     * gestureDetector.
     */
    val behavior: CoordinatorLayout.Behavior<LinearLayout> by behaviorLazy

    /**
     * view拖拽，回调处理边界
     */
    private val dragCallback = DragCallback(this)

    /**
     * 单击监听器接口
     */
    fun interface OnButtonClickListener {
        fun onButtonClick(button: FrameLayout?)
    }

    /**
     * 获取behavior
     */
    private class BehaviorCallback(
        private val container: MainDragContainer
    ) : CoordinatorLayout.Behavior<LinearLayout>() {

        /**
         * 拦截触摸事件
         *
         * @param parent
         * @param child
         * @param ev
         * @return [Boolean]
         */
        override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: LinearLayout,
            ev: MotionEvent
        ): Boolean {
            // Called on every event so the helper tracks the press even when its answer is
            // overridden below.
            val intercept = container.dragHelper.shouldInterceptTouchEvent(ev) // 是否拦截触摸事件
            // On a fresh press with no drag running, the stream is taken only if the press lands
            // on the button.
            if (container.dragHelper.viewDragState == ViewDragHelper.STATE_IDLE && ev.actionMasked == MotionEvent.ACTION_DOWN)
                return isTouchInButton(ev)
            return intercept

        }

        /**
         * 触摸事件
         *
         * @param parent
         * @param child
         * @param ev
         * @return [Boolean]
         */
        override fun onTouchEvent(
            parent: CoordinatorLayout,
            child: LinearLayout,
            ev: MotionEvent
        ): Boolean {
            container.dragHelper.processTouchEvent(ev) // 用于交给ViewDragHelper来处理事件
            if (ev.actionMasked != MotionEvent.ACTION_CANCEL)
                container.gestureDetector.onTouchEvent(ev)
            // A press off the button returns false, so that gesture goes elsewhere; once a press
            // is accepted, all later events are consumed.
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) return isTouchInButton(ev)
            return true
        }

        /**
         * 检查触摸事件是否在按钮范围内
         *
         * @param ev
         * @return [Boolean]
         */
        private fun isTouchInButton(ev: MotionEvent): Boolean {
            val x = ev.x // 获取触摸事件的x坐标
            val y = ev.y // 获取触摸事件的y坐标
            // Half-open box test, the same one GestureListener repeats.
            val button: FrameLayout = container.znpzButton
            // 判断触摸点是否在按钮范围内
            return x >= button.left && x < button.right && y >= button.top && y < button.bottom
        }

    }

    /**
     * 单击监听器
     */
    class GestureListener(
        private val container: MainDragContainer
    ) : GestureDetector.SimpleOnGestureListener() {

        /**
         * 单击回调
         *
         * @param ev
         * @return [Boolean]
         */
        override fun onSingleTapUp(ev: MotionEvent): Boolean {
            val x = ev.x
            val y = ev.y
            val button = container.znpzButton
            if (x >= button.left && x < button.right && y >= button.top && y < button.bottom)
                // performClick runs the listener set in init.
                button.performClick()
            return true
        }

    }

    /**
     * 监听悬浮按钮拖动的回调类
     */
    class DragCallback(
        private val container: MainDragContainer
    ) : ViewDragHelper.Callback() {

        /**
         * 尝试获得悬浮按钮捕获视图
         *
         * @param view
         * @param pointerId
         * @return [Boolean]
         */
        override fun tryCaptureView(view: View, pointerId: Int): Boolean {
            // Only the button can be captured, so drags elsewhere in the container move nothing.
            return view == container.znpzButton
        }

        /**
         * 限制child水平(x)轴移动
         * left: 当前要移动的位置
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // 右侧最大值
            val rightMaxX: Int = container.width - container.dp12 - child.width
            // 左侧最小值
            val leftMinX: Int = container.dp12
            // 计算x轴偏移位置
            val max2 = max(left, leftMinX)
            // E.g. width 1080, dp12 36 (density 3) and child 150 give left 36..894, so -20 becomes
            // 36 and 1000 becomes 894; if the container is too narrow for both margins, rightMaxX
            // wins.
            return min(max2, rightMaxX)
        }

        /**
         * 限制y轴的偏移
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // 底部最大值
            val bottomMaxY: Int = container.height - container.dp12 - child.height
            // 顶部最小值
            val topMinY: Int = container.dp12
            // 计算y轴偏移位置
            val max2 = max(top, topMinY)
            // E.g. height 1920 with a 150 px child and dp12 36 limits top to 36..1734.
            return min(max2, bottomMaxY)
        }

        /**
         * 释放到达容器中
         * xvel: x方向的速度，当手指左右滑动释放的时候，x方向速度大于0，向右边
         * yvel: y方向的速度
         *
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // 控件左边界
            val barLeft: Int = releasedChild.left

            // 控件的宽度/2  + left ： 控件中心点的x
            val barCenterPointX: Int = barLeft + releasedChild.width / 2

            // 和容器中心点进行比较，吸附到较近的一侧
            val nowLeft: Int = if (barCenterPointX < container.width / 2) {
                // E.g. width 1080, left 300, child 150: the centre is 375 < 540, so left snaps to
                // 36; the right case gives 894, and top is kept.
                container.dp12
            } else {
                container.width - container.dp12 - releasedChild.width
            }
            // 平滑移动到目标位置
            container.dragHelper.settleCapturedViewAt(nowLeft, releasedChild.top)
            // Schedules the computeScroll that runs the settle started above.
            container.invalidate()
        }

        /**
         * 限制x，y轴的偏移，这里等于1就行
         */
        override fun getViewHorizontalDragRange(child: View): Int {
            // Any positive value lets movement on this axis count toward the drag slop; 0 would
            // block it.
            return 1
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return 1
        }

    }

    companion object {

        /**
         * 默认标识
         */
        const val DEFAULT_FLAG = 0

    }

    init {
        // 令按钮在边缘露出
        clipChildren = false
        clipToPadding = false
        // 布局方向
        orientation = LinearLayout.VERTICAL
        // 自动调整位置到右下角
        gravity = Gravity.END or Gravity.BOTTOM
        // 使用 ViewBinding 填充布局
        znpzButton =
            ZnpzFloatingButtonBinding.inflate(LayoutInflater.from(context), this, false).root
        // Serves both real clicks and performClick from GestureListener; does nothing while
        // buttonClickListener is null.
        znpzButton.setOnClickListener {
            buttonClickListener?.onButtonClick(znpzButton)
        }
        // Inflated without attaching, so it gets this layout's params and is added only once,
        // here; gravity END|BOTTOM starts it at the bottom right.
        addView(znpzButton) // 将根视图作为子视图添加到 LinearLayout

    }

    /**
     * 计算滚动
     */
    override fun computeScroll() {
        // 拖动的时候实时刷新
        if (dragHelper.continueSettling(true)) {
            // continueSettling returns true until the button reaches its target, so each frame
            // schedules the next one.
            invalidate()
        }
    }

}
