/*
 * Platform-centre screen for featured departments. It sets the title and sends clicks on the
 * department container to `ActionClickListener` 17, which receives this activity; it reads a
 * nullable `organCode` from the launching intent.
 */
package info.cd120.two.registration

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.callback.ActionClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import info.cd120.two.registration.databinding.RegLibActivitySpecDeptListBinding

/**
 * 平台中心 特色科室列表
 */
@Route(path = "/registration/spec/dept")
class SpecDeptListActivity : BaseActivity<RegLibActivitySpecDeptListBinding>() {
    companion object {
        const val flag = 0
        const val DEFAULT_INDEX = 0
    }


    val organCode by lazy { intent.getStringExtra("organCode") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("平台中心")

        // The department entry opens its registration notice first.
        binding.deptListContainer.setOnClickListener(ActionClickListener(this, 17))
    }
}
