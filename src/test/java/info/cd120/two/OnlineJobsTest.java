/*
 * Robolectric tests of the online clinic, the report screen and the messages tab, each starting
 * signed in as phone 13800000001 through ApiRequestTest. Each test builds activities from intents,
 * taps views and reads the next started intent to move from one screen to the next. Waits go
 * through StartTest.await, which polls a lambda until it returns a non-null value, so a lambda
 * returns null while a list or value is still loading. The openedList and texts helpers read a
 * list's rows by binding them straight from the adapter.
 */
package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import info.cd120.two.base.api.model.common.MsgBean;
import info.cd120.two.base.api.model.netinquiry.SessionBean;
import info.cd120.two.ui.home.MsgFragment;
import info.cd120.two.ui.msg.MessageDetailsActivity;
import info.cd120.two.ui.msg.MsgListActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.OnlineNoticeActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.ReportActivity;
import info.cd120.two.ui.online.VolunteerListActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Online-clinic jobs 51, 52 and the messages tab (9) against the stand-ins, signed in as u1. */
@RunWith(RobolectricTestRunner.class)
public class OnlineJobsTest {

  /**
   * Runs before each test, so every test starts signed in; the no-sessions test signs in a second
   * time as another user.
   */
  @Before
  public void signIn() throws Exception {
    ApiRequestTest.signIn("13800000001");
  }

  @Test
  public void job52_doctorListShowsTheOnlineDoctorsOfTheHospital() throws Exception {
    // The organCode extra picks the hospital whose online doctors the list loads.
    OnlineDocListActivity list = Robolectric.buildActivity(OnlineDocListActivity.class,
        new Intent().putExtra("organCode", "HXD2")).setup().get();
    List<String> names = await("the doctor rows", () -> {
      // Reads the names from the adapter rather than from laid-out views; an empty result returns
      // null so await keeps polling while the list loads.
      List<String> rows = texts(list.getBinding2().docList, R.id.tv_docName);
      return rows.isEmpty() ? null : rows;
    });
    assertEquals(List.of("测试医生丁", "测试医生己", "测试医生庚"), names); // data.json's HXD2 doctors
  }

  @Test
  public void reportScreenOpensWithItsReasons() throws Exception {
    // Built with an empty intent: the reasons list is checked with no extras given.
    ReportActivity report = Robolectric.buildActivity(ReportActivity.class, new Intent()).setup().get();
    RecyclerView reasons = report.getBinding2().reportList;
    assertEquals("垃圾广告信息", ConsultJobsTest.rowTexts(reasons).get(0));
    View row = ConsultJobsTest.shownRow(reasons, 1); // 不实信息
    // Tapping a reason row selects it, which the next assertion checks on the same view.
    tap(row);
    assertTrue(row.isSelected());
  }

  @Test
  public void job51_homeTabsOnlineClinicEntersTheClinicWithTheStandInsPage() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Empties the started-activity queue, so the next read gives only the intent the following tap
    // starts.
    while (shadowOf(main).getNextStartedActivity() != null) { } // the sign-in's MainActivity
    ViewPager featured = HomeJobsTest.home(main).getBinding3().secondViewPager;
    // Waits until the ViewPager's first page exists as a RecyclerView, then taps its row at
    // position 1.
    tap(ConsultJobsTest.shownRow(await("特色医疗", () -> (RecyclerView) featured.getChildAt(0)), 1)); // 在线门诊
    // The started intent goes through HomeJobsTest.dispatch; ConsultJobsTest.next then takes from
    // the resulting activity the intent for OnlineNoticeActivity.
    Activity dispatcher = HomeJobsTest.dispatch(shadowOf(main).getNextStartedActivity());
    OnlineNoticeActivity notice = Robolectric.buildActivity(OnlineNoticeActivity.class,
        ConsultJobsTest.next(dispatcher, OnlineNoticeActivity.class)).setup().get();
    // The consent text must have loaded before the taps below, so the page is fully set up when
    // they run.
    await("the consent text", () -> notice.getViewModel().noticeTextData.getValue());
    tap(notice.getBinding2().titleText); // 进入问诊, not agreed yet: nothing opens
    assertNull(shadowOf(notice).getNextStartedActivity());
    // Ticking the agree box is what lets the same title tap start InternetHisActivity this time.
    tap(notice.getBinding2().agreeCheckBox);
    tap(notice.getBinding2().titleText);
    Intent next = ConsultJobsTest.next(notice, InternetHisActivity.class);
    assertEquals("", next.getStringExtra("organCode")); // the home tab's, no hospital

