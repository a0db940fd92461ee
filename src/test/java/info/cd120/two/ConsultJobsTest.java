package info.cd120.two;

import static info.cd120.two.RegistrationJobsTest.pop;
import static info.cd120.two.RegistrationJobsTest.row;
import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import info.cd120.two.base.api.model.netinquiry.SessionBean;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.databinding.ActivityOnlineDocListBinding;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.ui.home.MsgFragment;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.MyFollowActivity;
import info.cd120.two.ui.online.OnlineNoticeActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.RecentlyActivity;
import info.cd120.two.ui.online.SearchActivity;
import info.cd120.two.ui.online.SpecialConsultActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.online.TeamListActivity;
import info.cd120.two.ui.online.VolunteerListActivity;
import info.cd120.utils.PrefsManager;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Online-clinic jobs 52 (recent doctors, the clinic's search, the list's filters), 53 (starting a
 * consultation), 54 (quick consultation), 57 (expert teams), 58 (featured and free clinics) and 59
 * (followed doctors) against the stand-ins, signed in as data.json's u15 (its own cards, sessions
 * and follows, so the other job tests' data stays as it is).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {
  static final String PHONE = "13800000015";

  @Before
  public void signIn() throws Exception {
    ShadowLog.stream = System.out;
    ApiRequestTest.signIn(PHONE);
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // the sign-in's MainActivity
  }

  /**
   * 53: on the doctor's online tab a service without numbers shows its times (CannotConsultPop);
   * the other, after its notice (ServiceNoticePop) and the consent (TWPop), asks for a patient: a
   * minor without a guardian is sent to complete the guardian, an adult reaches the disease form,
   * whose submission buys the service: its session is in the messages tab.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the consent's words are tapped where they are drawn
  public void job53_buyingADoctorsServiceOpensItsSessionInTheMessagesTab() throws Exception {
    DoctorActivity page = Robolectric.buildActivity(DoctorActivity.class,
        new Intent().putExtra("organCode", "HXD2").putExtra("doctorId", "d1").putExtra("index", 1)).setup().get();
    View root = page.getWindow().getDecorView();
    // d1's reviews show below the services (DispatchCallback 24: a doctor with reviews)
    OnlineFragment online = onlineTab(page);
    await("the reviews", () -> online.getBinding3().listContainer.isShown() ? true : null);
    assertEquals(3, online.getBinding3().serviceRecycler.getAdapter().getItemCount());
    // data.json servWays of d1: 视频问诊 has no numbers left, 在线复诊 has
    tap(rowOf(root, "视频问诊").findViewById(R.id.itemBottomView));
    OnlineFragment.CannotConsultPop times = await("its times", () -> pop(OnlineFragment.CannotConsultPop.class));
    assertEquals("当前时段无号源，请在以下时段问诊", times.binding.footerText.getText().toString());
    assertEquals(List.of("09:00-11:00", "14:00-16:00"), rowTexts(times.binding.doctorRecycler));
    times.dismiss();

    SelectPatientPop.PatientPop patients = choosePatient(root, "在线复诊");
    pick(patients, "测试家属癸"); // 9 years old, no guardian on the card
    await("the guardian prompt", () -> pop(CommonCenterPop.class));

    pick(choosePatient(root, "在线复诊"), "测试用户壬");
    Intent form = await("the disease form", () -> shadowOf(page).getNextStartedActivity());
    assertEquals(WebActivity.class.getName(), form.getComponent().getClassName());
    Uri url = Uri.parse(form.getStringExtra("url").replace("#/", ""));
    assertEquals("onlyConsult", url.getQueryParameter("action"));
    assertEquals("k15a", JsonParser.parseString(url.getQueryParameter("cardInfo")).getAsJsonObject().get("cardId").getAsString());

    // the form is the hospital's web page: submitted with what the app handed it
    JsonObject answer = submitForm(url, "咳嗽三天");
    assertEquals(answer.toString(), "1", answer.get("code").getAsString());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup().get();
    MsgFragment msg = await("the messages tab", () -> {
      for (Fragment f : main.getSupportFragmentManager().getFragments()) {
        if (f instanceof MsgFragment && f.getView() != null) return (MsgFragment) f;
      }
      return null;
    });
    SessionBean session = await("the new session", () -> { // the tab may show its cached list first
      List<SessionBean> rows = msg.getSessionAdapter().getCurrentList();
      return rows.isEmpty() || !"咳嗽三天".equals(rows.get(0).getLastMsgContent()) ? null : rows.get(0);
    });
    assertEquals("测试医生丁", session.getDoctorName());
  }

  /**
   * 52: the clinic's recent consultations list the user's sessions; its search keeps the keyword
   * as a local history tag and opens the doctor list filtered by it (an empty keyword opens nothing).
   */
  @Test
  public void job52_recentConsultationsAndTheClinicsSearch() throws Exception {
    // the app's start sets up the IM store, whose unread counts the recent list shows
    PrefsManager.getInstance("").preferences.edit().putInt("privacy_version_sp_key", 1).putBoolean("guide_activity_sp_key", true).commit();
    android.app.Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    await("the main screen", () -> shadowOf(splash).getNextStartedActivity());
    InternetHisActivity his = Robolectric.buildActivity(InternetHisActivity.class,
        new Intent().putExtra("organCode", "HXD2")).setup().get();
    tap(his.getBinding2().textThird); // 最近咨询
    RecentlyActivity recent = Robolectric.buildActivity(RecentlyActivity.class,
        next(his, RecentlyActivity.class)).setup().get();
    List<String> doctors = await("the recent sessions", () -> {
      List<String> rows = new ArrayList<>();
      for (SessionBean s : recent.getAdapter().getCurrentList()) rows.add(s.getDoctorName());
      return rows.isEmpty() ? null : rows;
    });
    // data.json: u15's sessions with 己 (newer) and 戊 (a bought one may stand before them)
    assertEquals(List.of("测试医生己", "测试医生戊"), doctors.subList(doctors.size() - 2, doctors.size()));

    tap(his.getBinding2().dividerView); // 搜索医生
    Intent toSearch = next(his, SearchActivity.class);
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
    tap(search.getBinding2().searchIcon); // nothing typed yet
    assertNull(shadowOf(search).getNextStartedActivity());
    search.getBinding2().searchInput.setText("己");
    tap(search.getBinding2().searchIcon);
    Intent toList = next(search, OnlineDocListActivity.class);
    assertEquals("己", toList.getStringExtra("keyword"));
    OnlineDocListActivity list = Robolectric.buildActivity(OnlineDocListActivity.class, toList).setup().get();
    assertEquals(List.of("测试医生己"), doctorRows(list));
    // the keyword stays as a history tag of the search page
    SearchActivity again = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
    assertTrue(texts(again.getBinding2().tagLayout).contains("己"));
  }

  /** 52: the doctor list's sort (shortest wait first) and department filters reload it. */
  @Test
  public void job52_doctorListSortsAndFiltersByDepartment() throws Exception {
    OnlineDocListActivity list = Robolectric.buildActivity(OnlineDocListActivity.class,
        new Intent().putExtra("organCode", "platform")).setup().get();
    ActivityOnlineDocListBinding b = list.getBinding2();
    assertEquals(List.of("测试医生丁", "测试医生戊", "测试医生己", "测试医生庚", "测试医生辛", "测试医生壬"), doctorRows(list));
    tap(b.frameRight); // 推荐排序
    tap(rowOf(opened(b.searchResultList), "平均等待排序"));
    // data.json: waits of 10, 15, 12, 20, 10 and 15 minutes
    await("sorted", () -> OnlineJobsTest.texts(list.getBinding2().docList, R.id.tv_docName).equals(List.of("测试医生丁", "测试医生辛", "测试医生己", "测试医生戊", "测试医生壬", "测试医生庚")) ? true : null);

    tap(b.frameLeft); // 全部
    tap(rowOf(opened(b.messageList), "内科"));
    tap(rowOf(b.departmentList, "心血管内科"));
    await("心血管内科's doctors", () -> OnlineJobsTest.texts(list.getBinding2().docList, R.id.tv_docName).equals(List.of("测试医生丁", "测试医生己")) ? true : null);
    assertEquals("心血管内科", b.confirmButton.getText().toString());
  }

  /**
   * 54: quick consultation: a department, its notice and consent, then a patient; a department
   * without an online doctor is refused, one with a doctor reaches the disease form.
   */
  @Test
  public void job54_quickConsultationReachesTheFormForADepartmentWithADoctor() throws Exception {
    FastInquiryActivity fast = Robolectric.buildActivity(FastInquiryActivity.class,
        new Intent().putExtra("organCode", "HXD2").putExtra("organName", "示例医院总院")).setup().get();
    View root = fast.getWindow().getDecorView();
    rowOf(root, "内科");
    quickConsult(fast, root, "呼吸内科"); // data.json: no online doctor in D102
    ConfirmPop refused = await("the refusal", () -> pop(ConfirmPop.class));
    assertTrue(texts(refused).toString(), texts(refused).contains("该科室暂无在线医生"));
    refused.dismiss();

    quickConsult(fast, root, "心血管内科");
    Intent form = await("the disease form", () -> shadowOf(fast).getNextStartedActivity());
    assertEquals(WebActivity.class.getName(), form.getComponent().getClassName());
    Uri url = Uri.parse(form.getStringExtra("url").replace("#/", ""));
    assertEquals("jswz", url.getQueryParameter("servCode"));
    assertEquals("D101", JsonParser.parseString(url.getQueryParameter("depData")).getAsJsonObject().get("deptCode").getAsString());
  }

  static void quickConsult(FastInquiryActivity fast, View root, String dept) throws Exception {
    tap(rowOf(root, dept));
    FastInquiryActivity.BuyPop buy = await("the consent", () -> pop(FastInquiryActivity.BuyPop.class));
    tap(buy.popBinding.textView1); // 我已阅读并同意
    tap(buy.popBinding.textView2); // 同意
    pick(await("the patients", () -> pop(SelectPatientPop.PatientPop.class)), "测试用户壬");
  }

  /**
   * 57: the hospital's expert teams (not another hospital's), from its online clinic's 更多 (the
   * featured consultations) and their 专家团队.
   */
  @Test
  public void job57_expertTeamsOfTheHospital() throws Exception {
    InternetHisActivity his = Robolectric.buildActivity(InternetHisActivity.class,
        new Intent().putExtra("organCode", "HXD2")).setup().get();
    tap(rowOf(his.getBinding2().viewPager, "更多")); // its special services
    SpecialConsultActivity special = Robolectric.buildActivity(SpecialConsultActivity.class,
        next(HomeJobsTest.dispatch(shadowOf(his).getNextStartedActivity()), SpecialConsultActivity.class)).setup().get();
    RecyclerView menus = special.getBinding2().rootList;
    tap(await("the menus", () -> menus.getAdapter() == null ? null : row(menus, "专家团队")));
    android.app.Activity dispatcher = HomeJobsTest.dispatch(shadowOf(special).getNextStartedActivity());
    TeamListActivity teams = Robolectric.buildActivity(TeamListActivity.class,
        next(dispatcher, TeamListActivity.class)).setup().get();
    List<String> names = await("the teams", () -> {
      List<String> rows = OnlineJobsTest.texts(teams.getBinding2().recyclerView, R.id.doctorEff);
      return rows.isEmpty() ? null : rows;
    });
    assertEquals(List.of("心血管病专家团队", "呼吸病专家团队"), names); // tm16 is HXD2-E's
  }

  /**
   * 57: a team row opens its page (ARouter /main/team) with the members, the captain marked and on
   * the captain's card; the header shows the team's introduction (IntroPop), the apply row its
   * service picture; a member's 预约挂号 opens the doctor's schedule, the captain's 在线门诊 the
   * doctor's online tab (services, no reviews to show).
   */
  @Test
  public void job57_teamRowOpensTheTeamPageWithItsIntroductionAndServicePicture() throws Exception {
    TeamListActivity teams = Robolectric.buildActivity(TeamListActivity.class,
        new Intent().putExtra("organCode", "HXD2")).setup().get();
    RecyclerView list = teams.getBinding2().recyclerView;
    await("the teams", () -> list.getAdapter().getItemCount() == 2 ? true : null);
    tap(shownRow(list, 1)); // tm15
    Intent toTeam = await("the team page", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(TeamActivity.class.getName(), toTeam.getComponent().getClassName());
    assertEquals("tm15", toTeam.getStringExtra("teamId"));
    TeamActivity team = Robolectric.buildActivity(TeamActivity.class, toTeam).setup().get();
    RecyclerView members = team.getBinding2().memberList;
    await("the members", () -> members.getAdapter().getItemCount() == 2 ? true : null);
    View captain = boundRow(members, 0), member = boundRow(members, 1);
    assertEquals("测试医生己", ((TextView) captain.findViewById(R.id.tv_name)).getText().toString());
    assertEquals("测试医生庚", ((TextView) member.findViewById(R.id.tv_name)).getText().toString());
    assertEquals("示例医院总院", ((TextView) member.findViewById(R.id.tv_position)).getText().toString());
    // data.json: 己's schedule s4 has no places, 庚 has no schedule
    assertEquals("预约挂号(约满)", ((TextView) captain.findViewById(R.id.go)).getText().toString());
    assertEquals("预约挂号(暂无排班)", ((TextView) member.findViewById(R.id.go)).getText().toString());
    assertEquals(View.VISIBLE, captain.findViewById(R.id.tv_has_head).getVisibility()); // only the captain is marked
    assertEquals("队长", ((TextView) captain.findViewById(R.id.tv_has_head)).getText().toString());
    assertEquals(View.GONE, member.findViewById(R.id.tv_has_head).getVisibility());
    await("the captain's card", () -> "测试医生己".contentEquals(team.getBinding2().memberNameText.getText()) ? true : null);

    tap(team.getBinding2().headerLayout);
    TeamActivity.IntroPop intro = await("the introduction", () -> pop(TeamActivity.IntroPop.class));
    assertEquals("呼吸内科多学科团队，诊治慢性咳嗽、哮喘。", intro.binding.nameView.getText().toString());
    intro.dismiss();
    tap(team.getBinding2().applyLayout); // 服务内容
    com.lxj.xpopup.core.ImageViewerPopupView picture = await("the service picture",
        () -> pop(com.lxj.xpopup.core.ImageViewerPopupView.class));
    assertEquals(List.of("https://health.example/team/tm15-service.png"),
        org.robolectric.util.ReflectionHelpers.getField(picture, "urls"));
    picture.dismiss();

    tap(shownRow(members, 1).findViewById(R.id.go)); // 测试医生庚's 预约挂号
    Intent schedule = next(team, DoctorActivity.class);
    assertEquals("d4", schedule.getStringExtra("doctorId"));
    assertEquals(0, schedule.getIntExtra("index", -1));
    assertEquals("tm15", schedule.getStringExtra("teamId"));
    tap(shownRow(members, 0).findViewById(R.id.on)); // the captain's 在线门诊
    Intent toOnline = next(team, DoctorActivity.class);
    assertEquals("d3", toOnline.getStringExtra("doctorId"));
    assertEquals(1, toOnline.getIntExtra("index", -1));
    DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class, toOnline).setup().get();
    OnlineFragment online = onlineTab(doctor);
    rowOf(doctor.getWindow().getDecorView(), "在线复诊"); // his service
    assertEquals(View.GONE, online.getBinding3().listContainer.getVisibility()); // d3 has no reviews
  }

  /** The doctor page's online tab, once shown. */
  static OnlineFragment onlineTab(DoctorActivity page) throws Exception {
    return await("the online tab", () -> {
      for (Fragment f : page.getSupportFragmentManager().getFragments()) {
        if (f instanceof OnlineFragment && f.getView() != null) return (OnlineFragment) f;
      }
      return null;
    });
  }


  /**
   * 58: featured consultations list the hospital's menus (a paused one says so) and open the
   * volunteer clinics; an open clinic opens its doctors, one not started yet only says so.
   */
  @Test
  public void job58_featuredConsultationsAndVolunteerClinics() throws Exception {
    SpecialConsultActivity special = Robolectric.buildActivity(SpecialConsultActivity.class,
        new Intent().putExtra("organCode", "HXD2")).setup().get();
    RecyclerView menus = special.getBinding2().rootList;
    await("the menus", () -> menus.getAdapter() == null ? null : row(menus, "义诊活动"));
    assertEquals(List.of("极速问诊", "义诊活动", "专家团队", "我的关注"), OnlineJobsTest.texts(menus, R.id.tv_consult_more_title));
    tap(row(menus, "我的关注")); // paused (status 2)
    ConfirmPop paused = await("the paused notice", () -> pop(ConfirmPop.class));
    assertTrue(texts(paused).contains("暂未开通该服务"));
    paused.dismiss();

    VolunteerListActivity clinics = Robolectric.buildActivity(VolunteerListActivity.class,
        new Intent().putExtra("organCode", "HXD2")).setup().get(); // as FuncDispatcher freeConsult starts it
    RecyclerView rv = clinics.getBinding2().root;
    await("the clinics", () -> rv.getAdapter().getItemCount() == 3 ? true : null); // data.json v1, v15a, v15b
    tap(shownRow(rv, 1).findViewById(R.id.IV_Icon)); // v15a's picture: not started
    assertEquals("暂未开始", UserJobsTest.lastToast());
    assertNull(shadowOf(clinics).getNextStartedActivity());
    tap(shownRow(rv, 0).findViewById(R.id.IV_Icon)); // v1: open
    Intent doctors = next(clinics, OnlineDocListActivity.class);
    assertEquals("v1", doctors.getStringExtra("volunteerId"));
    assertEquals("zxyz", doctors.getStringExtra("servCode"));
  }

  /** 59: the followed doctors; unfollowing one removes it from the list and from the follows. */
  @Test
  public void job59_followedDoctorsAndUnfollowingOne() throws Exception {
    MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class,
        new Intent().putExtra("organCode", "platform")).setup().get();
    RecyclerView rv = follows.getBinding2().followList;
    List<String> names = await("the followed doctors", () -> {
      if (rv.getAdapter() == null) return null;
      List<String> rows = OnlineJobsTest.texts(rv, R.id.monitor_name);
      return rows.isEmpty() ? null : rows;
    });
    assertEquals(List.of("测试医生丁", "测试医生戊"), names); // data.json follows of u15
    tap(row(rv, "测试医生戊").findViewById(R.id.text_view)); // 取消关注
    await("the row removed", () -> OnlineJobsTest.texts(rv, R.id.monitor_name).equals(List.of("测试医生丁")) ? true : null);
    MyFollowActivity again = Robolectric.buildActivity(MyFollowActivity.class,
        new Intent().putExtra("organCode", "platform")).setup().get();
    await("the follows after", () -> again.getBinding2().followList.getAdapter() != null
        && OnlineJobsTest.texts(again.getBinding2().followList, R.id.monitor_name).equals(List.of("测试医生丁")) ? true : null);
  }

  /** The row showing [text] under [root], once there (the texts shown are in the failure). */
  static View rowOf(View root, String text) throws Exception {
    try {
      return await("the row " + text, () -> row(root, text));
    } catch (AssertionError e) {
      throw new AssertionError(e.getMessage() + "; shown: " + texts(root), e);
    }
  }

  /** [panel] once it has slid fully into view (the doctor list's filter panels slide down). */
  static View opened(View panel) throws Exception {
    android.graphics.Rect seen = new android.graphics.Rect();
    return await("the panel open", () -> panel.isShown() && panel.getGlobalVisibleRect(seen)
        && seen.height() == panel.getHeight() ? panel : null);
  }

  /** The next activity [from] started, which must be of [type]. */
  static Intent next(android.app.Activity from, Class<?> type) throws Exception {
    Intent next = await("the next page", () -> shadowOf(from).getNextStartedActivity());
    assertEquals(type.getName(), next.getComponent().getClassName());
    return next;
  }

  /** The doctors' names in the online doctor list, once loaded. */
  static List<String> doctorRows(OnlineDocListActivity list) throws Exception {
    return await("the doctor rows", () -> {
      List<String> rows = OnlineJobsTest.texts(list.getBinding2().docList, R.id.tv_docName);
      return rows.isEmpty() ? null : rows;
    });
  }

  /** Row [position] of the list as laid out, the list scrolled to it first as a user scrolls. */
  static View shownRow(RecyclerView rv, int position) throws Exception {
    rv.scrollToPosition(position);
    return await("row " + position, () -> {
      RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(position);
      return row == null ? null : row.itemView;
    });
  }

  /** The row [position] of [rv] as its adapter binds it. */
  static View boundRow(RecyclerView rv, int position) {
    RecyclerView.Adapter adapter = rv.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(position));
    adapter.bindViewHolder(row, position);
    return row.itemView;
  }

  /** The texts shown in a view tree. */
  static List<String> texts(View root) {
    List<View> views = new ArrayList<>();
    StartTest.collect(root, views);
    List<String> out = new ArrayList<>();
    for (View v : views) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    return out;
  }

  /** Taps the doctor's service [name] through its notice and consent up to the patient popup. */
  static SelectPatientPop.PatientPop choosePatient(View root, String name) throws Exception {
    tap(rowOf(root, name).findViewById(R.id.itemBottomView));
    OnlineFragment.ServiceNoticePop notice = await("the service notice", () -> pop(OnlineFragment.ServiceNoticePop.class));
    tap(notice.binding.confirmText);
    OnlineFragment.TWPop consent = await("the consent", () -> pop(OnlineFragment.TWPop.class));
    tap(consent.popBinding.textView2); // 同意: disabled while the box is unticked
    assertFalse(consent.popBinding.textView2.isEnabled());
    assertTrue(consent.isShown());
    tapText(consent.popBinding.checkBox, 2); // the box's words 我已阅读并同意 leave it unticked
    assertFalse(consent.popBinding.checkBox.isChecked());
    tapText(consent.popBinding.checkBox, 10); // its link 《在线问诊患者知情同意书》 opens the form
    UserJobsTest.awaitStarted(OnlineNoticeActivity.class);
    assertFalse(consent.popBinding.checkBox.isChecked() || consent.popBinding.textView2.isEnabled());
    tap(consent.popBinding.textView1); // over the box: ticks it
    assertTrue(consent.popBinding.checkBox.isChecked() && consent.popBinding.textView2.isEnabled());
    tap(consent.popBinding.textView2);
    return await("the patients", () -> pop(SelectPatientPop.PatientPop.class));
  }

  /** Taps [view]'s text on its character [at], as a finger on those words (tap touches the middle). */
  static void tapText(TextView view, int at) {
    Rect seen = new Rect();
    Point origin = new Point();
    assertTrue(view + " is not shown", view.isShown() && view.getGlobalVisibleRect(seen, origin));
    Layout text = view.getLayout();
    int line = text.getLineForOffset(at);
    float x = origin.x + view.getTotalPaddingLeft() + (text.getPrimaryHorizontal(at) + text.getPrimaryHorizontal(at + 1)) / 2;
    float y = origin.y + view.getTotalPaddingTop() + (text.getLineTop(line) + text.getLineBottom(line)) / 2f;
    assertTrue("character " + at + " is on screen", seen.contains((int) x, (int) y));
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
      view.getRootView().dispatchTouchEvent(e);
      e.recycle();
    }
    StartTest.idle(0);
  }

  /** Chooses the patient [name] in the patient popup and confirms. */
  static void pick(SelectPatientPop.PatientPop patients, String name) throws Exception {
    tap(rowOf(patients, name));
    tap(patients.binding.confirm);
  }

  /** Posts the disease form as the hospital's H5 page does: the app's parameters and the illness. */
  static JsonObject submitForm(Uri url, String illness) throws Exception {
    JsonObject body = new JsonObject();
    for (String name : new String[] {"cardInfo", "doctorInfo", "serviceInfo"}) body.addProperty(name, url.getQueryParameter(name));
    body.addProperty("illness", illness);
    HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + "inquiry/disease-info/submit").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.setRequestProperty("accessToken", PrefsManager.getInstance("").sp.getString("token_key", ""));
    try (OutputStream out = c.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /** The texts of a list whose rows are text views, as its adapter binds them. */
  static List<String> rowTexts(RecyclerView rv) {
    RecyclerView.Adapter adapter = rv.getAdapter();
    List<String> out = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
      adapter.bindViewHolder(row, i);
      out.add(((TextView) row.itemView).getText().toString());
    }
    return out;
  }

  static String baseUrl() {
    String base = System.getProperty(app.net.ApiClient.BASE_URL_PROPERTY);
    return base.endsWith("/") ? base : base + "/";
  }
}
