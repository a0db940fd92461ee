package info.cd120.two;

import static info.cd120.two.RegistrationJobsTest.pop;
import static info.cd120.two.RegistrationJobsTest.row;
import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.collect;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.hospital.LoopBannerAdapter;
import app.registration.callbacks.HealthServiceFragment;
import com.blankj.utilcode.util.Utils;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.databinding.ActivityHospitalizeServiceBinding;
import info.cd120.two.databinding.FragmentMainBinding;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.NoticeActivity;
import info.cd120.two.registration.SpecDeptListActivity;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.home.OrganListActivity;
import info.cd120.two.user.LoginActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Home jobs 3, 4, 5, 6 and 8 against the API stand-in, signed in as data.json's u10 (two cards at
 * HXD2, a visit booked on k10) through the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

  @Before
  public void signIn() throws Exception {
    LoginActivity login = ApiRequestTest.signIn("13800000010");
    // signed in: the login's main screen, taken off the started-activity queue
    Intent main = await("the main screen", () -> shadowOf(login).getNextStartedActivity());
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
  }

  /** 3: the home tab's page, health tabs and my visit; the floating button chooses a patient. */
  @Test
  public void job3_homeTabShowsThePageAndMyVisitAndChoosesAPatient() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    HomeFragment home = home(main);
    // my visit, and data.json's "public_home" (its own answer): menus, organ shortcuts, featured
    // departments, mall; the enabled health categories only
    List<String> texts = await("my visit and the page", () -> {
      List<String> t = texts(home.getView());
      return t.containsAll(List.of("门诊（心血管内科/测试医生丁）", "住院预交", "示例医院东院", "体检套餐", "院内导航",
          "健康科普", "就医指南", "示例医院总院", "门诊楼三楼心内科")) ? t : null;
    });
    assertFalse(texts.contains("往期专栏"));
    FragmentMainBinding binding = home.getBinding3();
    assertTrue(binding.middleBanner.getViewPager().getAdapter() instanceof LoopBannerAdapter);
    assertEquals(1, binding.secondViewPager.getAdapter().getCount()); // featured departments: one page of two
    // its first item, 特色专科 (a picture), opens the featured departments
    tap(ConsultJobsTest.shownRow((RecyclerView) binding.secondViewPager.getChildAt(0), 0));
    dispatch(shadowOf(main).getNextStartedActivity());
    UserJobsTest.awaitStarted(SpecDeptListActivity.class);

    // a service not yet open only says so
    tap(row(home.getView(), "院内导航"));
    assertTrue(await("the notice", () -> pop(ConfirmPop.class)) != null);
    assertNull(shadowOf(main).getNextStartedActivity());

    // the floating button: a patient's guide page
    tap(binding.dragContainer.getZnpzButton());
    choose(main, "测试家属癸");
    Intent guide = shadowOf(main).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), guide.getComponent().getClassName());
    assertTrue(guide.getStringExtra("url"), guide.getStringExtra("url").endsWith("cardId=k11"));

    // the same list behind 切换就诊人: a card without a visit, and the strip goes, texts and all
    tap(binding.subtitleText);
    choose(main, "测试家属癸");
    await("the strip gone", () -> texts(home.getView()).toString().contains("门诊（") ? null : true);
    assertFalse(String.valueOf(UserJobsTest.lastToast()).contains("cannot be cast"));
  }

  /** 4: an organ shortcut opens the hospital's page: notice, menus, banners, my visit there. */
  @Test
  public void job4_organShortcutOpensTheHospitalsPageAndItsMenus() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    HomeFragment home = home(main);
    tap(await("the organ shortcut", () -> row(home.getView(), "示例医院总院")));
    Activity dispatcher = dispatch(shadowOf(main).getNextStartedActivity());
    Intent toHospital = shadowOf(dispatcher).getNextStartedActivity();
    assertEquals(HospitalizeServiceActivity.class.getName(), toHospital.getComponent().getClassName());

    HospitalizeServiceActivity hospital = Robolectric.buildActivity(HospitalizeServiceActivity.class, toHospital).setup().get();
    ActivityHospitalizeServiceBinding binding = hospital.getBinding2();
    // the visit, the notice and the menus come in their own answers
    await("the hospital's visit, notice and menus", () -> texts(hospital.getWindow().getDecorView()).containsAll(List.of(
        "门诊（心血管内科/测试医生丁）", "本院门诊时间：周一至周日 8:00-17:30", "预约挂号",
        "门诊缴费", "在线门诊", "住院服务", "住院预交", "出院结算")) ? true : null);
    assertTrue(binding.topBanner.getViewPager().getAdapter().getCount() > 1);
    // the red dots' answer reaches the page without a cast toast
    await("the red dots", () -> hospital.getViewModel().msgReadResult.getValue());
    assertFalse(String.valueOf(UserJobsTest.lastToast()).contains("cannot be cast"));

    tap(row(hospital.getWindow().getDecorView(), "门诊缴费"));
    Intent toPay = shadowOf(hospital).getNextStartedActivity();
    assertEquals(FuncDispatcher.class.getName(), toPay.getComponent().getClassName());
    assertEquals("HXD2", toPay.getStringExtra("organCode"));
    assertEquals("appscheme://mzjf", toPay.getStringExtra("linkUrl"));

    // the notice opens the announcements, the bottom bar's 就医消息 the medical messages
    tap(binding.llNotice);
    assertEquals("NOTICE_MSG", shadowOf(hospital).getNextStartedActivity().getStringExtra("modelCode"));
    tap(binding.textSixth);
    assertEquals("MEDICAL_MSG", shadowOf(hospital).getNextStartedActivity().getStringExtra("modelCode"));
  }

  /** 5: a service offered at several hospitals lists them with their distance; one is chosen. */
  @Test
  public void job5_serviceAtSeveralHospitalsListsThemByDistance() throws Exception {
    Application app = Utils.getApp(); // what LocationHelper and PermissionUtils ask
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    HomeFragment home = home(main);
    tap(await("the menu", () -> row(home.getView(), "住院预交")));
    Intent toList = shadowOf(main).getNextStartedActivity();
    assertEquals(OrganListActivity.class.getName(), toList.getComponent().getClassName());
    OrganListActivity list = Robolectric.buildActivity(OrganListActivity.class, toList).setup().get();
    View root = list.getWindow().getDecorView();

    Location here = new Location(LocationManager.GPS_PROVIDER); // at the east campus
    here.setLatitude(30.66);
    here.setLongitude(104.12);
    here.setTime(System.currentTimeMillis());
    locations.simulateLocation(here);
    List<String> distances = await("the distances", () -> {
      List<String> d = new ArrayList<>();
      for (String t : texts(root)) if (t.startsWith("距您")) d.add(t);
      return d.size() == 3 ? d : null;
    });
    assertTrue(distances.toString(), distances.get(0).endsWith("km") && distances.get(1).endsWith("m"));

    tap(row(root, "示例医院西院(敬请期待)")); // not open yet: nothing happens
    assertNull(shadowOf(list).getNextStartedActivity());
    tap(row(root, "示例医院东院"));
    Intent toService = shadowOf(list).getNextStartedActivity();
    assertEquals(FuncDispatcher.class.getName(), toService.getComponent().getClassName());
    assertEquals("HXD2-E", toService.getStringExtra("organCode"));
    assertEquals("native", toService.getStringExtra("linkType"));
    assertEquals("appscheme://zyjyj", toService.getStringExtra("linkUrl"));
  }

  /** 6: the dispatcher opens each code's page, choosing a card first where the page needs one. */
  @Test
  public void job6_dispatcherOpensEachCodesPage() throws Exception {
    assertEquals(AppointOrderActivity.class.getName(), opened(dispatch("native", "appscheme://ghjl", null)));
    assertEquals(NoticeActivity.class.getName(), opened(dispatch("native", "appscheme://yygh", null)));
    assertEquals(HospitalizeServiceActivity.class.getName(),
        opened(dispatch("native", "appscheme://organ_home?organCode=HXD2-E", null)));

    // check-in needs a card: u10 has two at HXD2, so the patient pop asks which
    Activity checkIn = dispatch("native", "appscheme://mzbd", null);
    choose(checkIn, "测试家属癸");
    Intent toCheckIn = shadowOf(checkIn).getNextStartedActivity();
    assertEquals(OutpatientCheckInActivity.class.getName(), toCheckIn.getComponent().getClassName());
    assertEquals("k11", toCheckIn.getStringExtra("cardId"));

    // a web service that wants the card's details in its address
    Activity web = dispatch("web", "https://health.example/mall/consult", "{\"chooseCard\": true}");
    choose(web, "测试用户壬");
    String url = shadowOf(web).getNextStartedActivity().getStringExtra("url");
    assertTrue(url, url.startsWith("https://health.example/mall/consult?organCode=HXD2&cardNo=0001000010&pmi=P1010&cardId=k10"));

    // a code the app does not know opens nothing
    assertNull(shadowOf(dispatch("native", "appscheme://no_such_service", null)).getNextStartedActivity());
  }

  /**
   * 6: the mini-program codes (a menu of type "miniprogram", the dispatcher's "yndh") hand their
   * launch request through WeChat's SDK to the WeChat app; a menu whose parameter is no JSON is
   * ignored.
   */
  @Test
  public void job6_miniProgramCodesLaunchThroughWeChat() throws Exception {
    CashierJobsTest.installWeChat();
    List<List<String>> launches = WeChatProvider.launches = new ArrayList<>();
    Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    Activity home = Robolectric.buildActivity(Activity.class).setup().get();
    info.cd120.two.base.api.model.common.MenuBean menu = new info.cd120.two.base.api.model.common.MenuBean();
    menu.setLinkType("miniprogram");
    menu.setParameter("{\"id\": \"gh_0a1b2c3d4e5f\", \"path\": \"pages/guide?organCode=HXD2\"}");
    FuncDispatcher.Launcher.dispatchMenuItem(home, "HXD2", menu, null, "public_home", 8);
    menu.setParameter("gh_0a1b2c3d4e5f"); // not JSON
    FuncDispatcher.Launcher.dispatchMenuItem(home, "HXD2", menu, null, "public_home", 8);
    dispatch("native", "appscheme://yndh", null);
    assertEquals(2, launches.size());
    // WeChat is asked for: the app's WeChat id, the mini program, its page, the release version
    assertEquals(List.of("YOUR_WECHAT_APP_ID", "gh_0a1b2c3d4e5f", "pages/guide?organCode=HXD2", "0"), launches.get(0).subList(0, 4));
    assertEquals(List.of("YOUR_WECHAT_APP_ID", "YOUR_MINI_PROGRAM_ID", "pages/index?id=YOUR_ID&appKey=YOUR_APP_KEY", "0"), launches.get(1).subList(0, 4));
  }

  /** The WeChat app's provider for the open SDK (the host's part): keeps each mini-program launch asked of it. */
  public static class WeChatProvider extends android.content.ContentProvider {
    static List<List<String>> launches = new ArrayList<>();

    @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      if ("/launchWXMiniprogram".equals(uri.getPath())) launches.add(java.util.Arrays.asList(args));
      return null;
    }
    @Override public boolean onCreate() { return true; }
    @Override public String getType(android.net.Uri uri) { return null; }
    @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
    @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
  }

  /** 8: the home tab's health articles open their page; a doctor's page lists the doctor's own. */
  @Test
  public void job8_articlesOpenTheirPagesOnHomeAndOnTheDoctorsPage() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    HomeFragment home = home(main);
    tap(await("the first category's articles", () -> row(home.getView(), "科学补钙的三个误区")));
    Intent article = shadowOf(main).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
    assertEquals("https://health.example/article/r2", article.getStringExtra("url"));

    Intent in = new Intent().putExtra("organCode", "HXD2").putExtra("doctorId", "d1").putExtra("index", 2);
    DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class, in).setup().get();
    HealthServiceFragment health = await("the health service tab", () -> {
      for (Fragment f : doctor.getSupportFragmentManager().getFragments()) {
        if (f instanceof HealthServiceFragment && f.getView() != null) return (HealthServiceFragment) f;
      }
      return null;
    });
    List<String> titles = await("the doctor's articles", () -> {
      List<String> t = texts(health.getView());
      return t.contains("高血压日常管理") ? t : null;
    });
    assertTrue(titles.toString(), titles.contains("春季过敏怎么办"));
    assertFalse(titles.contains("科学补钙的三个误区")); // another author's
    tap(row(health.getView(), "高血压日常管理"));
    assertEquals("https://health.example/article/r4", shadowOf(doctor).getNextStartedActivity().getStringExtra("url"));
  }

  static HomeFragment home(MainActivity main) throws Exception {
    return await("the home tab", () -> {
      for (Fragment f : main.getSupportFragmentManager().getFragments()) {
        if (f instanceof HomeFragment && f.getView() != null) return (HomeFragment) f;
      }
      return null;
    });
  }

  /** Starts FuncDispatcher as a menu item does (Launcher.start, HXD2's menus) and returns it. */
  private static Activity dispatch(String linkType, String linkUrl, String parameter) {
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    FuncDispatcher.Launcher.start(from, "HXD2", linkType, linkUrl, parameter);
    return dispatch(shadowOf(from).getNextStartedActivity());
  }

  static Activity dispatch(Intent toDispatcher) {
    assertEquals(FuncDispatcher.class.getName(), toDispatcher.getComponent().getClassName());
    Activity dispatcher = Robolectric.buildActivity(FuncDispatcher.class, toDispatcher).setup().get();
    idle(10);
    return dispatcher;
  }

  private static String opened(Activity dispatcher) {
    Intent next = shadowOf(dispatcher).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  /** Picks [patient] in the patient pop that [page] shows and confirms. */
  private static void choose(Activity page, String patient) throws Exception {
    ConsultJobsTest.pick(await("the patient pop", () -> pop(SelectPatientPop.PatientPop.class)), patient);
    idle(10);
  }

  /**
   * The visible texts of a tree, laid out at a phone's width (lists show all their rows); the tree
   * then goes back to its place on the screen, where taps find it.
   */
  private static List<String> texts(View root) {
    int l = root.getLeft(), t = root.getTop(), r = root.getRight(), b = root.getBottom();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    root.layout(0, 0, 1080, root.getMeasuredHeight());
    List<View> views = new ArrayList<>();
    collect(root, views);
    root.measure(View.MeasureSpec.makeMeasureSpec(r - l, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(b - t, View.MeasureSpec.EXACTLY));
    root.layout(l, t, r, b);
    List<String> out = new ArrayList<>();
    for (View v : views) if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
    return out;
  }
}
