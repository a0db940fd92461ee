/*
 * Lets the user pick a way to get a card for the organ passed in the intent. Each option is shown
 * only when the organ enables it, and tapping one starts EhCardActivity or PhysicalCardActivity
 * with the same organ extra.
 */
package info.cd120.two.card

import app.base.BaseActivity
import app.util3.setVisible
import android.content.Intent
import android.os.Bundle
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.card.databinding.CardLibActivityCardWayBinding

/**
 * 选择办卡方式
 */
class CardWayActivity : BaseActivity<CardLibActivityCardWayBinding>() {
    /**
     * This is null when the intent carries no organ extra, and then both options below stay
     * hidden.
     */
    val organ by lazy<CardOrganBean?> { intent.getParcelableExtra("organ") }

    /** The organ as the register button's handler reads it. */
    val organLiveData get() = lazyOf(organ)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("选择办卡方式")

        binding.secondLayout.setVisible(organ?.isOpenEhCard ?: false)
        binding.firstLayout.setVisible(organ?.isOpenBindCard ?: false)

        binding.secondLayout.setOnClickListener {
            // 扫码办卡
            val intent = Intent(this, EhCardActivity::class.java)
            intent.putExtra("organ", organ)
            startActivity(intent)
        }
        binding.firstLayout.setOnClickListener {
            // 实体卡办卡
            val intent = Intent(this, PhysicalCardActivity::class.java)
            intent.putExtra("organ", organ)
            startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
