/*
 * Shows the user's personal page. On first resume it reads cached page configuration bytes,
 * decodes them to a PageBean and publishes it to the view model's pageData. It then requests the
 * latest configuration, sending the cached menu version. onViewCreated observes pageData and
 * passes each page to a handler, and onResume refreshes the user's name and phone on every resume.
 */
package app.hospital

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.base.VmBindingFragment
import app.callback.ViewClickListener
import app.handlers.CallbackHandler
import info.cd120.utils.CacheManager
import info.cd120.utils.CharsetHelper
import info.cd120.utils.DensityUtils
import info.cd120.utils.JsonUtils
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.common.QueryPageReq
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.databinding.FragmentMineBinding
import info.cd120.two.ui.home.vm.MineVm
import java.io.UnsupportedEncodingException

class MineFragment : VmBindingFragment<FragmentMineBinding, MineVm>() {

    override fun onFirstResume() {
        viewModel.also { vm ->
            // 先用本地缓存的页面配置，再带上其菜单版本号请求最新配置
            val bytes = CacheManager.getInstance().getBytes("st_" + "public_personal")
            val json: String? = if (bytes == null) {
                null
            } else {
                try {
                    // Decodes with the charset name from CharsetHelper. If that name is
                    // unsupported, Kotlin's String(bytes) decodes as UTF-8 instead.
                    java.lang.String(bytes, CharsetHelper.charsetName()).toString()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    String(bytes)
                }
            }
            // Any Throwable from parsing, such as malformed cached JSON, leaves bean null.
            val bean: PageBean? = try {
                JsonUtils.fromJson(PageBean::class.java, json)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // Only a parsed cache result is published; otherwise pageData keeps its earlier value.
            if (bean != null) {
                vm.pageData.value = bean
            }
            // A null menu version is sent when nothing is cached; a page that needs updating
            // replaces whatever the cache showed and is cached.
            vm.request(
                "ppclient/resource/page/query",
                arrayOf<Any>(QueryPageReq("1.5.0", bean?.resourceInfo?.menuVersionCode, "", "public_personal")),
                false,
                false,
                null,
                callback = app.dispatch4.CallbackDispatcher(0, vm)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume, so both fields show empty text when no user is returned.
        binding.nameText.text = UserServiceHelper.getCurrentUser()?.name
        binding.phoneText.text = UserServiceHelper.getCurrentUser()?.accountNo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the portrait's parent to supply MarginLayoutParams; 58 dp becomes, for
        // example, 174 px at density 3.
        binding.portrait.layoutParams = (binding.portrait.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = DensityUtils.dp2px(58f)
        }
        binding.settingsIcon.setOnClickListener {
            ViewClickListener(27, this@MineFragment).onClick(it)
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.pageData.observe(viewLifecycleOwner) { page -> showPage(page) }
    }

    private fun showPage(page: PageBean?) {
        CallbackHandler(5, this).invoke(page)
    }

}
