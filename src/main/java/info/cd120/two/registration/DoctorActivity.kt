/*
 * Shows one doctor's page: a header over a three-page pager with tabs, plus two bottom pops that
 * show the doctor's details. start packs the launch values into Intent extras, and lazy properties
 * read them back, with "" when one is missing. onCreate sizes the title bar and header for the
 * status bar, then wires listeners, the pager and the LiveData observers. It then sends the
 * doctor-detail and team requests. The pager adapter and both pops read the same extras and
 * viewModel.doctor, so they show whatever values exist when they are built.
 */
package info.cd120.two.registration

import info.cd120.utils.ScreenUtils
import info.cd120.utils.DensityUtils
import app.callback.ActionClickListener
import app.callback.ActionLambda
import app.callback.ClickActionListener
import app.callback.ClickDispatcher2
import app.callback.ClickDispatcher4
import app.callback.DispatchCallback
import app.callback.DispatchLambda
import app.callback.ViewClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import app.annotation.PageAnnotation
import app.base.VmBindingActivity
import app.providers.DispatchLambda as ResultLambda
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import app.registration.ui.DoctorActivityClickListener
import app.registration.ui.DoctorActivityOffsetListener
import app.registration.ui.DoctorPageChangeListener
import app.registration.callbacks.HealthServiceFragment
import info.cd120.two.base.api.model.event.BackToAppointEvent
import info.cd120.two.base.api.model.netinquiry.QueryDoctorReq
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListReq
import info.cd120.two.base.common.BaseViewModel
import info.cd120.two.base.dialog.BaseBottomPop
import info.cd120.two.registration.databinding.RegLibActivityDoctorBinding
import info.cd120.two.registration.databinding.RegLibActivityDoctorBindingImpl
import info.cd120.two.registration.databinding.RegLibDoctorIntroPopBinding
import info.cd120.two.registration.databinding.RegLibDoctorNoticePopBinding
import info.cd120.two.registration.doctor.OnlineFragment
import info.cd120.two.registration.doctor.ScheduleFragment
import info.cd120.two.registration.vm.DoctorVm
import app.card.callback.SwitchObserver
import runnables.TitleBarRunnable

@PageAnnotation
@Route(path = "/registration/doctor")
class DoctorActivity : VmBindingActivity<RegLibActivityDoctorBinding, DoctorVm>() {
    companion object DoctorLauncher {
        const val DEFAULT_TYPE = 0
        const val FLAG_DEFAULT = 0
        const val DEFAULT_VALUE = 0

        /**
         * Every argument is written as an extra, nulls included; a null String extra reads back as
         * null, and the lazy getters below turn it into "". The index defaults to 0, which opens
         * the first page.
         */
        fun start(
            context: Context,
            organCode: String?,
            doctorId: String?,
            index: Int = DEFAULT_VALUE,
            teamId: String? = null,
            servCode: String? = null,
            firstDeptId: String? = null,
            deptEntranceId: String? = null,
            volunteerId: String? = null,
        ) {
            context.startActivity(Intent(context, DoctorActivity::class.java).apply {
                putExtra("organCode", organCode)
                putExtra("doctorId", doctorId)
                putExtra("index", index)
                putExtra("teamId", teamId)
                putExtra("servCode", servCode)
                putExtra("firstDeptId", firstDeptId)
                putExtra("deptEntranceId", deptEntranceId)
                putExtra("volunteerId", volunteerId)
            })
        }
    }

