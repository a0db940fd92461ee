package info.cd120.two.registration

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.A_2
import androidx.fragment.app.Fragment
import app.base.VmBindingActivity
import info.cd120.two.registration.databinding.RegLibActivityRegistrationBinding
import info.cd120.two.registration.vm.RegistrationVm
import app.registration.ui.TreeFragment

class RegistrationActivity : VmBindingActivity<RegLibActivityRegistrationBinding, RegistrationVm>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("预约挂号")
        // An empty listener still makes the view clickable, so taps on it are consumed here.
        binding.contentContainer.setOnClickListener { _ ->
        }
        binding.titleText.setOnClickListener { _ ->
        }
        // 挂号科室列表
        binding.viewPager.adapter = DeptPagerAdapter(listOf("dept"))
    }

    private val organCode by lazy { intent.getStringExtra("organCode") ?: "" }

    /**
     * One TreeFragment per typeId, all given the same organCode; a missing organCode extra is
     * passed as an empty string.
     */
    inner class DeptPagerAdapter(private val typeIds: List<String>) :
        A_2(supportFragmentManager) {
        override fun o(position: Int): Fragment {
            return TreeFragment().apply {
                arguments = bundleOf(
                    "typeId" to typeIds[position],
                    "organCode" to organCode
                )
            }
        }

        /**
         * Page count follows typeIds, so the single "dept" entry gives one page.
         */
        override fun f(): Int = typeIds.size
    }

}
