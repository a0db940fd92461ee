package info.cd120.two;

import static info.cd120.two.RegistrationJobsTest.login;
import static info.cd120.two.RegistrationJobsTest.pop;
import static info.cd120.two.RegistrationJobsTest.row;
import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.collect;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.keyboardAction;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.api.model.netinquiry.CommentBean;
import info.cd120.two.base.api.model.registration.ConfirmAppointReq;
import info.cd120.two.base.api.model.registration.ConfirmAppointRes;
import info.cd120.two.base.api.model.registration.DocListRes;
import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.GetNumberActivity;
import info.cd120.two.registration.RegistrationActivity;
import info.cd120.two.registration.SearchActivity;
import info.cd120.two.registration.SpecDeptListActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.SpecNoticeActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderInfoBindingImpl;
import info.cd120.two.registration.databinding.RegLibActivityDoctorBindingImpl;
import info.cd120.two.registration.doctor.AllCommentActivity;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Appointment jobs (jobs.md §2, 35, 36, 38, 39 and the booking's lottery) through the app's
 * screens, against the API stand-in. data.json: d11 (测试医生辛, 主任医师) and d12 (测试医生壬,
 * 主治医师) of 儿科 (D202) at 示例医院东院, both of the featured department etgm, with the
 * schedules s11-s15 at 示例医院总院 and u1's added registrations N2001 (to take), N2002 (taken).
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {
  private static final String EAST = "HXD2-E", MAIN = "HXD2";

  @Before
  public void standIn() {
    ApiRequestTest.useApiStandIn();
  }

  /** 35: the featured department's notice, agreed only with its box ticked, opens its doctors. */
  @Test
  public void featuredDepartmentNoticeThenItsDoctors() throws Exception {
    SpecDeptListActivity depts = Robolectric.buildActivity(SpecDeptListActivity.class,
        new Intent().putExtra("organCode", EAST)).setup().get();
    tap(depts.getBinding2().deptListContainer);
    Intent toNotice = shadowOf(depts).getNextStartedActivity();
    assertEquals(SpecNoticeActivity.class.getName(), toNotice.getComponent().getClassName());

    SpecNoticeActivity notice = Robolectric.buildActivity(SpecNoticeActivity.class, toNotice).setup().get();
    await("the notice text", () -> notice.getViewModel().getConfigText().getValue());
    tap(notice.getBinding().shadowContainer); // not agreed yet
    await("the hint", () -> "请阅读并同意《挂号须知》".equals(UserJobsTest.lastToast()) ? true : null);
    assertEquals(null, shadowOf(notice).getNextStartedActivity());
    tap(notice.getBinding().agreeCheckBox);
    tap(notice.getBinding().shadowContainer);
    Intent toDoctors = shadowOf(notice).getNextStartedActivity();
    assertEquals(SpecDocListActivity.class.getName(), toDoctors.getComponent().getClassName());
    assertEquals("etgm", toDoctors.getStringExtra("deptEntranceId"));

    SpecDocListActivity doctors = Robolectric.buildActivity(SpecDocListActivity.class, toDoctors).setup().get();
    // today's doctors of etgm at the east organ: s11 and s12 (d2 of the same organ is not etgm)
    assertEquals(List.of("测试医生辛", "测试医生壬"), await("the doctors", () -> names(doctors.getOptionAdapter().getData())));
    tap(doctors.getBinding().sortView); // 筛选: the area list over the doctors
    assertTrue(doctors.getBinding().filterPopBinding.getRoot().isShown());
  }

  /** 35: the registration search page takes a keyword into its history and lists its doctors. */
  @Test
  public void registrationSearchListsTheKeywordsDoctors() throws Exception {
    RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class,
        new Intent().putExtra("organCode", EAST)).setup().get();
    tap(reg.getBinding().contentContainer);
    Intent toSearch = shadowOf(reg).getNextStartedActivity();
    assertEquals(SearchActivity.class.getName(), toSearch.getComponent().getClassName());

    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
    search.getBinding().searchInput.setText("儿科");
    keyboardAction(search.getBinding().searchInput);
    assertTrue(texts(search.getBinding().historyTags).contains("儿科")); // the history keeps it
    Intent toList = shadowOf(search).getNextStartedActivity();
    assertEquals(DoctorListActivity.class.getName(), toList.getComponent().getClassName());
    assertEquals("儿科", toList.getStringExtra("keyword"));

    DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class, toList).setup().get();
    assertEquals(List.of("测试医生辛", "测试医生壬"), await("the doctors", () -> names(list.getFilterAdapter().getData())));
    // a keyword no doctor has, searched from the list: the empty list's hint
    list.getBinding().searchInput.setText("口腔科");
    keyboardAction(list.getBinding().searchInput);
    await("the empty list's hint", () -> list.getBinding().empty.isShown() ? true : null);
  }

  /** 35: the doctor list's dates and its panels' half-day and title (queryDocListOption) narrow the list. */
  @Test
  public void doctorListNarrowsByDateAndHalfDay() throws Exception {
    TreeRes.Bean dept = new TreeRes.Bean();
    dept.setTreeName("儿科");
    dept.setBizIndex("D202");
    DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class,
        new Intent().putExtra("organCode", EAST).putExtra("dept", dept)).setup().get();
    assertEquals(List.of("测试医生辛", "测试医生壬"), await("the doctors", () -> names(list.getFilterAdapter().getData())));

    // tomorrow, the second date cell: only d12 visits (s13)
    tap(await("the dates", () -> list.getBinding().doctorList.getChildAt(1)));
    await("tomorrow's doctors", () -> List.of("测试医生壬").equals(names(list.getFilterAdapter().getData())) ? true : null);

    // 全部 (every date again), then the half-day 上午 from its tab's panel: only d11 visits then
    tap(list.getBinding().searchLayout);
    await("every date's doctors", () -> List.of("测试医生辛", "测试医生壬").equals(names(list.getFilterAdapter().getData())) ? true : null);
    View pop = list.getBinding().filterPopBinding.getRoot();
    tap(list.getBinding().filterText);
    idle(500);
    tap(await("the half-day 上午", () -> row(pop, "上午")));
    await("the morning's doctors", () -> List.of("测试医生辛").equals(names(list.getFilterAdapter().getData())) ? true : null);

    // the filter tab's panel: the title 主治医师, confirmed: no 主治医师 visits in the morning
    tap(list.getBinding().sortLayout);
    idle(500);
    tap(await("the title 主治医师", () -> row(pop, "主治医师")));
    tap(list.getBinding().filterPopBinding.subtitleView); // 确定
    await("nobody", () -> list.getFilterAdapter().getData().isEmpty() ? true : null);
  }

  /** 36: all the doctor's reviews, newest first, then the default good reviews unfolded. */
  @Test
  public void allReviewsOfTheDoctorNewestFirst() throws Exception {
    AllCommentActivity all = Robolectric.buildActivity(AllCommentActivity.class,
        new Intent().putExtra("practitionerId", "d11")).setup().get();
    List<String> comments = await("the reviews", () -> {
      List<String> c = new ArrayList<>();
      for (CommentBean b : all.getAdapter().getData()) c.add(b.getBizComment());
      return c.isEmpty() ? null : c;
    });
    assertEquals(List.of("看诊仔细。", "孩子的过敏找到了原因，谢谢医生。"), comments);
    // past the last review with words: the default good reviews are folded under a footer,
    // which unfolds them (DispatchLambda 17)
    all.getBinding2().refreshLayout.autoLoadMore();
    TextView folded = await("the folded reviews", () -> all.getAdapter().hasFooterLayout()
        ? (TextView) all.getAdapter().getFooterLayout().getChildAt(0) : null);
    tap(folded, "已收起默认好评");
    await("the default review", () -> all.getAdapter().getData().size() == 3 ? true : null);
    assertEquals("孙**", all.getAdapter().getData().get(2).getCommentUser());
    await("the footer gone", () -> all.getAdapter().hasFooterLayout() ? null : true);
  }

  /** 36: the doctor's introduction and notice pops; a followed doctor is unfollowed. */
  @Test
  public void doctorPagePopsAndUnfollowing() throws Exception {
    login(); // u1 follows d11 (data.json follows)
    DoctorActivity page = Robolectric.buildActivity(DoctorActivity.class,
        new Intent().putExtra("organCode", EAST).putExtra("doctorId", "d11")).setup().get();
    TextView follow = ((RegLibActivityDoctorBindingImpl) page.getBinding()).followButton;
    await("the doctor", () -> "测试医生辛".contentEquals(page.getBinding().tvName.getText()) ? true : null);
    await("followed", () -> "已关注".contentEquals(follow.getText()) ? true : null);

    tap(page.getBinding().llIntro);
    DoctorActivity.IntroPop intro = await("the introduction", () -> pop(DoctorActivity.IntroPop.class));
    assertTrue(texts(intro).contains("儿科主任医师，从事儿童过敏诊治十五年。"));
    intro.dismiss();
    idle(500);
    tap(page.getBinding().tvNotice);
    DoctorActivity.NoticePop notice = await("the notice", () -> pop(DoctorActivity.NoticePop.class));
    assertTrue(texts(notice).contains("周一上午出诊，请携带既往检查报告。"));
    notice.dismiss();
    idle(500);

    tap(follow);
    await("unfollowed", () -> "关注".contentEquals(follow.getText()) ? true : null);
    tap(page.getBinding().llOrgan); // the doctor's hospital
    assertEquals(EAST, UserJobsTest.awaitStarted(HospitalizeServiceActivity.class).getStringExtra("organCode"));
    tap(page.getBinding().back);
    assertTrue(page.isFinishing());
  }

  /** 38: an unpaid appointment opens the cashier with its order; the map choice reaches a map app. */
  @Test
  public void unpaidAppointmentPaysAndFindsTheClinic() throws Exception {
    login();
    String id = book("s11");
    AppointOrderInfoActivity info = orderPage(id);
    // the hospital's appointment config (affair/commonCfgQuery): the way to the clinic's area
    await("the way to the area", () -> info.getBinding().feeText.getText().toString().endsWith("点击导航到诊区") ? true : null);
    tap(info.getBinding().titleText); // 立即支付 (publicClient/pay)
    Intent toPay = await("the cashier", () -> shadowOf(info).getNextStartedActivity());
    assertEquals(PayActivity.class.getName(), toPay.getComponent().getClassName());
    assertEquals("DS" + id, toPay.<PayOrderInfo>getParcelableExtra("info").getDealSeq());

    View place = ((RegLibActivityAppointOrderInfoBindingImpl) info.getBinding()).locationLayout;
    tap(place); // no map app: the code's message
    await("the message", () -> dialogTexts().stream().anyMatch(t -> t.contains("未安装导航软件")) ? true : null);
    ShadowDialog.getLatestDialog().dismiss();

    PackageInfo amap = new PackageInfo();
    amap.packageName = "com.autonavi.minimap";
    amap.applicationInfo = new ApplicationInfo();
    amap.applicationInfo.packageName = amap.packageName;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
    tap(place); // the one map app installed opens at once
    Intent map = shadowOf(info).getNextStartedActivity();
    assertEquals("com.autonavi.minimap", map.getPackage());
    assertTrue(map.getDataString(), map.getDataString().startsWith("androidamap://viewMap?")
        && "示例医院总院".equals(map.getData().getQueryParameter("poiname")));

    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // Baidu maps is not installed
    tap(info.getBinding().cardText, "导航");
    android.widget.ListView maps = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    tap(await("百度地图", () -> maps.getChildAt(0)));
    await("the hint", () -> "未安装该地图应用".equals(UserJobsTest.lastToast()) ? true : null);
  }

  /** 38: a paid appointment (s13 is free) is refunded on its page. */
  @Test
  public void paidAppointmentIsRefunded() throws Exception {
    login();
    AppointOrderInfoActivity info = orderPage(book("s13"));
    assertEquals("PAID", info.getViewModel().orderInfo.getValue().getAppointmentStateCode());
    tap(info.getBinding().subtitleText); // 退号
    await("the refunded order", () -> "REFUNDED".equals(
        info.getViewModel().orderInfo.getValue().getAppointmentStateCode()) ? true : null);
    assertEquals("退号成功", UserJobsTest.lastToast());
  }

  /** 39: today's added registrations; a taken one is refused, the other taken. */
  @Test
  public void takingANumberOpensItsAppointment() throws Exception {
    login();
    // the service menu's "quhao": FuncDispatcher routes it (ARouter /registration/number)
    android.app.Activity menu = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    info.cd120.two.ui.home.FuncDispatcher.Launcher.start(menu, EAST, "native", "appscheme://quhao", null);
    Robolectric.buildActivity(info.cd120.two.ui.home.FuncDispatcher.class, shadowOf(menu).getNextStartedActivity()).setup();
    Intent toNumbers = await("the numbers page", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(GetNumberActivity.class.getName(), toNumbers.getComponent().getClassName());
    assertEquals(EAST, toNumbers.getStringExtra("organCode"));
    GetNumberActivity numbers = Robolectric.buildActivity(GetNumberActivity.class, toNumbers).setup().get();
    await("the taken number", () -> row(numbers, "医生：测试医生壬")).performClick();
    await("the refusal", () -> "该加号已取号".equals(UserJobsTest.lastToast()) ? true : null);
    View toTake = await("the number to take", () -> row(numbers, "医生：测试医生辛"));
    assertTrue(texts(toTake).contains("就诊日期：" + java.time.LocalDate.now()));
    toTake.performClick();
    Intent toOrder = await("the appointment", () -> shadowOf(numbers).getNextStartedActivity());
    assertEquals(AppointOrderInfoActivity.class.getName(), toOrder.getComponent().getClassName());
    assertEquals(EAST, toOrder.getStringExtra("organCode"));
    AppointOrderInfoActivity info = Robolectric.buildActivity(AppointOrderInfoActivity.class, toOrder).setup().get();
    // 东院's appointment config (affair/commonCfgQuery): the way to its area, and no toast since the refusal
    await("the way to the area", () -> info.getBinding().feeText.getText().toString().endsWith("点击导航到诊区") ? true : null);
    assertEquals("该加号已取号", UserJobsTest.lastToast());
  }

  /** 37: a lottery booking polls its draw: a place left is won (the order opens), none is lost. */
  @Test
  public void lotteryBookingWonAndLost() throws Exception {
    login();
    AppointInfoActivity won = confirmOnForm("s14"); // one place
    Intent next = await("the order page", () -> shadowOf(won).getNextStartedActivity());
    assertEquals(AppointOrderInfoActivity.class.getName(), next.getComponent().getClassName());
    assertNotNull(next.getStringExtra("appointmentId"));

    AppointInfoActivity lost = confirmOnForm("s15"); // no place
    AppointInfoActivity.FailurePop failure = await("the failure", () -> pop(AppointInfoActivity.FailurePop.class));
    assertEquals("很抱歉，本次未约到号源", failure.getMsg());
    assertEquals(null, shadowOf(lost).getNextStartedActivity());
  }

  // ----------------------------------------------------------------- helpers

  /** The booking form of [schedule] at the main organ, confirmed with the default card. */
  private static AppointInfoActivity confirmOnForm(String schedule) throws Exception {
    AppointInfoActivity form = Robolectric.buildActivity(AppointInfoActivity.class,
        new Intent().putExtra("organCode", MAIN).putExtra("sysScheduleId", schedule)).setup().get();
    await("the patient card", () -> form.cardAdapter.getValue().getCardBean());
    await("the appointment info", () -> form.getViewModel().appointInfo.getValue());
    form.getBinding().agreeCheck.setChecked(true);
    form.getBinding().dateText.performClick(); // 确认预约
    return form;
  }

  /** Books [schedule] for u1's card k1 (as the booking form does); the appointment's id. */
  private static String book(String schedule) throws Exception {
    List<ConfirmAppointRes> booked = new ArrayList<>();
    BaseViewModel.<ConfirmAppointRes>request(new AppointInfoVm(), "publicClient/sureOrder",
        new Object[] {new ConfirmAppointReq("k1", MAIN, schedule, null)}, false, false, null, booked::add, 0);
    return await("the booking", () -> booked.isEmpty() ? null : booked.get(0).getAppointmentId());
  }

  private static AppointOrderInfoActivity orderPage(String id) throws Exception {
    AppointOrderInfoActivity info = Robolectric.buildActivity(AppointOrderInfoActivity.class,
        new Intent().putExtra("appointmentId", id).putExtra("organCode", MAIN)).setup().get();
    await("the order", () -> info.getViewModel().orderInfo.getValue());
    return info;
  }

  static List<String> names(List<DocListRes.DoctorBean> doctors) {
    List<String> n = new ArrayList<>();
    for (DocListRes.DoctorBean d : doctors) n.add(d.getDoctorName());
    return n.isEmpty() ? null : n;
  }

  /** The texts shown under [root]. */
  private static List<String> texts(View root) {
    List<View> views = new ArrayList<>();
    collect(root, views);
    List<String> t = new ArrayList<>();
    for (View v : views) if (v instanceof TextView) t.add(((TextView) v).getText().toString());
    return t;
  }

  private static List<String> dialogTexts() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d == null || !d.isShowing() ? List.of() : texts(d.getWindow().getDecorView());
  }
}