    /**
     * Returning false goes with onCreate adding the status-bar height to the title bar and header
     * offsets by hand.
     */
    override fun usesSystemWindowInsets(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status-bar height is used twice: once to grow the title bar and once in the header
        // offset below.
        val statusBarAdd = ScreenUtils.getStatusBarHeight()
        binding.titleBar.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height += statusBarAdd
            }
            // post queues the runnable on the title bar's message queue, so it runs after the
            // current layout work rather than inside onCreate.
            post(TitleBarRunnable(9, this@DoctorActivity))
        }
        // infoRoot's negative bottom margin and tablayout's top margin use the same value, so the
        // tabs start exactly where infoRoot overlaps them. If statusBarAdd is 60 and DensityUtils.dp2px(42f)
        // returns 126, the offset is 186: bottomMargin -186, topMargin 186.
        val iOffsetAdd = statusBarAdd + DensityUtils.dp2px(42f)
        binding.infoRoot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = -iOffsetAdd
        }
        binding.tablayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = iOffsetAdd
        }
        binding.appbar.addOnOffsetChangedListener(DoctorActivityOffsetListener(this))
        binding.back.setOnClickListener(DoctorActivityClickListener(this, 1))

        // The same index both selects the tab title and sets the pager's current page, so the tab
        // strip and the page agree when the screen opens.
        val defaultIndex = intent.getIntExtra("index", DEFAULT_VALUE)
        binding.tablayout.setTabTitles(
            defaultIndex,
            arrayOf("预约挂号", "线上问诊", "健康服务")
        )
        binding.vp.apply {

            // With three pages, a limit of 2 keeps every created fragment attached, so switching
            // tabs does not rebuild any of them.
            offscreenPageLimit = 2// 3 fragment 缓存HealthServiceFragment

            // The adapter must be in place before setCurrentItem and before setupWithViewPager;
            // otherwise the pager has no pages to select or mirror.
            adapter = DoctorPagerAdapter()
            setCurrentItem(defaultIndex, false)
        }
        binding.tablayout.setupWithViewPager(binding.vp)
        binding.vp.addOnPageChangeListener(DoctorPageChangeListener(this))
        binding.llIntro.setOnClickListener(DoctorActivityClickListener(this, 0))
        binding.tvNotice.setOnClickListener(ActionClickListener(this, 14))
        binding.llOrgan.setOnClickListener(ClickDispatcher4(17, this))
        // The observer is bound to this activity's lifecycle, so events stop reaching it once the
        // activity is destroyed.
        LiveEventBus.get<BackToAppointEvent>(BackToAppointEvent::class.java).observe(this, SwitchObserver(1, this)::onChanged)
        viewModel.doctor.observe(this, ActionLambda(17, this)::invoke)
        viewModel.tabLiveData.observe(this, DispatchLambda(14, this)::invoke)
        (binding as RegLibActivityDoctorBindingImpl).followButton.setOnClickListener { viewModel.follow() }
        // Both the follow-status and collect streams feed updateFollowStatus, so whichever emits
        // last sets the shown state.
        viewModel.followStatusLiveData.observe(this) { viewModel.updateFollowStatus(it) }
        viewModel.collectLiveData.observe(this) { viewModel.updateFollowStatus(it) }
        val vm = viewModel
        // Reading doctorId and organCode here triggers their lazy load from the intent; for
        // example, a missing doctorId is sent as "".
        BaseViewModel.request(
            vm, "bpclient/doctor/detail", arrayOf<Any>(QueryDoctorReq(doctorId, organCode)),
            false, false, null, ResultLambda(20, vm), 60
        )
        val teamVm = viewModel
        BaseViewModel.request(
            teamVm, "ppclient/platform/team/query", arrayOf<Any>(QueryTeamDocListReq(doctorId)),
            false, false, null, DispatchCallback(29, teamVm), 48
        )
    }

    /**
     * organCode and doctorId are public and the other extras are private; each one is read once on
     * first access and then cached.
     */
    val organCode: String by lazy { intent.getStringExtra("organCode") ?: "" }

    val doctorId: String by lazy { intent.getStringExtra("doctorId") ?: "" }
    private val teamId: String by lazy { intent.getStringExtra("teamId") ?: "" }
    private val servCode: String by lazy { intent.getStringExtra("servCode") ?: "" }

    private val firstDeptId: String by lazy { intent.getStringExtra("firstDeptId") ?: "" }
    // 科室入口
    private val deptEntranceId: String by lazy { intent.getStringExtra("deptEntranceId") ?: "" }
    private val volunteerId: String by lazy { intent.getStringExtra("volunteerId") ?: "" }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment for a position is not already in
     * the fragment manager. Arguments set here therefore reach a fragment only once, when it is
     * first made.
     */
    inner class DoctorPagerAdapter : FragmentPagerAdapter(supportFragmentManager) {
        override fun getCount() = 3

        override fun getItem(position: Int): Fragment = when (position) {
            0 -> ScheduleFragment().apply {
                this.arguments = bundleOf(
                    "organCode" to this@DoctorActivity.organCode,
                    "doctorId" to this@DoctorActivity.doctorId,
                    "firstDeptId" to this@DoctorActivity.firstDeptId,
                    "deptEntranceId" to this@DoctorActivity.deptEntranceId,
                )
            }
            1 -> OnlineFragment().apply {
                this.arguments = bundleOf(
                    "organCode" to if (this@DoctorActivity.organCode != "platform") this@DoctorActivity.organCode else "HXD2",
                    "doctorId" to this@DoctorActivity.doctorId,
                    "teamId" to this@DoctorActivity.teamId,
                    "servCode" to this@DoctorActivity.servCode,
                    "volunteerId" to this@DoctorActivity.volunteerId,
                )
            }
            else -> HealthServiceFragment().apply {
                // The third page gets only the doctor id and no organ code.
                this.arguments = bundleOf(
                    "doctorId" to this@DoctorActivity.doctorId,
                )
            }
        }
    }

    /**
     * As an inner class, the pop reads the activity's viewModel directly, so it must be built
     * after the view model exists.
     */
    inner class IntroPop : BaseBottomPop<RegLibDoctorIntroPopBinding>(hostActivity) {

        override fun getMaxHeight(): Int {
            // Capped at half of ScreenUtils.getScreenHeight(), truncated toward zero by toInt().
            return (ScreenUtils.getScreenHeight() * .5f).toInt()
        }

        override fun initView() {
            binding.iconView.setOnClickListener(ClickActionListener(15, this))
            binding.titleView.setOnClickListener(ClickDispatcher2(19, this))
            // Both texts stay null until doctor holds a value.
            binding.introView.text = viewModel.doctor.value?.profession
            binding.nameView.text = viewModel.doctor.value?.introduction
        }
    }

    inner class NoticePop : BaseBottomPop<RegLibDoctorNoticePopBinding>(hostActivity) {

        /**
         * This pop is held to the same half-screen height as IntroPop.
         */
        override fun getMaxHeight(): Int {
            return (ScreenUtils.getScreenHeight() * .5f).toInt()
        }

        override fun initView() {
            binding.iconView.setOnClickListener(ViewClickListener(17, this))
            binding.titleView.setOnClickListener(ActionClickListener(this, 15))
            // Null until doctor holds a value.
            binding.messageView.text = viewModel.doctor.value?.notice
        }
    }
}
