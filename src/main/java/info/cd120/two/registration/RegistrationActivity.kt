/*
 * Registration entry screen that sets the title and hands clicks on the search bar and the title
 * to shared click classes. It fills a view pager with one `TreeFragment` per type id. Each
 * fragment gets its type id and the `organCode` from the launching intent as arguments; the only
 * type id here is "dept", so the pager has one page.
 */
package info.cd120.two.registration

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import app.base.VmBindingActivity
import app.callback.ClickDispatcher4
import app.callback.ViewClickListener2
import info.cd120.two.registration.databinding.RegLibActivityRegistrationBinding
import info.cd120.two.registration.vm.RegistrationVm
import app.registration.ui.TreeFragment

class RegistrationActivity : VmBindingActivity<RegLibActivityRegistrationBinding, RegistrationVm>() {
    companion object {
        const val ZERO_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("预约挂号")
        // The search bar opens the hospital search, the title the registration records.
        binding.contentContainer.setOnClickListener(ClickDispatcher4(20, this))
        binding.titleText.setOnClickListener(ViewClickListener2(20, this))
        // 挂号科室列表
        binding.viewPager.adapter = DeptPagerAdapter(listOf("dept"))
    }

    /**
     * Empty-string fallback means fragments always receive a non-null organ code; lazy, so it is
     * read when `getItem` first needs it.
     */
    val organCode by lazy { intent.getStringExtra("organCode") ?: "" }

    /**
     * Pages are backed by `supportFragmentManager`; position indexes `typeIds`, so a position past
     * the list size would throw.
     */
    inner class DeptPagerAdapter(private val typeIds: List<String>) :
        FragmentPagerAdapter(supportFragmentManager) {
        /**
         * Builds a fresh fragment and its arguments for every call rather than caching one.
         */
        override fun getItem(position: Int): Fragment {
            return TreeFragment().apply {
                arguments = bundleOf(
                    "typeId" to typeIds[position],
                    "organCode" to organCode
                )
            }
        }

        override fun getCount(): Int = typeIds.size
    }

}
