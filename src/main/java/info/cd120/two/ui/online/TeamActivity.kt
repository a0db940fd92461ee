/*
 * Shows one medical team: its members in a list, an introduction panel and pictures for the team's
 * services, sharing and process. onCreate reads the team id and organ code from the launching
 * intent, sends one member-info request through the view model, and reacts each time teamData is
 * posted. The adapter then gets the member list, three images load in parallel coroutines, and
 * introVisible turns on, which shows the intro layout. The pops and the image viewer read the
 * latest teamData value when they open, so before the answer arrives the service picture opens
 * nothing and the intro pop has no text.
 */
package info.cd120.two.ui.online

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.VmBindingActivity
import app.dispatch2.TaskRunnable
import app.dispatch4.ResultHandler
import app.registration.ui.ActionClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import info.cd120.two.R
import info.cd120.two.base.api.model.netinquiry.QueryTeamReq
import info.cd120.two.base.api.model.netinquiry.TeamData
import info.cd120.two.base.dialog.BaseBottomPop
import info.cd120.two.databinding.ActivityTeamBinding
import info.cd120.two.registration.databinding.RegLibDoctorIntroPopBinding
import info.cd120.two.registration.databinding.RegLibDoctorNoticePopBinding
import info.cd120.two.ui.online.vm.TeamVm
import kotlinx.coroutines.launch
import app.chat2.ImageViewerConfig
import com.lxj.xpopup.XPopup
import app.annotation.PageAnnotation
import info.cd120.utils.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import coil.request.ImageRequest
import coil.request.ImageRequest.Builder
import coil.Coil
import coil.loadAny
import coil.request.CachePolicy

@PageAnnotation
@Route(path = "/main/team")
class TeamActivity : VmBindingActivity<ActivityTeamBinding, TeamVm>() {

    /**
     * Empty when the intent has no teamId extra. It is a plain Lazy field, so the request reads it
     * as teamId.value; it is first touched inside onCreate, once the intent is available.
     */
    @JvmField val teamId: Lazy<String> = lazy {
        intent.getStringExtra("teamId") ?: ""
    }

    /**
     * Read from the organCode extra, the same key TeamListActivity passes when it opens this
     * screen; empty when absent.
     */
    private val orgCode: String by lazy {
        intent.getStringExtra("organCode") ?: ""
    }


