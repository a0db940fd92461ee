package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.chat3.UpdatePop;
import app.util3.IMHelper;
import app.util3.PushHelper;
import app.util3.PushRouter;
import app.chat.AdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import info.cd120.two.base.utils.AppLifecycleObserver;
import info.cd120.two.base.api.model.common.MsgBean;
import info.cd120.two.ui.msg.MessageDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.api.model.event.SelectAddressEvent;
import info.cd120.two.base.common.ExpiredActivity;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.base.common.ScanActivity;
import info.cd120.two.base.common.WebActivity;
import info.cd120.utils.PrefsManager;
import java.util.ArrayList;
import java.util.List;
import info.cd120.two.user.SettingActivity;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The app update (job 2), the in-app browser's URL bridge (job 60), the QR scanner (job 61) and
 * push notifications (job 62), from the pages where the user starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateWebPushJobsTest {

  private Application app;

  @Before
  public void setUp() {
    ApiRequestTest.useApiStandIn();
    app = RuntimeEnvironment.getApplication();
    // blankj's Utils, a process singleton, keeps the Application of an earlier test in this JVM (its
    // UtilsFileProvider is not created again for each test): each test's process has its own
    com.blankj.utilcode.util.Utils.init(app);
    // and so is UpdateHelper's check flag, which an earlier test's start check may still hold
    ReflectionHelpers.setStaticField(app.chat2.UpdateHelper.class, "isChecking", false);
  }

  /** The stand-in's newest version goes back to the app's own, so no other test sees an update. */
  @After
  public void republishTheAppsVersion() throws Exception {
    standIn("publishVersion", "1.5.0", false, "");
  }

  /** Calls a test hook of the JVM's one API stand-in (a HospitalApiServer of some sandbox). */
  static Object standIn(String method, Object... args) throws Exception {
    Object server = System.getProperties().get(ApiRequestTest.STAND_IN);
    for (java.lang.reflect.Method m : server.getClass().getMethods()) {
      if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(server, args);
    }
    throw new NoSuchMethodException(method);
  }

  /**
   * The stand-in's own first row of [table] whose [column] is [value], null when there is none
   * (its Gson classes may come from another sandbox: read a copy through toString()). Its endpoints
   * run under its lock: read and change its rows under standInLock() too.
   */
  static Object standInRow(String table, String column, String value) {
    try {
      Object server = standInLock();
      java.lang.reflect.Method rows = server.getClass().getDeclaredMethod("rows", String.class, String.class, String.class);
      rows.setAccessible(true);
      synchronized (server) {
        List<?> found = (List<?>) rows.invoke(server, table, column, value);
        return found.isEmpty() ? null : found.get(0);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  static Object standInLock() {
    return System.getProperties().get(ApiRequestTest.STAND_IN);
  }

  // ------------------------------------------------------------------ job 2: updating the app

  @Test
  public void forcedUpdateFromTheSettingsPageDownloadsWithProgressAndInstalls() throws Exception {
    standIn("publishVersion", "1.6.0", true, "1. 新的挂号页面");
    UserJobsTest.logIn("13800000001");
    SettingActivity settings = UserJobsTest.settings();
    settings.getBinding2().versionItem.performClick();

    Intent toUpdate = await("the update page", () -> shadowOf(app).getNextStartedActivity());
    assertEquals(UpdateActivity.class.getName(), toUpdate.getComponent().getClassName());
    UpdateActivity page = Robolectric.buildActivity(UpdateActivity.class, toUpdate).setup().get();
    UpdatePop pop = (UpdatePop) ShadowDialog.getLatestDialog();
    assertEquals("发现新版本 V1.6.0", pop.getBinding().tvVersion.getText().toString());
    assertEquals("1. 新的挂号页面", pop.getBinding().tvContent.getText().toString());

    StartTest.tap(pop.getBinding().tvUpdate, "立即更新");
    idle(200);
    // forced: the pop and the page stay, the button shows the download's progress
    assertTrue(pop.isShowing());
    assertTrue(!page.isFinishing());
    DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    long id = UpdateActivity.downloadId;
    ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(id));
    String url = request.getUri().toString();
    assertTrue(url, url.startsWith(System.getProperty("api.base.url")) && url.endsWith("patient-1.6.0.apk"));

    // the system's download service (the host's part): fetch the package into the destination
    byte[] apk;
    try (InputStream in = new URL(url).openStream()) {
      apk = in.readAllBytes();
    }
    request.setTotalSize(apk.length);
    request.setBytesSoFar(apk.length / 2);
    request.setStatus(DownloadManager.STATUS_RUNNING);
    app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/" + id), null);
    idle(100);
    assertEquals("正在下载 " + (apk.length / 2 * 100 / apk.length) + "%", pop.getBinding().tvUpdate.getText().toString());

    File file = new File(request.getDestination().getPath());
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), apk);
    request.setBytesSoFar(apk.length);
    request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
    shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    idle(100);

    Intent install = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertEquals(id, Long.parseLong(install.getData().getLastPathSegment()));
    assertEquals("正在下载 100%", pop.getBinding().tvUpdate.getText().toString());
    assertEquals(-1L, UpdateActivity.downloadId); // observer and receiver unregistered
  }

  @Test
  public void optionalUpdateAtTheStartDownloadsInTheBackgroundAndAsksForTheRightToInstall() throws Exception {
    standIn("publishVersion", "1.6.1", false, "1. 修复已知问题");
    PrefsManager.getInstance("").preferences.edit()
        .putInt("privacy_version_sp_key", 1).putBoolean("guide_activity_sp_key", true).commit();
    Robolectric.buildActivity(SplashActivity.class).setup(); // a later start: main screen, update check
    Intent toUpdate = await("the update page", () -> {
      for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
        if (UpdateActivity.class.getName().equals(i.getComponent().getClassName())) return i;
      }
      return null;
    });
    UpdateActivity page = Robolectric.buildActivity(UpdateActivity.class, toUpdate).setup().get();
    UpdatePop pop = (UpdatePop) ShadowDialog.getLatestDialog();
    assertEquals("发现新版本 V1.6.1", pop.getBinding().tvVersion.getText().toString());

    StartTest.tap(pop.getBinding().tvUpdate, "立即更新");
    idle(200);
    // optional: the pop and the page close, the download goes on in the background
    assertTrue(!pop.isShowing());
    assertTrue(page.isFinishing());
    DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    long id = UpdateActivity.downloadId;
    ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(id));
    assertTrue(request.getUri().toString().endsWith("patient-1.6.1.apk"));

    request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    idle(100);
    // without the right to install packages its settings page opens first
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, next.getAction());
    assertEquals("package:" + app.getPackageName(), next.getDataString());
  }

  @Test
  public void aVersionThatIsNotNewerOpensNoUpdatePage() throws Exception {
    standIn("publishVersion", "1.4.9", false, "");
    UserJobsTest.logIn("13800000001");
    SettingActivity settings = UserJobsTest.settings();
    settings.getBinding2().versionItem.performClick();
    await("已是最新版本", () -> "已是最新版本".equals(UserJobsTest.lastToast()) ? true : null);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  // ------------------------------------------------------------------ job 60: the in-app browser

  private static final String BRIDGE = "hxgyappscheme://inner.hospital.example/action/";

  /** Opens [url] in the browser as the app does (route /other/web) and returns the page. */
  private WebActivity openWeb(String url) throws Exception {
    PushRouter.navigate(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("url", url)), "/other/web", 4);
    Intent toWeb = await("the browser", () -> shadowOf(app).getNextStartedActivity());
    assertEquals(WebActivity.class.getName(), toWeb.getComponent().getClassName());
    return Robolectric.buildActivity(WebActivity.class, toWeb).setup().get();
  }

  /** The page asks the WebView to load [url] (a link or a script's location change). */
  static boolean follow(WebActivity web, String url) {
    return follow(web.getWeb().getWebCreator().getWebView(), url);
  }

  /** [view]'s web client decides on loading [url], as for a tapped link. */
  static boolean follow(WebView view, String url) {
    Uri uri = Uri.parse(url);
    WebResourceRequest request = new WebResourceRequest() {
      @Override public Uri getUrl() { return uri; }
      @Override public boolean isForMainFrame() { return true; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return true; }
      @Override public String getMethod() { return "GET"; }
      @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
    };
    return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request);
  }

  @Test
  public void browserLoadsThePageWithTokenAndChannelAndItsLinksReachTheAppsPages() throws Exception {
    ApiRequestTest.signIn("13800000001");
    String token = PrefsManager.getInstance("").sp.getString("token_key", "");
    while (shadowOf(app).getNextStartedActivity() != null) continue; // the sign-in's main screen
    String page = System.getProperty("api.base.url") + "h5/services?from=home";
    WebActivity web = openWeb(page);
    WebView view = web.getWeb().getWebCreator().getWebView();
    assertEquals(page + "&token=" + token + "&channelCode=PATIENT_ANDROID", shadowOf(view).getLastLoadedUrl());
    assertTrue(view.getSettings().getUserAgentString().endsWith("/hxsyapp"));

    String[][] links = {
        {"organ?organCode=HXD2", "info.cd120.two.ui.home.HospitalizeServiceActivity", "organCode", "HXD2"},
        {"online?organCode=HXD2", "info.cd120.two.ui.online.OnlineNoticeActivity", "organCode", "HXD2"},
        {"doctor?organCode=HXD2&doctorId=d1&fromType=zxmz", "info.cd120.two.registration.DoctorActivity", "doctorId", "d1"},
        {"mzBaodao?organCode=HXD2&cardId=c1", "info.cd120.two.ui.checkin.OutpatientCheckInActivity", "cardId", "c1"},
        {"payment?organCode=HXD2", "info.cd120.two.ui.payment.PaymentActivity", "organCode", "HXD2"},
        {"online/chat?admId=adm9", "info.cd120.two.ui.online.ChattingActivity", "admId", "adm9"},
        {"appoint/order?organCode=HXD2", "info.cd120.two.registration.AppointOrderActivity", "organCode", "HXD2"},
        {"jswzDeptList?organCode=HXD2", "info.cd120.two.ui.online.FastInquiryActivity", "organCode", "HXD2"}, // no department chosen
    };
    for (String[] link : links) {
      assertTrue(follow(web, BRIDGE + link[0]));
      Intent next = await(link[0], () -> shadowOf(app).getNextStartedActivity());
      assertEquals(link[0], link[1], next.getComponent().getClassName());
      assertEquals(link[0], link[3], next.getStringExtra(link[2]));
      // a doctor's page from the online clinic opens on its online tab
      if (link[0].startsWith("doctor")) assertEquals(1, next.getIntExtra("index", -1));
    }
    // pay: the cashier, for a result
    assertTrue(follow(web, BRIDGE + "pay?dealSeq=D1&bizSysSeq=B1&merchantSeq=M1&custom=undefined"));
    Intent pay = shadowOf(web).getNextStartedActivityForResult().intent;
    assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    assertEquals("D1", ((PayOrderInfo) pay.getParcelableExtra("info")).getDealSeq());
    assertEquals("", pay.getStringExtra("custom")); // "undefined" from the page counts as empty
    assertEquals(PayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

    // an unknown action is left alone; a plain link stays in the browser
    assertTrue(follow(web, BRIDGE + "nosuchaction?x=1"));
    idle(100);
    assertNull(shadowOf(app).getNextStartedActivity());
    assertTrue(!web.isFinishing());

    // log in again: the session is cleared and the expiry prompt asks for a new login
    AppLifecycleObserver.isForeground = true; // the page shows: the app is in the foreground
    assertTrue(follow(web, BRIDGE + "loginAgain"));
    Intent expired = await("the expiry prompt", () -> shadowOf(app).getNextStartedActivity());
    assertEquals(ExpiredActivity.class.getName(), expired.getComponent().getClassName());
    assertEquals("", PrefsManager.getInstance("").sp.getString("token_key", ""));

    // close: the browser goes away
    assertTrue(follow(web, BRIDGE + "closeweb"));
    assertTrue(web.isFinishing());
  }

  @Test
  public void browserSendsTheTokenOnlyToTheAppsOwnPages() throws Exception {
    ApiRequestTest.signIn("13800000001");
    while (shadowOf(app).getNextStartedActivity() != null) continue; // the sign-in's main screen
    WebActivity web = openWeb("https://health.example/article/r2"); // an article's outside page
    assertEquals("https://health.example/article/r2?channelCode=PATIENT_ANDROID",
        shadowOf(web.getWeb().getWebCreator().getWebView()).getLastLoadedUrl());
  }

  @Test
  public void browserBackGoesAPageBackThenLeaves() throws Exception {
    String page = System.getProperty("api.base.url") + "h5/services";
    WebActivity web = openWeb(page);
    WebView view = web.getWeb().getWebCreator().getWebView();
    // the WebView's history (Robolectric's keeps none of its own): the page, then a link followed in it
    shadowOf(view).pushEntryToHistory(page);
    shadowOf(view).pushEntryToHistory(page + "/more");
    StartTest.tap(web.getBinding2().weblayoutImgBack);
    assertEquals(1, shadowOf(view).getGoBackInvocations());
    assertTrue(!web.isFinishing());
    StartTest.tap(web.getBinding2().weblayoutImgBack); // the first page: back leaves the browser
    assertTrue(web.isFinishing());
  }

  @Test
  public void anAddressChosenInTheBrowserGoesBackToThePageThatAskedForIt() throws Exception {
    List<String> chosen = new ArrayList<>();
    LiveEventBus.get(SelectAddressEvent.class).observeForever(e -> chosen.add(e.getData()));
    WebActivity web = openWeb(System.getProperty("api.base.url") + "h5/address");
    assertTrue(follow(web, BRIDGE + "select/address?data=" + Uri.encode("{\"name\":\"张三\",\"city\":\"成都\"}")));
    idle(100);
    assertEquals(List.of("{\"name\":\"张三\",\"city\":\"成都\"}"), chosen);
    assertTrue(web.isFinishing());
  }

  // ------------------------------------------------------------------ job 61: scanning a QR code

  /** A camera preview frame (NV21: the luminance plane, then the colour plane) showing [text] as a QR code, or nothing. */
  private static byte[] frame(int width, int height, String text) throws Exception {
    byte[] nv21 = new byte[width * height * 3 / 2];
    java.util.Arrays.fill(nv21, (byte) 0x80);
    java.util.Arrays.fill(nv21, 0, width * height, (byte) 0xF0); // a bright, empty scene
    if (text != null) {
      int side = Math.min(width, height) * 3 / 4;
      com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
          .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
      int left = (width - side) / 2, top = (height - side) / 2;
      for (int y = 0; y < side; y++) {
        for (int x = 0; x < side; x++) {
          if (code.get(x, y)) nv21[(top + y) * width + left + x] = 0x10;
        }
      }
    }
    return nv21;
  }

  @Test
  public void scanningACodeFromTheBrowserOpensItsAddress() throws Exception {
    WebActivity web = openWeb(System.getProperty("api.base.url") + "h5/services");
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    assertTrue(follow(web, BRIDGE + "scan"));
    Intent toScan = shadowOf(web).getNextStartedActivityForResult().intent;
    assertEquals(ScanActivity.class.getName(), toScan.getComponent().getClassName());
    ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, toScan).setup().get();
    Camera camera = ReflectionHelpers.getField(scan.getBinding2().zxingView, "mCamera");
    assertTrue(shadowOf(camera).isPreviewing());
    Camera.Size size = camera.getParameters().getPreviewSize();

    // a frame with no code in it decodes nothing: the scanner stays and waits for the next one
    shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, null));
    idle(100);
    Thread.sleep(300);
    idle(100);
    assertTrue(!scan.isFinishing());

    String url = System.getProperty("api.base.url") + "h5/organ?organCode=HXD2";
    shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, url));
    await("the decoded code", () -> scan.isFinishing() ? true : null);
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(scan).getResultCode());
    shadowOf(web).receiveResult(toScan, android.app.Activity.RESULT_OK, shadowOf(scan).getResultIntent());

    Intent opened = shadowOf(web).getNextStartedActivity();
    assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(url, opened.getStringExtra("url"));
    assertTrue(web.isFinishing());
  }

  // ------------------------------------------------------------------ job 62: push notifications

  /** A first start on this phone: the terms agreed, the SDKs (push among them) set up. */
  private void firstStartAndAgree() throws Exception {
    PrefsManager.getInstance("").preferences.edit()
        .remove("privacy_version_sp_key").remove("guide_activity_sp_key").commit();
    Robolectric.buildActivity(SplashActivity.class).setup();
    StartTest.privacyPop();
    StartTest.tap(await("the privacy popup", StartTest::privacyPop).getBinding().secondTextView, "同意");
  }

  @Test
  public void pushRegistersWithUmengAndThePhonesChannelAndTheLoginSendsTheDeviceToken() throws Exception {
    ShadowBuild.setBrand("vivo");
    ShadowBuild.setManufacturer("vivo");
    IMHelper.INSTANCE.setBrand(null);
    firstStartAndAgree();
    // the vivo channel's token reaches the IM's offline push (IMHelper), Umeng's own goes to the login
    await("the vivo channel's token", () -> IMHelper.INSTANCE.getBrand());
    assertEquals("vivo", IMHelper.INSTANCE.getBrand());
    String deviceToken = PushHelper.getDeviceToken();
    assertTrue(IMHelper.INSTANCE.getPushToken() != null && !IMHelper.INSTANCE.getPushToken().equals(deviceToken));

    ApiRequestTest.signIn("13800000001");
    assertEquals(deviceToken, standIn("pushDeviceToken", "13800000001"));

    // the main screen shows the server's unread count on the app's icon (vivo's launcher broadcast)
    Robolectric.buildActivity(MainActivity.class).setup();
    Intent badge = await("the badge", () -> {
      for (Intent i : shadowOf(app).getBroadcastIntents()) {
        if ("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM".equals(i.getAction())) return i;
      }
      return null;
    });
    assertEquals(app.getPackageName(), badge.getStringExtra("packageName"));
    assertTrue(badge.getIntExtra("notificationNum", -1) > 0);
  }

  @Test
  public void aPushMessagesClickOpensThePageItNames() throws Exception {
    String[][] pushes = {
        {"COMMON", "jump_h5", "{\"jumpUrl\":\"https://h5.hospital.example/news/1\"}", WebActivity.class.getName(), "url", "https://h5.hospital.example/news/1"},
        {"ZXMZ", "drug_item_paid", "{\"mainId\":\"DO1\"}", "info.cd120.two.ui.payment.DrugOrderActivity", "mainId", "DO1"},
        {"ZXMZ", "im_chat", "{\"admId\":\"adm7\"}", "info.cd120.two.ui.online.ChattingActivity", "admId", "adm7"},
        {"MEDICAL", "medical_need_pay", "", "info.cd120.two.ui.payment.PaymentActivity", null, null},
        {"MEDICAL", "pay_success_jump_order_detail", "{\"outPatientId\":\"OP5\"}", "info.cd120.two.ui.payment.PaymentInfoActivity", "outpatientId", "OP5"},
        {"APPOINTMENT", "SUCCESS", "{\"appointmentId\":\"AP3\",\"organCode\":\"HXD2\"}", "info.cd120.two.registration.AppointOrderInfoActivity", "appointmentId", "AP3"},
        {"APPOINTMENT", "FAILED", "{\"deptId\":\"D01\",\"deptName\":\"内科\",\"organCode\":\"HXD2\"}", "info.cd120.two.registration.DoctorListActivity", "organCode", "HXD2"},
        {"APPOINTMENT", "ADD_REGISTER", "{\"organCode\":\"HXD2\"}", "info.cd120.two.registration.GetNumberActivity", "organCode", "HXD2"},
        {"MEDICAL_REFUND", "refundDetail", "{\"organCode\":\"HXD2\",\"bizId\":\"R9\"}", "info.cd120.two.ui.payment.RefundActivity", "bizId", "R9"},
    };
    for (String[] push : pushes) {
      details(push[0], push[1], push[2]).getBinding2().firstText.performClick();
      Intent next = await(push[1], () -> shadowOf(app).getNextStartedActivity());
      assertEquals(push[1], push[3], next.getComponent().getClassName());
      if (push[4] != null) assertEquals(push[1], push[5], next.getStringExtra(push[4]));
    }
    // a kind of message the app has no page for stays where it is
    details("APPOINTMENT", "NO_SUCH_EVENT", "{\"organCode\":\"HXD2\"}").getBinding2().firstText.performClick();
    idle(200);
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void aVendorChannelsNotificationClickStartsTheApp() throws Exception {
    // a click whose intent carries no message opens nothing
    Robolectric.buildActivity(info.cd120.two.base.push.MfrMessageActivity.class,
        new Intent(app, info.cd120.two.base.push.MfrMessageActivity.class)).setup();
    idle(100);
    assertNull(shadowOf(app).getNextStartedActivity());

    String body = "{\"msg_id\":\"m62\",\"display_type\":\"notification\",\"body\":{\"title\":\"问诊提醒\","
        + "\"text\":\"医生回复了您\"},\"extra\":{\"eventMainType\":\"ZXMZ\",\"eventSubType\":\"im_chat\"}}";
    Robolectric.buildActivity(info.cd120.two.base.push.MfrMessageActivity.class,
        new Intent(app, info.cd120.two.base.push.MfrMessageActivity.class).putExtra("body", body)).setup();
    Intent next = await("the app's start", () -> shadowOf(app).getNextStartedActivity());
    assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
  }

  /** The details page of a pushed message (the messages list opens it). */
  private static MessageDetailsActivity details(String busiCode, String actionType, String extra) {
    MsgBean bean = new MsgBean();
    bean.setTitle("通知");
    bean.setMsgDetails("点击查看");
    bean.setBusiCode(busiCode);
    bean.setActionType(actionType);
    bean.setExtra(extra);
    return Robolectric.buildActivity(MessageDetailsActivity.class, new Intent().putExtra("bean", bean)).setup().get();
  }

  /** A doctor's text message in the IM payload the app reads (IMExt); extFields names the sender. */
  private static byte[] doctorSays(String admId, String msgId, String text, String extFields) {
    com.google.gson.JsonObject ext = new com.google.gson.JsonObject();
    ext.addProperty("msgId", msgId);
    ext.addProperty("busiId", admId);
    ext.addProperty("busiCode", "ZXMZ");
    ext.addProperty("msgType", "TEXT");
    ext.addProperty("content", text);
    ext.addProperty("extFeilds", extFields);
    return ext.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }

  /** The IM service hands a doctor's message to the app's message listener. */
  private static void receive(String sender, byte[] payload) {
    V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(payload);
    ReflectionHelpers.setField(message, "msgID", java.util.UUID.randomUUID().toString());
    ReflectionHelpers.setField(message, "sender", sender);
    ReflectionHelpers.setField(message, "userID", sender);
    ReflectionHelpers.setField(message, "timestamp", System.currentTimeMillis() / 1000);
    AdvancedMsgListener.INSTANCE.onRecvNewMessage(message);
  }

  @Test
  public void aDoctorsMessagesShowAsTheConversationsNotification() throws Exception {
    firstStartAndAgree(); // the SDKs: the IM database, and the notifications listening to the IM
    android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    receive("doc_d1", doctorSays("adm-n1", "n1", "请按时服药", "{\"name\":\"王医生\"}"));
    receive("doc_d1", doctorSays("adm-n1", "n2", "明天上午复诊", "{\"name\":\"王医生\"}"));
    // a message that names no sender shows nothing
    receive("doc_d2", doctorSays("adm-n2", "n3", "检查结果已出", "{}"));
    // another conversation: a notification of its own
    receive("doc_d3", doctorSays("adm-n3", "n4", "报告已上传", "{\"name\":\"李医生\"}"));

    android.app.Notification shown = await("the second message's notification", () -> {
      android.app.Notification n = shadowOf(nm).getNotification("adm-n1", 0);
      return n != null && "明天上午复诊".equals(String.valueOf(shadowOf(n).getContentText())) ? n : null;
    });
    assertEquals("王医生", String.valueOf(shadowOf(shown).getContentTitle()));
    await("the other conversation's notification", () -> shadowOf(nm).getNotification("adm-n3", 0));
    idle(200);
    assertEquals(2, shadowOf(nm).size());

    // tapping the first conversation's notification opens its own chat
    while (UserJobsTest.nextStarted() != null) ;
    shown.contentIntent.send();
    Intent chat = UserJobsTest.nextStarted();
    assertEquals("info.cd120.two.ui.online.ChattingActivity", chat.getComponent().getClassName());
    assertEquals("adm-n1", chat.getStringExtra("admId"));
  }
}
