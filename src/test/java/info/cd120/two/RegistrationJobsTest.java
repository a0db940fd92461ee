package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.collect;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.api.model.registration.ConfirmAppointReq;
import info.cd120.two.base.api.model.registration.ConfirmAppointRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.R;
import info.cd120.two.registration.databinding.RegLibActivityDoctorBindingImpl;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.NoticeActivity;
import info.cd120.two.registration.RegistrationActivity;
import info.cd120.two.registration.databinding.RegLibActivityNoticeBinding;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.two.user.LoginActivity;
import info.cd120.utils.PrefsManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Registration jobs (jobs.md §2, 33-38) through the app's screens, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {
  private static final String ORGAN = "HXD2"; // data.json: 示例医院总院

  @Before
  public void standIn() {
    ApiRequestTest.useApiStandIn();
  }

  /** 33: the notice loads from the stand-in; once read and agreed, the department page opens. */
  @Test
  public void readingAndAgreeingTheNoticeOpensRegistration() throws Exception {
    Intent in = new Intent().putExtra("organCode", ORGAN);
    NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, in).setup().get();
    await("the notice", () -> notice.getViewModel().noteInfo.getValue());
    assertEquals("挂号须知", notice.getViewModel().noteInfo.getValue().getTitle());
    idle(6000); // unread after 5.5 s counts as read
    RegLibActivityNoticeBinding b = notice.getBinding();
    tap(b.agreeCheckBox);
    tap(b.agreeText);

    Intent next = shadowOf(notice).getNextStartedActivity();
    assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(ORGAN, next.getStringExtra("organCode"));
  }

  /** 34: the stand-in's department tree; a department opens the doctor list for it. */
  @Test
  public void choosingADepartmentOpensItsDoctorList() throws Exception {
    Intent in = new Intent().putExtra("organCode", ORGAN);
    Activity reg = Robolectric.buildActivity(RegistrationActivity.class, in).setup().get();
    tap(await("the department 心血管内科", () -> row(reg, "心血管内科")));

    Intent next = shadowOf(reg).getNextStartedActivity();
    assertEquals(DoctorListActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(ORGAN, next.getStringExtra("organCode"));
    assertEquals("D101", next.<TreeRes.Bean>getParcelableExtra("dept").getBizIndex());
  }

  /** 35: the doctor list shows the stand-in's doctors of the department. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the panels' rows are tapped where they are drawn
  public void doctorListShowsTheDepartmentsDoctors() throws Exception {
    TreeRes.Bean dept = new TreeRes.Bean();
    dept.setTreeName("心血管内科");
    dept.setBizIndex("D101");
    Intent in = new Intent().putExtra("organCode", ORGAN).putExtra("dept", dept);
    DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class, in).setup().get();
    List<String> names = await("the doctors", () -> AppointmentJobsTest.names(list.getFilterAdapter().getData()));
    // data.json: d1 and d3 are 心血管内科 (D101) of HXD2; d4 (骨科) and d2 (东院) are not
    assertEquals(List.of("测试医生丁", "测试医生己"), names);

    tap(await("the row of 测试医生丁", () -> row(list, "测试医生丁"))); // opens the doctor's page
    Intent next = shadowOf(list).getNextStartedActivity();
    assertEquals(DoctorActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("d1", next.getStringExtra("doctorId"));

    // the department panel on the fresh list: 外科, then its 骨科 (d4)
    chooseDept(list, "外科", "骨科", List.of("测试医生庚"));
    // from the open 筛选 panel, its option 副主任医师 tapped, straight to the department tab: 内科's 心血管内科 (d3)
    View pop = list.getBinding().filterPopBinding.getRoot();
    tap(list.getBinding().sortLayout);
    idle(500);
    tap(await("the title 副主任医师", () -> row(pop, "副主任医师")));
    chooseDept(list, "内科", "心血管内科", List.of("测试医生己"));
    // from the open department panel straight to 筛选: 重置, 确定 (d1, d3); then the half-day 下午 (d1), no panel over it
    tap(list.getBinding().listContainer);
    idle(500);
    tap(list.getBinding().sortLayout);
    idle(500);
    tap(list.getBinding().filterPopBinding.titleView); // 重置
    tap(list.getBinding().filterPopBinding.subtitleView); // 确定
    await("d1, d3", () -> List.of("测试医生丁", "测试医生己").equals(AppointmentJobsTest.names(list.getFilterAdapter().getData())) ? true : null);
    tap(list.getBinding().filterText);
    idle(500);
    tap(await("the half-day 下午", () -> row(pop, "下午")));
    await("d1", () -> List.of("测试医生丁").equals(AppointmentJobsTest.names(list.getFilterAdapter().getData())) ? true : null);
  }

  /** Chooses [dept] under [group] in the doctor list's department panel; the list shows [doctors]. */
  private static void chooseDept(DoctorListActivity list, String group, String dept, List<String> doctors) throws Exception {
    View pop = list.getBinding().filterPopBinding.getRoot();
    tap(list.getBinding().listContainer);
    idle(500);
    tap(await(group, () -> row(pop, group)));
    tap(await(dept, () -> row(pop, dept)));
    await(dept + "'s doctors", () -> doctors.equals(AppointmentJobsTest.names(list.getFilterAdapter().getData())) ? true : null);
  }

  /** 38: my appointments list a booked order; its page cancels it. */
  @Test
  public void myAppointmentsListTheBookedOrderWhichCancels() throws Exception {
    login();
    List<ConfirmAppointRes> booked = new ArrayList<>(); // an order to pay (data.json s2: 50.00)
    BaseViewModel.<ConfirmAppointRes>request(new AppointInfoVm(), "publicClient/sureOrder",
        new Object[] {new ConfirmAppointReq("k1", ORGAN, "s2", null)}, false, false, null, booked::add, 0);
    String id = await("the booking", () -> booked.isEmpty() ? null : booked.get(0).getAppointmentId());

    AppointOrderActivity orders = Robolectric.buildActivity(AppointOrderActivity.class,
        new Intent().putExtra("organCode", ORGAN)).setup().get();
    for (TextView tab : new TextView[] {orders.getBinding().tvType1, orders.getBinding().tvType2}) {
      assertNotNull(tab.getCompoundDrawables()[2]); // the card and state tabs show their arrows from the start
    }
    tap(orders.getBinding().flTop2); // the state tab: its list over the orders
    idle(500);
    tap(await("the state 待支付", () -> row(orders.getBinding().tcList1, "待支付")));
    idle(500);
    assertEquals("待支付", orders.getBinding().tvType2.getText().toString()); // the tab shows the chosen state
    tap(await("the order to pay", () -> row(orders.getBinding().tcList0, "待支付")));
    Intent toInfo = shadowOf(orders).getNextStartedActivity();
    assertEquals(AppointOrderInfoActivity.class.getName(), toInfo.getComponent().getClassName());
    assertEquals(id, toInfo.getStringExtra("appointmentId"));

    AppointOrderInfoActivity info = Robolectric.buildActivity(AppointOrderInfoActivity.class, toInfo).setup().get();
    await("the order", () -> info.getViewModel().orderInfo.getValue());
    tap(info.getBinding().subtitleText); // 取消挂号
    await("the cancelled order", () -> "CANCELLED".equals(
        info.getViewModel().orderInfo.getValue().getAppointmentStateCode()) ? true : null);
    assertEquals("取消成功", UserJobsTest.lastToast());
  }

  /** 37: a slot of the doctor's schedule, booked on the appointment form, opens the new order's page. */
  @Test
  public void bookingAScheduleSlotOpensTheNewOrder() throws Exception {
    login();
    Intent in = new Intent().putExtra("organCode", ORGAN).putExtra("doctorId", "d1");
    DoctorActivity page = Robolectric.buildActivity(DoctorActivity.class, in).setup().get();
    // the place's row offers the map apps; one that is not installed leaves the page as it was
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    tap(await("the place", () -> page.findViewById(R.id.organLayout)));
    ListView maps = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    tap((TextView) await("the map apps", () -> maps.getChildAt(0)), "百度地图");
    await("the choice made", () -> maps.isShown() ? null : true);
    assertNull(shadowOf(page).getNextStartedActivity());
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    // data.json s1: tomorrow 上午 at HXD2, in time slots (the first schedule of the page's own organ)
    tap(await("the schedule", () -> row(page.getWindow().getDecorView(), "上午")));
    ScheduleFragment.AppointHintPop hint = await("the booking hint", () -> pop(ScheduleFragment.AppointHintPop.class));
    tap(hint.getBinding().buttonView, "确认预约"); // -> the slots (publicClient/selTimeSchedule)
    ScheduleFragment.SchedulePop slots = await("the time slots", () -> pop(ScheduleFragment.SchedulePop.class));
    tap(await("the slot 08:00", () -> row(slots, "08:00-09:00")));
    tap(slots.findViewById(R.id.confirmText), "确定");
    Intent toForm = shadowOf(page).getNextStartedActivity();
    assertEquals(AppointInfoActivity.class.getName(), toForm.getComponent().getClassName());
    assertEquals("s1-1", toForm.getStringExtra("type"));

    AppointInfoActivity form = Robolectric.buildActivity(AppointInfoActivity.class, toForm).setup().get();
    await("the patient card", () -> form.cardAdapter.getValue().getCardBean());
    await("the appointment info", () -> form.getViewModel().appointInfo.getValue());
    form.getBinding().agreeCheck.setChecked(true);
    form.getBinding().dateText.performClick(); // 确认预约 (publicClient/sureOrder)

    Intent next = await("the order page", () -> shadowOf(form).getNextStartedActivity());
    assertEquals(AppointOrderInfoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(ORGAN, next.getStringExtra("organCode"));
    assertNotNull(next.getStringExtra("appointmentId"));
  }

  /** 36: the doctor's page shows the stand-in's doctor; following turns its button to "已关注". */
  @Test
  public void doctorPageShowsTheDoctorWhoCanBeFollowed() throws Exception {
    login();
    Intent in = new Intent().putExtra("organCode", ORGAN).putExtra("doctorId", "d1");
    DoctorActivity page = Robolectric.buildActivity(DoctorActivity.class, in).setup().get();
    TextView follow = ((RegLibActivityDoctorBindingImpl) page.getBinding()).followButton;
    await("the doctor", () -> "测试医生丁".contentEquals(page.getBinding().tvName.getText()) ? true : null);
    // the status comes after the doctor: a tap before it could be overwritten by it
    await("the follow status", () -> page.getViewModel().followStatusLiveData.getValue() != null
        && "关注".contentEquals(follow.getText()) ? true : null);

    tap(follow);
    await("followed", () -> "已关注".contentEquals(follow.getText()) ? true : null);
  }

  /** Logs in as data.json's u1 through the login page (user-notes.md). */
  static void login() throws Exception {
    LoginActivity login = ApiRequestTest.signIn("13800000001");
    // signed in: then the main screen (taken off the started-activity queue)
    Intent main = await("the main screen", () -> shadowOf(login).getNextStartedActivity());
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertNotEquals("", PrefsManager.getInstance("").sp.getString("token_key", ""));
  }

  /** The row (child of a list) that shows [text], once shown. */
  static View row(Activity a, String text) {
    return row(a.getWindow().getDecorView(), text);
  }

  static View row(View root, String text) {
    List<View> views = new ArrayList<>();
    collect(root, views);
    for (View v : views) {
      if (!(v instanceof TextView) || !text.contentEquals(((TextView) v).getText())) continue;
      View at = v;
      for (ViewParent p = v.getParent(); p instanceof View; at = (View) p, p = p.getParent()) {
        if (p instanceof RecyclerView) return at;
      }
    }
    return null;
  }

  /** The popup of [type] in the latest showing dialog (stubs/xpopup shows each pop in one). */
  static <T extends View> T pop(Class<T> type) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) return null;
    List<View> views = new ArrayList<>();
    collect(dialog.getWindow().getDecorView(), views);
    for (View v : views) if (type.isInstance(v)) return type.cast(v);
    return null;
  }
}