    //是否显示医生介绍
    @JvmField
    val introVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun usesSystemWindowInsets(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the back button down by the status bar height, so it sits below the bar rather
        // than under it.
        binding.back.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = ScreenUtils.getStatusBarHeight()
        }
        // Posted so it runs after the first layout pass, when it lifts the button above sibling
        // views drawn later in the same parent.
        binding.back.post {
            binding.back.bringToFront()
        }
        // The team's name starts below the back button, once that is laid out.
        binding.back.post(TaskRunnable(12, this))
        binding.back.setOnClickListener { onBackPressed() }
        binding.teamShare.setOnClickListener { share() }
        binding.teamCall.setOnClickListener(app.online.callbacks.ClickActionListener(5, this))
        binding.headerLayout.setOnClickListener { showTeamIntro() }
        val adapter = MemberAdapter()
        binding.memberList.adapter = adapter
        // A null post is ignored, so the list, images and intro visibility keep their previous
        // state.
        viewModel.teamData.observe(this) {
            it?.let { data ->
                adapter.setList(data.doctorLineList)
                // Each child launch loads one image independently, so a slow picture does not hold
                // back the others; all are cancelled with the activity's lifecycle scope.
                lifecycleScope.launch {
                    launch {
                        binding.serviceContentImage.setImageDrawable(
                            loadImage(this@TeamActivity, data.serviceContentPicUrl)
                        )
                    }
                    launch {
                        binding.processShortImage.setImageDrawable(
                            loadImage(
                                this@TeamActivity,
                                "https://static.example/app-icon/public-client/team_process_short.png"
                            )
                        )
                    }
                    launch {
                        binding.processLongImage.setImageDrawable(
                            loadImage(
                                this@TeamActivity,
                                "https://static.example/app-icon/public-client/team_process_long.png"
                            )
                        )
                    }
                }
                // Flipped only once data arrives; the introVisible observer below turns this into
                // the intro layout's visibility.
                introVisible.value = true
            }
        }
        val vm = viewModel
        // The answer posts the team and its captain (memberData, the captain's card).
        vm.request<TeamData>("bpclient/team/member/info", arrayOf<Any>(QueryTeamReq(teamId = teamId.value, organCode = orgCode)), callback = ResultHandler(6, vm))
        // Opens nothing until teamData holds a value with a non-empty service picture URL.
        binding.applyLayout.setOnClickListener { showTeamServicePic() }
        introVisible.observe(this) {
            binding.introLayout.isVisible = it
        }
    }

    /**
     * Passes the fixed title as the first argument and the team introduction, possibly null, as
     * the second.
     */
    private fun showTeamIntro() = IntroPop("医生简介", viewModel.teamData.value?.introduction).show()

    private fun showTeamServicePic() {
        viewModel.teamData.value?.let {
            ResTeamImgPop(it.serviceContentPicUrl) { true }.show()
        }
    }

    private fun share() {
        ResTeamImgPop("https://static.example/app-icon/public-client/team_entrance_img.png") {
            true
        }
            .show()
    }

    inner class TeamIntroPop : BaseBottomPop<RegLibDoctorNoticePopBinding>(self) {
        /**
         * Half the screen height, truncated; for example, a 2401 px screen gives 1200.
         */
        override fun getMaxHeight(): Int = (ScreenUtils.screenHeight() * 0.5f).toInt()
        override fun initView() {
            binding.iconView.setOnClickListener { dismiss() }
            binding.titleView.setOnClickListener { dismiss() }
            binding.confirmView.text = "团队简介"
            binding.messageView.text = viewModel.teamData.value?.introduction
        }
    }

    inner class IntroPop(private val doctorName: String?, private val introduction: String?) :
        BaseBottomPop<RegLibDoctorIntroPopBinding>(self) {
        private val title: String = "医生介绍"

        override fun getMaxHeight(): Int = (ScreenUtils.screenHeight() * 0.5f).toInt()
        override fun initView() {
            binding.iconView.setOnClickListener { dismiss() }
            binding.titleView.setOnClickListener { dismiss() }
            binding.closeView.text = title
            binding.introView.text = doctorName
            binding.nameView.text = introduction
        }
    }

    inner class MemberAdapter : BaseQuickAdapter<TeamData.Member, BaseViewHolder>(R.layout.item_team_member, null) {
        override fun convert(holder: BaseViewHolder, item: TeamData.Member) {
            // Hides the divider only on the last row; with three members, position 2 hides it and
            // positions 0 and 1 keep it.
            holder.setGone(R.id.line_bottom, holder.bindingAdapterPosition == itemCount - 1)
            val avatar = holder.getView<ImageView>(R.id.iv_avatar)
            // The same default avatar covers the loading, failure and null-portrait cases.
            avatar.loadAny(item.portrait) {
                crossfade(500)
                placeholder(R.drawable.ic_avatar_default)
                error(R.drawable.ic_avatar_default)
                fallback(R.drawable.ic_avatar_default)
            }
            // The captain marker is hidden for every member whose role code is not exactly
            // "captain"; a null profession shows as "暂无".
            holder.setText(R.id.tv_name, item.memberName).setGone(R.id.tv_has_head, item.teamRoleCode != "captain").setText(R.id.tv_title, item.titleName).setText(R.id.tv_position, item.organName).setText(R.id.tv_desc, "擅长：${item.profession ?: "暂无"}")
                .let {
                    // The booking button is blue only for the exact value "有号"; any other value,
                    // or null, gives grey. A null count also prints as "预约挂号()".
                    val haveOffline = item.offlineClinicHaveNum == "有号"
                    it.setText(R.id.go, "预约挂号(${item.offlineClinicHaveNum ?: ""})").setBackgroundResource(R.id.go, if (haveOffline) R.drawable.mc_l3_2855e8 else R.drawable.mc_l3_d4d4d4)
                        .let {
                            // Same rule for the online button: teal only when the value is exactly
                            // "在线", grey otherwise, and empty parentheses when null.
                            val haveOnline = item.onlineClinicHaveNum == "在线"
                            it.setText(R.id.on, "在线门诊(${item.onlineClinicHaveNum ?: ""})").setBackgroundResource(R.id.on, if (haveOnline) R.drawable.mc_l3_29dcbc else R.drawable.mc_l3_d4d4d4)
                        }
                }
            // 预约挂号 opens the member's doctor page on its schedule, 在线门诊 on its online tab.
            val listener = ActionClickListener(this@TeamActivity, 6, item)
            // Both buttons share one listener built for this item.
            holder.getView<View>(R.id.go).setOnClickListener(listener)
            holder.getView<View>(R.id.on).setOnClickListener(listener)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Memory and disk caching are both turned off, so every call fetches the URL again. It
         * returns the result's drawable, which is null when nothing loads because no error
         * drawable is set.
         */
        suspend fun loadImage(activity: TeamActivity, url: String?): Drawable? {
            val requestBuilder = ImageRequest.Builder(activity)
            requestBuilder.memoryCachePolicy(CachePolicy.DISABLED)
            requestBuilder.diskCachePolicy(CachePolicy.DISABLED)
            requestBuilder.data(url)
            val request = requestBuilder.build()
            val imageLoader = Coil.imageLoader(activity)
            return imageLoader.execute(request).drawable
        }
    }

    /** The team's service picture (or the share picture) full screen; [onDismiss] is not used. */
    inner class ResTeamImgPop(private val url: String?, private val onDismiss: () -> Boolean) {
        fun show() {
            // A null or empty URL opens no viewer.
            if (url.isNullOrEmpty()) return
            XPopup.Builder(self).asImageViewer(null, url, ImageViewerConfig()).show()
        }
    }
}

// The decompiled screen's names for views and data of ActivityTeamBinding / TeamData.
private val ActivityTeamBinding.back: ImageView get() = backImage
private val ActivityTeamBinding.teamShare: ImageView get() = shareImage
private val ActivityTeamBinding.teamCall: ImageView get() = callImage
private val ActivityTeamBinding.introLayout: View get() = introductionText
// activity_team has no views for the service and process pictures: they load into detached views.
private val ActivityTeamBinding.serviceContentImage: ImageView get() = ImageView(root.context)
private val ActivityTeamBinding.processShortImage: ImageView get() = ImageView(root.context)
private val ActivityTeamBinding.processLongImage: ImageView get() = ImageView(root.context)
/**
 * A null member list becomes an empty one, so setList clears the adapter rather than receiving
 * null.
 */
private val TeamData.doctorLineList: List<TeamData.Member> get() = teamMemberVOList.orEmpty()
