/*
 * Adds a clear button to IconEditText: a drawable in the right compound slot that shows only while
 * the field is enabled, focused and non-empty, and that empties the text when tapped. The focus
 * listener and the text watcher both recompute that condition and call updateClearIcon. Taps reach
 * onIconClick through the icon hit-testing in IconEditText, with this view as its own listener.
 */
package info.cd120.view

import android.content.Context
import info.cd120.two.R
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * 可清除内容的EditText
 */
class ClearEditText : IconEditText, IconEditText.OnIconClickListener {

    /**
     * 仅有一个参数的构造方法，单个参数通过此方法加载
     */
    constructor(context: Context) : this(context, null)

    /**
     * 不知名参数构造方法,有两个参数时通过本方法新建对象
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Runs after the field initializers, so textWatcher exists and the clearIcon set in init
        // is not reset to null; the one-argument constructor delegates here, so init runs once.
        init(context, attrs)
    }

    /**
     * 有style样式的构造方法，有三个以上的参数的，通过此方法新建对象
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * 清除图标
     */
    private var clearIcon: Drawable? = null

    /**
     * 编辑框监听者
     */
    private val textWatcher = ClearEditTextWatcher(this)

    /**
     * 点击图标时的回调方法
     *
     * @param index 被点击的图标索引
     */
    override fun onIconClick(index: Int) {
        // Taps on the left, top or bottom icons are ignored.
        if (index == RIGHT) {
            // The change triggers afterTextChanged with empty text, which hides the icon again.
            setText("")
        }
    }


    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs 此处的参数为用户在xml中传递过来的属性集
     */
    fun init(context: Context, attrs: AttributeSet?) {
        // 设置清除图标
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.styleableAndroidOne)
        // Falls back to the bundled icon when the attribute at index 0 of the styleable is absent.
        clearIcon =
            typedArray.getDrawable(0) ?: ContextCompat.getDrawable(context, R.drawable.xedj_clear_icon)
        // The drawable read above stays usable after the array is recycled.
        typedArray.recycle()

        // 添加文本变化监听器
        addTextChangedListener(textWatcher)
        // 设置焦点变化监听器
        setOnFocusChangeListener(object : View.OnFocusChangeListener {

            /**
             * 焦点变化回调
             *
             * @param v 包含焦点变化的视图
             * @param hasFocus 指示视图是否获得焦点
             */
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // 根据可用性和焦点状态隐藏或显示清除图标
                updateClearIcon(isEnabled && hasFocus && text.length > 0)
            }

        })
        // 设置图标点击事件监听器
        setOnIconClickListener(this)
        // 隐藏清除图标
        updateClearIcon(false)
    }

    /**
     * 根据给定的可见性更新清除图标
     *
     * @param visible 指示清除图标是否应该可见
     */
    fun updateClearIcon(visible: Boolean) {
        // 获取编辑框四周的图标
        val drawables = compoundDrawables
        // Only the right slot changes, and the other three are carried over, so any right drawable
        // set elsewhere is replaced. Intrinsic bounds match the intrinsic sizes IconEditText uses
        // for hit-testing.
        if (visible) {
            // 如果清除图标可见，则将其设置为编辑框右侧的图标
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[LEFT],
                drawables[TOP],
                clearIcon,
                drawables[BOTTOM]
            )
        } else {
            // 如果清除图标不可见，则将其隐藏
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[LEFT],
                drawables[TOP],
                null,
                drawables[BOTTOM]
            )
        }
    }

    /**
     * 由于编辑框更改事件的监听器
     */
    class ClearEditTextWatcher(
        private val text: ClearEditText
    ) : TextWatcher {

        /**
         * 文本变化之前回调
         *
         * @param s 编辑框的当前文本序列
         * @param start 文本变化的起始位置
         * @param count 编辑框中被替换的文本长度
         * @param after 新字符序列的长度
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 不需要处理
        }

        /**
         * 文本变化过程中回调
         *
         * @param s 编辑框的当前文本序列
         * @param start 文本变化的起始位置
         * @param before 编辑框中被替换的文本长度
         * @param count 新字符序列的长度
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 不需要处理
        }

        /**
         * 文本变化之后的回调
         * Editable 表示可编辑的字符序列
         *
         * @param s 编辑框的最终文本序列
         */
        override fun afterTextChanged(s: Editable) {
            // 根据编辑框的可用性和是否有焦点状态以及文本长度来隐藏或显示清除图标
            text.updateClearIcon(text.isEnabled && text.hasFocus() && s.isNotEmpty())
        }

    }

}
