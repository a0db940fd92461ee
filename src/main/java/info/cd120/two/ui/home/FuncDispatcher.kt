/*
 * Turns a home-screen menu or banner tap into a destination: a WeChat mini program, a confirm
 * message, an organ picker, or this transparent screen, which then opens a native page or a web
 * page. Launcher.dispatchMenuItem logs an analytics event, filters on status and link type, and
 * otherwise calls Launcher.start, which packs link type, URL, parameter JSON and organ code into
 * intent extras. onCreate reads those extras back through lazy properties, resolves the organ code
 * and branches on the link type. Card-dependent targets first request the user's card list and
 * react to the number of cards through the view model's cardList. openWebWithCard builds the final
 * web URL, optionally carrying card details as query parameters.
 */
package info.cd120.two.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.os.bundleOf
import app.annotation.PageAnnotation
import app.base.BaseActivity
import app.callback.DispatchLambda
import app.callback.ScreenProviderLambda
import app.util3.PushRouter
import app.util3.WechatLoginHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.analytics.MobclickAgent
import info.cd120.two.base.api.model.card.CardBean
import app.handlers.CallbackHandler
import info.cd120.two.base.api.model.card.QueryCardListReq
import info.cd120.two.base.api.model.common.MenuBean
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.common.WebActivity
import info.cd120.two.base.dialog.ConfirmPop
import info.cd120.two.base.dialog.SelectPatientPop
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.databinding.FuncDispatcherBinding
import info.cd120.two.registration.AppointOrderActivity
import info.cd120.two.registration.DoctorActivity
import info.cd120.two.registration.NoticeActivity
import info.cd120.two.ui.home.vm.DispatcherVm
import info.cd120.two.ui.online.FastInquiryActivity
import info.cd120.two.ui.online.MyFollowActivity
import info.cd120.two.ui.online.OnlineDocListActivity
import info.cd120.two.ui.online.OnlineNoticeActivity
import info.cd120.two.ui.online.SpecialConsultActivity
import info.cd120.two.ui.online.TeamActivity
import info.cd120.two.ui.online.TeamListActivity
import info.cd120.two.ui.online.VolunteerListActivity
import info.cd120.two.ui.payment.PaymentActivity
import java.net.URLEncoder
import java.util.ArrayList
import org.json.JSONObject

/**
 * 服务统一跳转界面
 */
@PageAnnotation
class FuncDispatcher : BaseActivity<FuncDispatcherBinding>() {

  // 跳转类型，包括：原生、web
  val openMode by lazy {
    // Read once, on first access. A missing extra becomes an empty string, which the when in
    // onCreate treats as an unknown mode and finishes.
    intent.getStringExtra("linkType") ?: ""
  }

  // 页面链接
  private val rawUrl by lazy {
    // A missing extra gives "", and Uri.parse("") yields a URI with no scheme, so a native
    // dispatch with it finishes at the scheme check.
    intent.getStringExtra("linkUrl") ?: ""
  }

  // 页面传参
  private val jsonParams by lazy {
    // The web branch reads this as JSON text and replaces an empty value with "{}".
    intent.getStringExtra("parameter") ?: ""
  }

  // 页面链接uri
  lateinit var uri: Uri

  /**
   * Built on first use through the provider with the arguments shown; the cast throws
   * ClassCastException if the provider returns another type.
   */
  private val dispatcherVm by lazy { ScreenProviderLambda(18, this).invoke() as DispatcherVm }

  @JvmField
  var organCode: String? = null

  /**
   * Lazy, so the organ code is captured on first access. That first access is the onDismiss
   * assignment in onCreate, after organCode is resolved; accessing it earlier would pass null.
   */
  val patientPop by lazy {
    SelectPatientPop(this, lifecycle, organCode)
  }

  /** This screen, for the navigation below. */
  private fun getActivity(): FuncDispatcher = this

  object Launcher {
    @JvmStatic
    fun start(
      context: Context,
      organCode: String?,
      openMode: String?,
      pageUrl: String?,
      jsonParams: String?
    ) {
      // Null arguments are stored as null extras. The lazy properties read them back as empty
      // strings, while organCode stays null.
      context.startActivity(
        Intent(context, FuncDispatcher::class.java).apply {
          putExtra("organCode", organCode)
          putExtra("linkType", openMode)
          putExtra("linkUrl", pageUrl)
          putExtra("parameter", jsonParams)
        }
      )
    }

    /**
     * The Java form with Kotlin's defaults mask (the click dispatchers under app/): every argument
     * is given, so the mask changes nothing.
     */
    @JvmStatic
    fun dispatchMenuItem(
      context: Context,
      organCode: String?,
      menu: MenuBean?,
      banner: PageBean.ResourceInfo.ModuleBean.BannerBean?,
      eventName: String?,
      @Suppress("UNUSED_PARAMETER") mask: Int
    ) = dispatchMenuItem(context, organCode, menu, banner, eventName)

