/*
 * Lists the consult menus of a hospital page, showing a cached page first and then requesting the
 * current one. The organ code extra, or PUBLIC when it is empty, names both the cache entry and
 * the page request. The cached bytes are decoded and parsed into a PageBean, which is pushed into
 * the view model's consultPage; the observer on consultPage builds the list. The menu version from
 * the cached page goes with the request, and ViewModelAction handles the reply under the same
 * resource name. MenuAdapter greys out held menus and hands clicks to MultiActionClickListener,
 * while SpacingDecoration spaces the cards.
 */
package info.cd120.two.ui.online

import adapter.FuncContext
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.registration.ui.MultiActionClickListener
import app.base.BaseActivity
import app.hospital.ResultHandler
import app.vm.ViewModelAction
import coil.load
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.ItemBinding
import info.cd120.two.R
import info.cd120.two.base.api.model.common.MenuBean
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.common.QueryPageReq
import info.cd120.two.databinding.ActivitySpecialConsultBinding
import info.cd120.two.ui.online.vm.SpecialConsultVm
import java.nio.charset.Charset
import info.cd120.utils.CacheManager
import info.cd120.utils.CharsetHelper
import info.cd120.utils.JsonUtils
import app.util3.dpToPx

class SpecialConsultActivity : BaseActivity<ActivitySpecialConsultBinding>() {

    @JvmField
    val organCode: Lazy<String> = lazy {
        intent.getStringExtra("organCode").orEmpty()
    }

    /**
     * Obtained through ViewModelProvider, so the same view model survives configuration changes of
     * this activity.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[SpecialConsultVm::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("特色咨询")
        mBinding.rootList.addItemDecoration(SpacingDecoration(dpToPx(this, 10f)))
        // Each emission replaces the adapter, so the cached page and then the fresh page both
        // render. A null menu list shows as an empty list.
        // The menus of the page's top_menu module.
        viewModel.consultPage.observe(this, ResultHandler(6, this)::invoke)
        // For example, a missing or empty extra gives resourceType "consult_more_PUBLIC" and the
        // cache key "st_consult_more_PUBLIC".
        val organCodeReal = organCode.value.ifEmpty { "PUBLIC" }
        val resourceType = "consult_more_$organCodeReal"
        // Null when nothing is stored under this key, for example on a first visit, and then
        // cacheJson is null too.
        val cacheBytes = CacheManager.getInstance().getBytes("st_$resourceType")
        val cacheJson = if (cacheBytes == null) {
            null
        } else {
            try {
                // Charset.forName throws subclasses of IllegalArgumentException for a bad or
                // unsupported name, and the fallback then decodes with the platform default.
                String(cacheBytes, Charset.forName(CharsetHelper.getSafeCharset()))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                String(cacheBytes, Charset.defaultCharset())
            }
        }
        // 先展示缓存的页面数据
        val pageBean: PageBean? = try {
            // Any Throwable while parsing is swallowed and leaves pageBean null, so only the
            // network reply fills the list.
            JsonUtils.fromJson(PageBean::class.java, cacheJson)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (pageBean != null) {
            // Setting the value on the main thread notifies the observer at once, so the cached
            // menus render before the request returns.
            viewModel.consultPage.value = pageBean
        }
        // Null when there is no cached page; the request is then sent without a menu version.
        val menuVersion = pageBean?.resourceInfo?.menuVersionCode
        viewModel.request<PageBean>(
            "ppclient/resource/page/query",
            arrayOf<Any>(QueryPageReq("1.5.0", menuVersion, organCodeReal, "consult_more")),
            false,
            false,
            // A page newer than the cached one is shown and saved as the cache.
            callback = ViewModelAction(viewModel, resourceType, 1)
        )
    }

    /**
     * Inner class, so it can use the activity as context and as the click listener's host.
     */
    inner class MenuAdapter(group: List<MenuBean>) :
        FuncContext<MenuBean>(self, R.layout.item_consult_list, group) {
        @JvmField
        val context: android.content.Context = this@SpecialConsultActivity

        override fun convert(holder: ItemBinding, item: MenuBean, index: Int) {
            // Status 2 marks a held menu. Its title and description take the pale color, and its
            // image drops to 35% opacity; every other status uses the normal colors and full
            // opacity.
            val menuHold = item.status == 2
            holder.setText(R.id.tv_consult_more_title, item.menuName)
            holder.setTextColorRes(
                R.id.tv_consult_more_title,
                if (menuHold) R.color.color_D8E0EA else R.color.color_1F66E5
            )
            holder.setText(R.id.tv_consult_more_desc, item.menuDesc)
            holder.setTextColorRes(
                R.id.tv_consult_more_desc,
                if (menuHold) R.color.color_D8E0EA else R.color.color_9BAECF
            )
            holder.getView<ImageView>(R.id.iv_consult_more_image).alpha = if (menuHold) 0.35f else 1f
            holder.getView<ImageView>(R.id.iv_consult_more_image).load(item.imgUrl)
            holder.itemView.setOnClickListener {
                // The menu opens through FuncDispatcher (MultiActionClickListener default branch).
                MultiActionClickListener(this, this@SpecialConsultActivity, item, MENU_CLICK).onClick(it)
            }
        }
    }

    /** Equal spacing around the menu cards. */
    private class SpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Horizontal sides get the full space and top and bottom get half, so two stacked
            // cards are separated by one full space. For example, with 10 px the card edges sit 10
            // px from the sides, with 5 + 5 = 10 px between cards.
            outRect.set(space, space / 2, space, space / 2)
        }
    }

    companion object {
        const val NO_FLAG = 0
        private const val MENU_CLICK = 6
    }
}
