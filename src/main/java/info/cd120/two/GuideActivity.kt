/*
 * Runs the first-start guide as a ViewPager filled from the pages array, with dot views and an
 * enter button kept in step by showPage. onCreate calls showPage(0) itself, since the listener
 * only reports later page changes. The adapter counts pages from the array, while showPage has
 * exactly three dot views, one per page.
 */
package info.cd120.two

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.annotation.PageAnnotation
import app.base.BaseActivity
import app.callback.ClickDispatcher2
import info.cd120.two.databinding.ActivityGuideBinding
import info.cd120.two.databinding.GuideItemBinding

/**
 * The first-start guide: three pages with a dot each; the last page shows the button that enters
 * MainActivity (ClickDispatcher2 kind 4).
 */
@PageAnnotation
class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    /** Each page's two pictures. */
    private val pages = arrayOf(
        intArrayOf(R.drawable.guide_picture_1, R.drawable.guide_caption_1),
        intArrayOf(R.drawable.guide_picture_2, R.drawable.guide_caption_2),
        intArrayOf(R.drawable.guide_picture_3, R.drawable.guide_caption_3)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding2()
        binding.viewPager.adapter = GuidePagerAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        binding.title.setOnClickListener(ClickDispatcher2(4, this))
        showPage(0)
    }

    /** Marks the page's dot and shows the enter button on the last page only. */
    private fun showPage(position: Int) {
        val binding = getBinding2()
        // The dot at the page's index gets the selected colour, e.g. page 1 lights imageTwo.
        arrayOf(binding.imageOne, binding.imageTwo, binding.imageThree).forEachIndexed { i, dot ->
            dot.setImageResource(if (i == position) R.color.guide_dot_selected else R.color.guide_dot_normal)
        }
        // With three pages, only position 2 shows the button.
        binding.title.visibility = if (position == pages.size - 1) View.VISIBLE else View.GONE
    }

    inner class GuidePagerAdapter : PagerAdapter() {
        override fun getCount(): Int = pages.size

        /**
         * instantiateItem returns the page's root view as its key, so the key and the view are
         * compared directly.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Not attached here; the root is added to the container by hand below.
            val item = GuideItemBinding.inflate(layoutInflater, container, false)
            item.firstImage.setImageDrawable(ContextCompat.getDrawable(this@GuideActivity, pages[position][0]))
            item.secondImage.setImageDrawable(ContextCompat.getDrawable(this@GuideActivity, pages[position][1]))
            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // obj is the root view that instantiateItem returned.
            container.removeView(obj as View)
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
