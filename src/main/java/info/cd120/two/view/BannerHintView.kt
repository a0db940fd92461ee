package info.cd120.two.view

import com.jude.rollviewpager.HintView
import app.util3.dpToPxView
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Dot indicator for the banner.
 */
class BannerHintView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), HintView {


    /**
     * The Dot of main
     */
    private lateinit var mDots: Array<ImageView>
    /**
     * The count of the Dot-Indicator
     * @return The count user set
     */
    private var dotCount: Int = 0
    /**
     * The current index of the selected Dot-Indicator
     * @return The current index
     */
    private var currentIndex: Int = 0
    private var normalDrawable: GradientDrawable? = null
    private var selectedDrawable: GradientDrawable? = null

    private var selectedColor: Int = Color.WHITE
    private var normalColor: Int = Color.parseColor("#52ffffff")
    // Converted once at construction; later density changes are not picked up.
    private val cornerRadius: Int = dpToPxView(2f)

    // The selected dot is a wider pill, 6×4dp, beside 4×4dp normal dots.
    private var selectedSize: Pair<Int, Int> = Pair(dpToPxView(6f), dpToPxView(4f))
    private val normalSize: Pair<Int, Int> = Pair(dpToPxView(4f), dpToPxView(4f))

    private var dotSpacing: Int = dpToPxView(1.5f)

    // Takes effect only at the next `setup()`, because the drawables are built there.
    fun setStyle(
        selectedColor: Int? = null,
        normalColor: Int,
        selectedSize: Pair<Int, Int>,
        dotSpacing: Int,
    ) {
        // A null `selectedColor` keeps the current colour; the other values are always replaced.
        if (selectedColor != null) {
            this.selectedColor = selectedColor
        }
        this.normalColor = normalColor
        this.selectedSize = selectedSize
        this.dotSpacing = dotSpacing
    }


    /** Same as [setStyle] (HomeFragment's name for it). */
    fun configure(selectedColor: Int?, normalColor: Int, selectedSize: Pair<Int, Int>, dotSpacing: Int) =
        setStyle(selectedColor, normalColor, selectedSize, dotSpacing)

    /** RollPagerView's call: the dots for its pages. */
    override fun initView(length: Int, gravity: Int) = setup(length, gravity)

    /**
     * Set the count of the Dot-Indicator
     * @param count The count you need
     */
    fun setup(count: Int, align: Int) {
        // Rebuilds every dot from scratch and resets the selection to index 0.
        removeAllViews()
        currentIndex = 0
        orientation = HORIZONTAL
        // An `align` other than 0, 1 or 2 leaves the previous gravity unchanged.
        when (align) {
            0 -> gravity = Gravity.START or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        dotCount = count
        // A single drawable instance is shared by every dot in the same state.
        selectedDrawable = GradientDrawable().apply {
            setColor(selectedColor)
            cornerRadius = this@BannerHintView.cornerRadius.toFloat()
            setSize(selectedSize.first, selectedSize.second)
        }
        normalDrawable = GradientDrawable().apply {
            setColor(normalColor)
            cornerRadius = this@BannerHintView.cornerRadius.toFloat()
            setSize(normalSize.first, normalSize.second)
        }
        mDots = Array(dotCount) {
            val imageView = ImageView(context)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    // The margin sits on both sides, so adjacent dots are 2×`dotSpacing` apart;
                    // the default 1.5dp gives 3dp.
                    setMargins(dotSpacing, 0, dotSpacing, 0)
                }
            imageView.layoutParams = params
            imageView.background = normalDrawable
            addView(imageView)
            imageView
        }
        // With a count of 0, `setCurrent` returns early because index 0 is greater than -1.
        setCurrent(0)
    }

    /**
     * Set the current Dot-Indicator, if more than count you set, or less than 0, this would
     * do nothing
     * @param index The current index
     */
    override fun setCurrent(index: Int) {
        // This also guards calls made before `setup()`, when `dotCount` is 0 and `mDots` is unset.
        if (index < 0 || index > dotCount - 1)
            return
        // The old dot is reset first, so exactly one dot is ever highlighted.
        mDots[currentIndex].background = normalDrawable
        mDots[index].background = selectedDrawable
        currentIndex = index
    }
}
