package info.cd120.two.registration

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.registration.databinding.RegLibActivitySpecDeptListBinding

/**
 * 平台中心 特色科室列表
 */
@Route(path = "/registration/spec/dept")
class SpecDeptListActivity : BaseActivity<RegLibActivitySpecDeptListBinding>() {

    private val organCode by lazy { intent.getStringExtra("organCode") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("平台中心")

        // The whole container opens the doctor list; organCode is forwarded and is null when the
        // extra was absent.
        binding.deptListContainer.setOnClickListener {
            startActivity(
                Intent(this, SpecDocListActivity::class.java).putExtra("organCode", organCode)
            )
        }
    }
}
