package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.collect;
import static info.cd120.two.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.hospital.MineFragment;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.queue.QueueQueryActivity;
import info.cd120.two.ui.queue.QueueQueryVm;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/** Visit jobs 10, 40, 41 against the API stand-in, signed in as u1 through the login screen. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VisitJobsTest {

  @Before
  public void signIn() throws Exception {
    ApiRequestTest.signIn("13800000001");
  }

  @Test
  public void job10_mineTabShowsThePersonalPageMenusAndMyName() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    View navigation = main.getBinding2().navigationBar;
    ((android.view.ViewGroup) ((android.view.ViewGroup) navigation).getChildAt(0)).getChildAt(3).performClick();
    idle(10);
    assertEquals(2, main.getBinding2().mainPager.getCurrentItem()); // the last page (tab 2 is a web link)
    List<String> texts = await("the personal page's menus", () -> {
      for (Fragment f : main.getSupportFragmentManager().getFragments()) {
        if (f instanceof MineFragment && f.getView() != null) {
          List<String> t = texts(f.getView());
          if (t.contains("电子健康卡")) return t;
        }
      }
      return null;
    });
    // data.json's "public_personal" page: top menu and the "其他服务" section; u1's name
    assertTrue(texts.toString(), texts.containsAll(List.of("电子健康卡", "挂号记录", "缴费记录", "其他服务", "取号", "测试用户甲")));
  }

  @Test
  public void job40_checkInAtTheHospitalMarksTheVisitCheckedIn() throws Exception {
    // the app asks blankj's Utils.getApp() for the permission and the LocationManager (the first
    // test's Application when several tests run in one class loader)
    Application application = Utils.getApp();
    shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ShadowLocationManager slm = shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
    slm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

    OutpatientCheckInActivity checkIn = Robolectric.buildActivity(OutpatientCheckInActivity.class).setup().get();
    RecyclerView list = checkIn.getBinding2().listOne;
    List<String> rows = await("today's visits", () -> {
      List<String> t = texts(list);
      return t.contains("科室：内科") ? t : null;
    });
    assertTrue(rows.toString(), rows.contains("医院：示例医院总院"));
    // a pull reloads the list and ends
    assertTrue(checkIn.getBinding2().refreshLayout.autoRefresh());
    await("the pull ended", () -> checkIn.getBinding2().refreshLayout.getState() == RefreshState.None ? true : null);

    View row = list.getLayoutManager().findViewByPosition(0);
    row.findViewById(R.id.tv_code).performClick(); // 报到
    idle(10);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(30.64);
    fix.setLongitude(104.06);
    fix.setTime(System.currentTimeMillis());
    slm.simulateLocation(fix);
    await("the visit checked in", () -> texts(list).contains("已报到") ? true : null);
  }

  @Test
  public void job41_queueShowsMyPlaceAndMovesWhenTheDoctorCallsNext() throws Exception {
    // k1's place in the 内科 queue comes from job 40's check-in (k2's may be gone: CardJobsTest unbinds it)
    QueueQueryActivity queue = openQueueForK1();
    RecyclerView list = queue.getBinding2().recyclerFirst;
    List<String> rows = queuePlace(queue);
    assertTrue(rows.toString(), rows.contains("科室：内科"));
    int current = Integer.parseInt(rows.get(rows.size() - 1)); // 当前就诊号
    // the page's other requests have ended too: an end would stop the refresh below before it asks
    QueueQueryVm vm = queue.getViewModel();
    await("my cards and the hospitals", () -> vm.cardList.getValue() != null && vm.organList.getValue() != null ? true : null);
    assertEquals("示例医院总院", queue.getBinding2().textFirst.getText().toString()); // the hospital it was opened for

    assertEquals(true, UpdateWebPushJobsTest.standIn("callNext", "HXD2", "内科"));
    queue.getBinding2().refreshLayout.autoRefresh();
    String next = String.valueOf(current + 1);
    await("the queue moved on", () -> texts(list).contains(next) ? true : null);
  }

  /** Job 41: a row names its hospital as such; the patient list, closed and opened again, stays open for a pick. */
  @Test
  public void job41_queueRowsNameTheHospitalAndThePatientListOpensAgain() throws Exception {
    QueueQueryActivity queue = openQueueForK1();
    List<String> rows = queuePlace(queue);
    assertTrue(rows.toString(), rows.contains("医院：示例医院总院"));
    await("my cards", () -> queue.getViewModel().cardList.getValue());
    for (int i = 0; i < 3; i++) { // open, close, open again
      StartTest.tap(queue.getBinding2().frameThird);
      idle(300);
    }
    StartTest.tap(queue.getBinding2().rvFilter.getChildAt(0)); // 全部
    assertEquals("全部", queue.getBinding2().textSecond.getText().toString());
  }

  /** The queue page at HXD2, opened for card k1. */
  private static QueueQueryActivity openQueueForK1() {
    CardBean card = new CardBean();
    card.setCardId("k1");
    return Robolectric.buildActivity(QueueQueryActivity.class,
        new Intent().putExtra("organCode", "HXD2").putExtra("card", (android.os.Parcelable) card)).setup().get();
  }

  /** The queue's row texts, once k1's patient has a place in them. */
  private static List<String> queuePlace(QueueQueryActivity queue) throws Exception {
    return await("the queue place", () -> {
      List<String> t = texts(queue.getBinding2().recyclerFirst);
      return t.contains("测试用户甲") ? t : null;
    });
  }

  /** The visible texts of a view tree, the lists' rows as laid out. */
  private static List<String> texts(View root) {
    List<View> views = new ArrayList<>();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    root.layout(0, 0, 1080, root.getMeasuredHeight());
    collect(root, views);
    List<String> out = new ArrayList<>();
    for (View v : views) if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
    return out;
  }
}