    // Reuses the intent the notice page started, so this page gets the same empty organCode.
    InternetHisActivity his = Robolectric.buildActivity(InternetHisActivity.class, next).setup().get();
    List<String> menus = await("the consultation types", () -> {
      // The adapter is set only once the page data arrives; null keeps await polling.
      if (his.getBinding2().recyclerSecond.getAdapter() == null) return null;
      List<String> rows = texts(his.getBinding2().recyclerSecond, R.id.tv_title);
      return rows.isEmpty() ? null : rows;
    });
    assertEquals(List.of("图文问诊", "视频问诊"), menus); // data.json's consult_home_v2 page of ""
    // rowOf finds in the view pager the row that shows 义诊活动.
    tap(ConsultJobsTest.rowOf(his.getBinding2().viewPager, "义诊活动")); // its special services: the free clinics
    ConsultJobsTest.next(HomeJobsTest.dispatch(shadowOf(his).getNextStartedActivity()), VolunteerListActivity.class);
    // the next visit shows the page kept on disk first: its special services still take a tap
    InternetHisActivity again = Robolectric.buildActivity(InternetHisActivity.class, next).setup().get();
    // A second instance built from the same intent; its special services must still respond to a
    // tap.
    tap(ConsultJobsTest.rowOf(again.getBinding2().viewPager, "义诊活动"));
    ConsultJobsTest.next(HomeJobsTest.dispatch(shadowOf(again).getNextStartedActivity()), VolunteerListActivity.class);
  }

  @Test
  public void job9_messagesTabListsTheSessionsAndTheUnreadCategory() throws Exception {
    // The index extra 1 opens MainActivity on the messages tab.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup().get();
    MsgFragment msg = ChatJobsTest.messagesTab(main);
    List<String> doctors = await("the session rows", () -> {
      List<String> rows = new ArrayList<>();
      // Reads doctor names from the session adapter's current list, so the order checked is the
      // adapter's order.
      for (SessionBean s : msg.getSessionAdapter().getCurrentList()) rows.add(s.getDoctorName());
      return rows.isEmpty() ? null : rows;
    });
    assertEquals(List.of("测试医生丁", "测试医生戊"), doctors); // u1's sessions, newest first
    // Waits for the refresh indicator to stop before the later checks, so they do not run while
    // the tab is still loading.
    await("the refresh indicator stopped", () -> msg.getBinding3().refresh.getState() == RefreshState.None ? true : null);
    // u1 has an unread medical message (data.json g1): its category shows the red dot
    await("the medical red dot", () -> msg.getBinding3().medicalRed.getVisibility() == View.VISIBLE ? true : null);
    // its two lists, each with u1's messages of its kind, and the first one's details
    assertEquals(List.of("就诊提醒", "缴费成功"), openedList(main, msg.getBinding3().firstLayout, "您预约的内科门诊（测试医生丁）")); // 就诊消息
    // Each openedList call empties the started-activity queue first, so the two calls do not read
    // each other's intents.
    assertEquals(List.of("端午节门诊安排"), openedList(main, msg.getBinding3().secondLayout, "端午节期间（6月10日")); // 通知公告
    // The empty hint stays hidden because u1 has sessions.
    assertEquals(View.GONE, msg.getBinding3().empty.getVisibility());
  }

  /** 全部已读 while the server's batch-read of the notices fails: the chats are still read. */
  @Test
  @SuppressWarnings("unchecked")
  public void job9_markAllReadReadsTheChatsWhenTheNoticesBatchReadFails() throws Exception {
    Object server = UpdateWebPushJobsTest.standInLock();
    java.lang.reflect.Field field = server.getClass().getDeclaredField("endpoints");
    field.setAccessible(true);
    java.util.Map<String, Object> endpoints = (java.util.Map<String, Object>) field.get(server);
    // Loads the nested Endpoint interface without initializing it, so the proxy below can
    // implement it.
    Class<?> endpoint = Class.forName(server.getClass().getName() + "$Endpoint", false, server.getClass().getClassLoader());
    // Swaps the batch-read handler for a proxy that throws on every call; put returns the old
    // handler, kept for the finally block.
    Object batchRead = endpoints.put("POST ppclient/msg/batchread", java.lang.reflect.Proxy.newProxyInstance(
        endpoint.getClassLoader(), new Class<?>[] {endpoint}, (p, m, a) -> { throw new IllegalStateException("服务繁忙"); }));
    try {
      // Holds the server's lock while changing a session row, so the change does not overlap a
      // request being served.
      synchronized (server) { // the doctor's reply in adm1, unread
        Object row = UpdateWebPushJobsTest.standInRow("sessions", "admId", "adm1");
        // Sets adm1's unreadCount to 1 through the row's addProperty(String, Number), found by
        // reflection.
        row.getClass().getMethod("addProperty", String.class, Number.class).invoke(row, "unreadCount", 1);
      }
      // the app's start sets up the IM store, which 全部已读 marks read too
      info.cd120.utils.PrefsManager.getInstance("").preferences.edit().putInt("privacy_version_sp_key", 1).putBoolean("guide_activity_sp_key", true).commit();
      // Starting from SplashActivity sets up what a normal app start does; await waits for the
      // intent it starts, which then gets index 1.
      Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      MainActivity main = Robolectric.buildActivity(MainActivity.class,
          await("the main screen", () -> shadowOf(splash).getNextStartedActivity()).putExtra("index", 1)).setup().get();
      MsgFragment msg = ChatJobsTest.messagesTab(main);
      // Waits for both the unread count of 1 and an enabled 全部已读 button, since tapping a disabled
      // button would do nothing.
      await("the unread chat", () -> ChatJobsTest.unread(msg, "adm1") == 1 && msg.getBinding3().subtitleView.isEnabled() ? true : null);
      tap(msg.getBinding3().subtitleView, "全部已读");
      await("the chat read", () -> ChatJobsTest.unread(msg, "adm1") == 0 ? true : null);
    } finally {
      // Puts the original handler back even if the test fails, so later tests see the normal
      // endpoint.
      endpoints.put("POST ppclient/msg/batchread", batchRead);
    }
  }

  /** u10 has no sessions: the tab says so. */
  @Test
  public void job9_aUserWithNoSessionsSeesNoMessages() throws Exception {
    // Signs in again as u10, replacing the user from the @Before step.
    ApiRequestTest.signIn("13800000010");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 1)).setup().get();
    TextView empty = await("the empty hint", () -> {
      for (Fragment f : main.getSupportFragmentManager().getFragments()) {
        // The view check skips fragments that have no view yet; isShown requires the hint and all
        // its parents to be visible.
        if (f instanceof MsgFragment && f.getView() != null && ((MsgFragment) f).getBinding3().empty.isShown()) {
          return ((MsgFragment) f).getBinding3().empty;
        }
      }
      return null;
    });
    assertEquals("暂无消息", empty.getText().toString());
    // Non-zero width and height show the hint was laid out with a size, not only marked visible.
    assertTrue(empty.getWidth() > 0 && empty.getHeight() > 0);
  }

  /**
   * Taps [entry] on the messages tab and returns the titles of the message list it opens, once its
   * first (unread) message's details page shows [details] and the message is read on the server.
   */
  private static List<String> openedList(MainActivity main, View entry, String details) throws Exception {
    while (shadowOf(main).getNextStartedActivity() != null) continue;
    // ConsultJobsTest.next reads from main the MsgListActivity intent this tap starts.
    tap(entry);
    MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class, ConsultJobsTest.next(main, MsgListActivity.class)).setup().get();
    List<String> titles = await("the messages", () -> {
      List<String> t = new ArrayList<>();
      // Titles come from the adapter's data in list order, the order the callers assert.
      for (MsgBean m : list.msgAdapter().getData()) t.add(m.getTitle());
      return t.isEmpty() ? null : t;
    });
    View first = ConsultJobsTest.shownRow(list.getBinding2().messageList, 0);
    // The first message is expected to start unread, with its red point shown.
    assertEquals(View.VISIBLE, first.findViewById(R.id.redPoint).getVisibility()); // unread
    tap(first);
    // The tap hides the red point on the same bound row right away, before any reload.
    assertEquals(View.GONE, first.findViewById(R.id.redPoint).getVisibility());
    MessageDetailsActivity page = Robolectric.buildActivity(MessageDetailsActivity.class,
        ConsultJobsTest.next(list, MessageDetailsActivity.class)).setup().get();
    assertTrue(page.getBinding2().firstText.getText().toString().startsWith(details));
    // the tap sent its receipt (ppclient/msg/msgreceipt): the list loaded again shows it read
    MsgListActivity again = Robolectric.buildActivity(MsgListActivity.class, list.getIntent()).setup().get();
    // Returns null until the reloaded list has data; the first message is then the one tapped
    // above.
    await("read on the server", () -> again.msgAdapter().getData().isEmpty() ? null : again.msgAdapter().getData().get(0));
    // A read status of 1 is what the reloaded first message should have once the receipt was sent.
    assertEquals(1, again.msgAdapter().getData().get(0).getReadStatus());
    return titles;
  }

  /** The texts of view [id] in the list's rows, as its adapter binds them. */
  static List<String> texts(RecyclerView rv, int id) {
    // The adapter must already be set; callers that might run before then check it first.
    RecyclerView.Adapter adapter = rv.getAdapter();
    List<String> out = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // Makes and binds a fresh holder for each position, so every item is read, including ones
      // that are not laid out on screen.
      RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
      adapter.bindViewHolder(row, i);
      TextView t = row.itemView.findViewById(id);
      // Rows without a view of that id are skipped, so the list can be shorter than the item
      // count.
      if (t != null) out.add(t.getText().toString());
    }
    return out;
  }
}