    /**
     * 处理模块的点击事件
     */
    fun dispatchMenuItem(
      context: Context,
      organCode: String? = null,
      menu: MenuBean? = null,
      banner: PageBean.ResourceInfo.ModuleBean.BannerBean? = null,
      @Suppress("LocalVariableName")
      `__eventName`: String?
    ) {
      // Each map field takes the menu's value first, then the banner's, then an empty string, and
      // each field is chosen on its own. With a null menu and a banner titled "Fees", name is
      // "Fees". A missing event name is logged as "Unknown".
      MobclickAgent.onEvent(
        context.applicationContext,
        `__eventName` ?: "Unknown",
        mapOf(
          "organCode" to (organCode ?: ""),
          "code" to (menu?.menuCode ?: banner?.bannerId ?: ""),
          "name" to (menu?.menuName ?: banner?.title ?: ""),
          "url" to (menu?.linkUrl ?: banner?.linkUrl ?: "")
        )
      )

      // The same menu-first rule applies to every field read below, so a menu with a null field
      // borrows that field from the banner. A status of 2 shows a message and stops before any
      // navigation.
      val status = menu?.status ?: banner?.status
      if (status == 2) {
        ConfirmPop.showMessage(context, "暂未开通该服务")
        return
      }
      val requestType = menu?.linkType ?: banner?.linkType
      // Without a link type there is nowhere to go, so the tap is silently ignored.
      if (requestType.isNullOrEmpty()) {
        return
      }
      val requestUrl = menu?.linkUrl ?: banner?.linkUrl
      val requestParameter = menu?.parameter ?: banner?.parameter
      val requestOrgans = menu?.organList ?: banner?.organList

      // 直接启动小程序
      if (requestType == "miniprogram") {
        // JSONObject throws on null or malformed text, and the catch swallows it, so a bad
        // parameter only skips the launch. With {"id":"x","path":"p"}, userName is x and path is
        // p; optString turns missing keys into empty strings.
        try {
          val json = JSONObject(requestParameter)

          val req = WXLaunchMiniProgram.Req().apply {
            userName = json.optString("id") // 填小程序原始id
            path = json.optString("path") // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            miniprogramType = 0
          }
          WechatLoginHelper.getWxApi().sendReq(req)
        } catch (e: Throwable) {
          // 参数无效时忽略
        }
        return
      }

      // 确认信息
      if (requestType == "confirm") {
        // Only a URL whose host is confirm shows its text query parameter. Any other confirm URL
        // falls through to the organ list or to start below.
        val requestUri = Uri.parse(requestUrl ?: "")
        if (requestUri.host == "confirm") {
          val textContent = requestUri.getQueryParameter("text") ?: ""
          ConfirmPop.showMessage(context, textContent)
          return
        }
      }

      // A non-empty organ list sends the user to pick an organ first and passes the link data on,
      // without organCode. The list is copied into an ArrayList because the parcelable list extra
      // needs that type.
      if (!requestOrgans.isNullOrEmpty()) {
        context.startActivity(
          Intent(context, OrganListActivity::class.java).apply {
            putExtra("linkType", requestType)
            putExtra("linkUrl", requestUrl)
            putExtra("parameter", requestParameter)
            putParcelableArrayListExtra("organList", requestOrgans.toCollection(ArrayList()))
          }
        )
        return
      }
      // Every other case reaches this screen through the intent extras.
      start(context, organCode, requestType, requestUrl, requestParameter)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the window is transparent from the start. Together with
    // onTouchEvent, this makes the screen a tap-to-close layer.
    window.run {
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    super.onCreate(savedInstanceState)

    // Logged-out users get no dispatch, and uri stays unset in that state, so openWebWithCard must
    // not run then.
    if (!UserServiceHelper.instance.isLoggedIn()) {
      return
    }

    uri = Uri.parse(rawUrl)

    val codeValue = uri.getQueryParameter("organCode")
    organCode = if (codeValue.isNullOrEmpty() || codeValue == "null") {
      intent.getStringExtra("organCode")
    } else {
      codeValue
    }
    // Registered before the dispatch below, and null values are ignored. The list size picks the
    // path: zero cards opens card management and closes this screen, one card goes straight to the
    // handler, and more go to the multi-card dispatcher with the whole result.
    dispatcherVm.cardList.observe(this) { cards ->
      cards ?: return@observe
      when (cards.list?.size ?: 0) {
        0 -> {
          // 无卡
          PushRouter.navigateToCardList(organCode)
          this.finish()
        }
        1 -> {
          // 只有一张卡
          CallbackHandler(3, this).invoke(cards.list!![0])
        }
        else -> {
          // 多张卡
          DispatchLambda(26, this).invoke(cards)
        }
      }
    }
    // This first access creates the pop with the organ code resolved above. Dismissing it closes
    // the screen, and a selected patient goes to the same handler as the single-card case.
    patientPop.onDismiss = {
      this.finish()
    }
    patientPop.onSelect = { patient ->
      CallbackHandler(3, this).invoke(patient)
    }
    // Unknown modes, including the empty default, close the screen at once.
    when (openMode) {
      "native" -> {
        // 原生页面跳转

        if (uri.scheme != "appscheme") {
          // 不认识这种链接上的scheme，直接关闭
          this.finish()
          return
        }

        // A null host becomes "" and matches no case, so nothing opens. These branches do not call
        // finish, so the transparent screen stays up until it is touched.
        when (uri.host ?: "") {
          "organ_home" -> {
            val context = getActivity()
            context.startActivity(
              Intent(context, HospitalizeServiceActivity::class.java).apply {
                putExtra("organCode", organCode)
              }
            )
          }
          "wzhome_lastest_conslut" -> {
            // The entrance id passed to OnlineDocListActivity depends on the host: 1 here, 2 for
            // the yizhen list, 0 for the recommended list, and none for all departments.
            OnlineDocListActivity.start(getActivity(), organCode, entranceId = 1)
          }
          // 团队列表
          "teamList" -> {
            val context = getActivity()
            context.startActivity(
              Intent(context, TeamListActivity::class.java).apply {
                putExtra("organCode", organCode)
              }
            )
          }
          "myFollow" -> {
            val context = getActivity()
            context.startActivity(
              Intent(context, MyFollowActivity::class.java).apply {
                putExtra("organCode", organCode)
              }
            )
          }
          "wzhome_yizhen_doctor_list" -> {
            OnlineDocListActivity.start(getActivity(), organCode, entranceId = 2, servCode = "zxyz")
          }
          "wzhome_all_dept" -> {
            OnlineDocListActivity.start(getActivity(), organCode)
          }
          "consultDoctorList" -> {
            val entranceId = uri.getQueryParameter("servCode")
            val context = getActivity()
            val deptId = uri.getQueryParameter("deptId")
            val deptName = uri.getQueryParameter("deptName")
            val dept = DeptBean(deptId, deptName)
            // Only the exact text 1 in the open parameter marks the department as first level.
            dept.firstLevel = "1" == uri.getQueryParameter("open")
            // A servCode of zxyz maps to entrance id 2. Any other value, or none, passes a null
            // entrance id but still forwards servCode as given.
            OnlineDocListActivity.start(
              context,
              organCode,
              deptConfig = dept,
              entranceId = if ("zxyz" == entranceId) {
                2
              } else {
                null
              },
              servCode = entranceId,
              volunteerId = uri.getQueryParameter("volunteerId")
            )
          }
          // 团队主页
          "teamIndex" -> {
            val context = getActivity()
            val teamId = uri.getQueryParameter("teamId")
            context.startActivity(
              Intent(context, TeamActivity::class.java).apply {
                putExtra("organCode", organCode)
                putExtra("teamId", teamId)
              }
            )
          }
          "cyjs", "mzbd", "pdcx", "zyjyj" -> {
            // 先查询就诊卡，选卡后打开对应页面
            dispatcherVm.request<Any?>("ppclient/cardservice/usercardList", arrayOf(QueryCardListReq(organCode))) {
              CallbackHandler(6, dispatcherVm).invoke(it)
            }
          }
          "ghjl" -> {
            startActivity(
              Intent(this, AppointOrderActivity::class.java).apply {
                putExtra("organCode", organCode)
                // The cast selects the String overload of putExtra, which a bare null would leave
                // ambiguous.
                putExtra("deptEntranceId", null as String?)
              }
            )
          }
          "jfjl", "mzjf" -> {
            val context = getActivity()
            context.startActivity(
              Intent(context, PaymentActivity::class.java).apply {
                putExtra("organCode", organCode)
              }
            )
          }
          "ptzx" -> {
            PushRouter.navigate(bundleOf("organCode" to organCode), "/registration/spec/dept")
          }
          "yndh" -> {
            // Launches a fixed mini program and path, without reading the link's parameters.
            val req = WXLaunchMiniProgram.Req().apply {
              userName = "YOUR_MINI_PROGRAM_ID"
              path = "pages/index?id=YOUR_ID&appKey=YOUR_APP_KEY"
              miniprogramType = 0
            }
            WechatLoginHelper.getWxApi().sendReq(req)
          }
          "yygh" -> {
            val context = getActivity()
            context.startActivity(
              Intent(context, NoticeActivity::class.java).apply {
                putExtra("organCode", organCode)
                putExtra("onlyView", false)
              }
            )
          }
          "zxmz" -> {
            startActivity(
              Intent(this, OnlineNoticeActivity::class.java).apply {
                putExtra("organCode", organCode)
              }
            )
          }
          "quickConsult" -> {
            val context = getActivity()
            val organName = uri.getQueryParameter("organName")
            context.startActivity(
              Intent(context, FastInquiryActivity::class.java).apply {
                putExtra("organCode", organCode)
                putExtra("organName", organName)
                // Cast for the same overload reason, sending an explicit null department id.
                putExtra("deptId", null as String?)
              }
            )
          }
          "dzjkk" -> PushRouter.navigateToCardList(organCode)
          "quhao" -> {
            PushRouter.navigate(bundleOf("organCode" to organCode), "/registration/number")
          }
          "freeConsult" -> {
            val context = getActivity()
            context.startActivity(
              Intent(context, VolunteerListActivity::class.java).apply {
                putExtra("organCode", organCode)
              }
            )
          }
          // 医生详情
          "doctorIndex" -> {
            val context = getActivity()
            val practitionerId = uri.getQueryParameter("practitionerId")
            val servCode = uri.getQueryParameter("servCode")
            val volunteerId = uri.getQueryParameter("volunteerId")
            DoctorActivity.start(
              context,
              organCode,
              practitionerId,
              1,
              servCode = servCode,
              volunteerId = volunteerId
            )
          }
          "specialConsult" -> {
            val context = getActivity()
            context.startActivity(
              Intent(context, SpecialConsultActivity::class.java).apply {
                putExtra("organCode", organCode)
              }
            )
          }
          "wzhome_proteam_list" -> {
            val context = getActivity()
            context.startActivity(
              Intent(context, TeamListActivity::class.java).apply {
                putExtra("organCode", organCode)
              }
            )
          }
          "wzhome_rec_doctor_list" -> {
            OnlineDocListActivity.start(getActivity(), organCode, entranceId = 0)
          }
        }
      }
      "web" -> {
        // Non-empty parameter text must be valid JSON, because the constructor throws and nothing
        // here catches it.
        val json = jsonParams.ifEmpty { "{}" }
        val objectParameter = JSONObject(json)
        if (objectParameter.optBoolean("chooseCard")) {// 需要先选择就诊卡
          // optString returns "" when the key is absent, and in that case the screen's own organ
          // code is used.
          val singleOrganCode = objectParameter.optString("organCode")
          dispatcherVm.request<Any?>(
            "ppclient/cardservice/usercardList",
            arrayOf(QueryCardListReq(if (singleOrganCode.isEmpty()) organCode else singleOrganCode))
          ) {
            CallbackHandler(6, dispatcherVm).invoke(it)
          }
        } else {// 直接打开Web页面，不处理卡数据
          // There is no card here, so the organ code is the only value that may be appended to the
          // URL.
          openWebWithCard(null)
        }
      }
      else -> {
        // 未知跳转方式
        this.finish()
      }
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Only touches that no view consumed reach here; lifting the finger closes the screen.
    if (event.actionMasked == MotionEvent.ACTION_UP) {
      this.finish()
      return true
    }
    return super.onTouchEvent(event)
  }

  /**
   * Requires onCreate to have set uri, which happens only for logged-in users.
   */
  fun openWebWithCard(card: CardBean?) {
    var newRawUrl = rawUrl
    if (!organCode.isNullOrEmpty()) {
      if (!uri.queryParameterNames.contains("organCode")) {
        newRawUrl += (if (newRawUrl.indexOf("?") > 0) "&" else "?") + "organCode=" + organCode
      }
    }
    if (card != null) {
      // Card fields are appended with the same ? or & rule. The number-like fields go in as they
      // are, while names and codes are URL-encoded as UTF-8.
      newRawUrl += (if (newRawUrl.indexOf("?") > 0) "&" else "?") +
        "cardNo=${card.cardNo}" +
        "&pmi=${card.organPmino}" +
        "&cardId=${card.cardId}" +
        "&credNo=${card.credNo}" +
        "&patientName=${URLEncoder.encode(card.patientName, "utf-8")}" +
        "&genderName=${URLEncoder.encode(card.genderName, "utf-8")}" +
        "&nationName=${URLEncoder.encode(card.nationName, "utf-8")}" +
        "&nationCode=${URLEncoder.encode(card.nationCode, "utf-8")}" +
        "&age=${URLEncoder.encode(card.patientAgeName, "utf-8")}"
    }

    val intent = Intent(this, WebActivity::class.java).apply {
      // Starts the web page in a new task.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
      putExtra("url", newRawUrl)
    }
    this.startActivity(intent)
  }

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_TYPE = 0
    }
}
