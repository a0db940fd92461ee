/*
 * WebView that passes size changes and scroll changes to optional listeners after the platform has
 * handled them.
 */
package info.cd120.two.base.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class WebView2(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    var sizeListener: ((w: Int, h: Int) -> Unit)? = null
    var scrollListener: ScrollListener? = null

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        sizeListener?.invoke(w, h)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Scroll listeners get no offsets; they must read scrollX or scrollY themselves.
        scrollListener?.onScrollChanged()
    }

    interface ScrollListener {
        fun onScrollChanged()
    }

}
