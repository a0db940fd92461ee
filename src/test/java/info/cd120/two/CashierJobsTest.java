package info.cd120.two;

import static info.cd120.two.PaymentJobsTest.laidOutRow;
import static info.cd120.two.PaymentJobsTest.notifyPaid;
import static info.cd120.two.PaymentJobsTest.rows;
import static info.cd120.two.PaymentJobsTest.texts;
import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.collect;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.RecyclerView;
import app.net.ApiClient;
import app.util3.WechatLoginHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.inpatient.ui.InpatientPayActivity;
import info.cd120.two.inpatient.ui.LeaveHospActivity;
import info.cd120.two.inpatient.ui.LeaveHospPayActivity;
import info.cd120.two.inpatient.ui.PrepaidActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.base.api.model.event.SelectAddressEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import info.cd120.two.base.api.model.medical.order.OEOrderBean;
import info.cd120.two.wxapi.WXPayEntryActivity;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.PdfActivity;
import app.online.callbacks.ChattingDetailsHandler;
import java.io.File;
import java.nio.file.Files;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The cashier and WeChat Pay (jobs.md §2: 44) with the orders paid there: prescription drug orders and
 * their take way (46), exam and test orders (47),
 * the prescription PDF (48), the inpatient deposit's result page (49) and the discharge settlement
 * (50), through the app's screens against the API stand-in. The WeChat app is the host's part: the
 * package manager has it installed, and the test hands WXPayEntryActivity the answer it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierJobsTest {

  /** This class's user (data.json: u14, card k14, drug orders DO2014/DO2015, exam order OE3014, stay 123123). */
  static final String PHONE = "13800000024";

  @Before
  public void logIn() throws Exception {
    ApiRequestTest.useApiStandIn();
    PaymentJobsTest.logInAs(PHONE);
    installWeChat();
  }

  /** Job 47 and 44: an exam order lists its items; its "去缴费" opens the cashier; WeChat Pay pays it and the order shows paid; paying again is refused. */
  @Test
  public void job47_examOrderPaidWithWeChatAtTheCashierShowsPaid() throws Exception {
    Intent order = new Intent(app(), OEOrderActivity.class).putExtra("orderId", "OE3014");
    OEOrderActivity oe = Robolectric.buildActivity(OEOrderActivity.class, order).setup().get();
    OEOrderBean shownOrder = await("the order", () -> oe.getViewModel().oeOrder.getValue());
    assertEquals(2, shownOrder.getItemList().size());
    assertEquals(0, shownOrder.getStatus());
    List<String> items = await("the order's items", () -> rows(oe.getBinding2().itemList, 2));
    assertTrue(items.toString(), items.get(0).contains("胸部CT平扫（x1次）|￥150.00") && items.get(1).contains("血常规（x1次）|￥15.00"));

    assertEquals("去缴费", oe.getBinding2().amountText.getText().toString());
    tap(oe.getBinding2().amountText); // 去缴费
    Intent cashier = await("the cashier", () -> shadowOf(oe).getNextStartedActivity());
    PayActivity pay = payAtCashier(cashier, BaseResp.ErrCode.ERR_OK);
    assertTrue(pay.isFinishing());
    Intent result = shadowOf(pay).getResultIntent();
    assertTrue(result.getBooleanExtra("paid", false));
    shadowOf(oe).receiveResult(cashier, Activity.RESULT_OK, result);

    OEOrderActivity again = Robolectric.buildActivity(OEOrderActivity.class, order).setup().get();
    await("the paid order", () -> again.getViewModel().oeOrder.getValue() != null && again.getViewModel().oeOrder.getValue().getStatus() == 1 ? again : null);

    // the same cashier once more: the unified order refuses a paid order and the page says why
    PayActivity twice = Robolectric.buildActivity(PayActivity.class, cashier).setup().get();
    click(twice, "appscheme://wechatpay.do");
    await("the refusal", () -> PaymentJobsTest.dialogText("订单已支付"));
  }

  /** Job 47: 去缴费 on an exam order of a card whose bill waits for its settlement offers that bill first. */
  @Test
  public void job47_examOrderOffersTheCardsUnsettledBillFirst() throws Exception {
    Intent order = new Intent(app(), OEOrderActivity.class).putExtra("orderId", "OE3015");
    OEOrderActivity oe = Robolectric.buildActivity(OEOrderActivity.class, order).setup().get();
    await("the order", () -> oe.getViewModel().oeOrder.getValue());
    tap(oe.getBinding2().amountText, "去缴费");
    await("the hint", () -> PaymentJobsTest.dialogText("您有未支付的订单，请先完成支付"));
    tap(PaymentJobsTest.dialogText("去支付"));
    Intent bill = await("the bill", () -> shadowOf(oe).getNextStartedActivity());
    assertEquals(PaymentInfoActivity.class.getName(), bill.getComponent().getClassName());
    assertEquals("MO1015", bill.getStringExtra("outpatientId"));
  }

  /** Job 46 and 44: a drug order's pay opens the cashier; cancelling in WeChat leaves it unpaid. */
  @Test
  public void job46_drugOrderPaymentCancelledInWeChatStaysUnpaid() throws Exception {
    Intent order = new Intent(app(), DrugOrderActivity.class).putExtra("mainId", "DO2014");
    DrugOrderActivity drug = Robolectric.buildActivity(DrugOrderActivity.class, order).setup().get();
    await("the order", () -> drug.getViewModel().drugOrder.getValue());
    assertEquals(2, drug.getViewModel().drugOrder.getValue().getItemDetailList().size());
    tap(drug.getBinding2().firstTextView, "确认支付￥58.00");
    Intent cashier = await("the cashier", () -> shadowOf(drug).getNextStartedActivity());
    PayActivity pay = payAtCashier(cashier, BaseResp.ErrCode.ERR_USER_CANCEL);
    assertFalse(shadowOf(pay).getResultIntent().getBooleanExtra("paid", true));
    shadowOf(drug).receiveResult(cashier, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
    DrugOrderActivity again = Robolectric.buildActivity(DrugOrderActivity.class, order).setup().get();
    await("the unpaid order", () -> again.getViewModel().drugOrder.getValue());
    assertEquals("0", again.getViewModel().drugOrder.getValue().getPaymentStatus());
  }

  /** Job 46: a paid order's take-way notice, "更换为物流配送", opens the change page; without an address nothing changes; with the address chosen the order changes to delivery, once only. */
  @Test
  public void job46_drugOrderTakeWayChangesToDeliveryOnce() throws Exception {
    Intent order = new Intent(app(), DrugOrderActivity.class).putExtra("mainId", "DO2015");
    DrugOrderActivity drug = Robolectric.buildActivity(DrugOrderActivity.class, order).setup().get();
    await("the order", () -> drug.getViewModel().drugOrder.getValue());
    tap(await("the take-way notice", () -> PaymentJobsTest.dialogText("更换为物流配送")));
    Intent change = await("the change page", () -> shadowOf(drug).getNextStartedActivity());
    ModifyFetchWayActivity page = Robolectric.buildActivity(ModifyFetchWayActivity.class, change).setup().get();
    // the page's Compose content (its view model through viewModel()) asks for the address
    await("the address prompt", () -> composeTexts(page).contains("请选择收货地址") ? page : null);

    tap(page.getBinding2().fetchWayText); // 确认修改 with no address: nothing is sent, the page stays
    idle(300);
    assertFalse(page.isFinishing());

    // what the address page (patient-web/prescription/chooseaddress) hands back
    LiveEventBus.get(SelectAddressEvent.class).post(new SelectAddressEvent("{\"provinceName\":\"四川省\",\"cityName\":\"成都市\",\"districtName\":\"武侯区\",\"detailAddress\":\"国学巷37号\",\"receiverName\":\"测试用户壬\",\"phoneNum\":\"13800000024\"}"));
    await("the address shown", () -> composeTexts(page).contains("四川省成都市武侯区国学巷37号") ? page : null);
    tap(page.getBinding2().fetchWayText);
    await("the page closed", () -> page.isFinishing() ? page : null);

    DrugOrderActivity again = Robolectric.buildActivity(DrugOrderActivity.class, order).setup().get();
    await("the delivery order", () -> again.getViewModel().drugOrder.getValue());
    assertEquals("1", again.getViewModel().drugOrder.getValue().getTakeType());
    assertEquals("国学巷37号", again.getViewModel().drugOrder.getValue().getUserAddressVo().getDetailAddress());
  }

  /** Job 50: the discharge bill's "立即结算" opens the cashier; once paid the result page shows the settlement and the stay is settled. */
  @Test
  public void job50_dischargeSettlementPaidShowsTheResultAndSettlesTheStay() throws Exception {
    // what FuncDispatcher's "cyjs" passes whatever the card (CallbackHandler: admId "123123")
    Intent leave = new Intent(app(), LeaveHospActivity.class).putExtra("admId", "123123");
    LeaveHospActivity bill = Robolectric.buildActivity(LeaveHospActivity.class, leave).setup().get();
    RecyclerView fees = bill.getBinding2().recyclerView;
    List<String> rows = await("the fee rows", () -> rows(fees, -1));
    assertTrue(rows.toString(), rows.toString().contains("骨折复位术") && rows.toString().contains("布洛芬缓释胶囊"));
    await("the settle button", () -> bill.getBinding2().container.getVisibility() == View.VISIBLE ? bill : null);

    tap(bill.getBinding2().titleView); // 立即结算
    Intent cashier = await("the cashier", () -> shadowOf(bill).getNextStartedActivity());
    PayActivity pay = payAtCashier(cashier, BaseResp.ErrCode.ERR_OK);
    // the paid cashier's link is "cyjs-success": the result page of the stay
    Intent result = await("the result page", () -> nextStarted(LeaveHospPayActivity.class));
    assertEquals("123123", result.getStringExtra("admId"));
    LeaveHospPayActivity done = Robolectric.buildActivity(LeaveHospPayActivity.class, result).setup().get();
    // fees 1388.00 less the deposit 1000.00
    await("the settlement", () -> shown(done, "骨科", "8床") ? done : null);
    assertTrue(done.getBinding2().tvAmount.getText().toString(), done.getBinding2().tvAmount.getText().toString().startsWith("¥388"));
    assertTrue(done.getBinding2().tvPrepaid.getText().toString().startsWith("¥1000"));
    assertTrue(done.getBinding2().tvCost.getText().toString().startsWith("¥1388"));

    // settled: no settle button any more, and a second settlement is refused
    LeaveHospActivity settled = Robolectric.buildActivity(LeaveHospActivity.class, leave).setup().get();
    await("the settled bill", () -> rows(settled.getBinding2().recyclerView, -1));
    assertEquals(View.GONE, settled.getBinding2().container.getVisibility());
    settled.getBinding2().titleView.performClick();
    await("the refusal", () -> "该住院已结算".equals(UserJobsTest.lastToast()) ? Boolean.TRUE : null);
  }

  /** Job 49's end: a paid deposit's "zyyjj-success" opens the deposit result page with the patient and the amount. */
  @Test
  public void job49_paidDepositOpensItsResultPage() throws Exception {
    // the family card k15 of this user, in hospital (stay 123124)
    CardBean k15 = new CardBean();
    k15.setCardId("k15");
    k15.setCardNo("0001000015");
    k15.setOrganCode("HXD2");
    k15.setPatientName("测试家属癸");
    Intent prepaid = new Intent(app(), PrepaidActivity.class).putExtra("card", (Parcelable) k15);
    PrepaidActivity page = Robolectric.buildActivity(PrepaidActivity.class, prepaid).setup().get();
    RecyclerView amounts = page.getBinding2().recyclerView;
    await("the amounts and the stay", () -> rows(amounts, -1) != null && texts(page).contains("心内科") ? page : null);
    laidOutRow(amounts, 0).performClick();
    tap(page.getBinding2().titleView); // 立即缴费
    Intent cashier = await("the cashier", () -> shadowOf(page).getNextStartedActivity());

    payAtCashier(cashier, BaseResp.ErrCode.ERR_OK);
    Intent result = await("the deposit result page", () -> nextStarted(InpatientPayActivity.class));
    assertEquals(cashier.getStringExtra("custom"), result.getStringExtra("data"));
    InpatientPayActivity done = Robolectric.buildActivity(InpatientPayActivity.class, result).setup().get();
    String money = new org.json.JSONObject(cashier.getStringExtra("custom")).getString("money");
    await("the patient and amount", () -> shown(done, "测试家属癸", money) ? done : null);
  }

  /** Job 44's other result hosts: appointment records, messages, home and a web page, where the code sends each. */
  @Test
  public void cashierResultHostsGoWhereTheCodeSendsThem() throws Exception {
    PayOrderInfo info = new PayOrderInfo();
    info.setDealSeq("PAY-NONE");
    PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent(app(), PayActivity.class).putExtra("info", info)).setup().get();

    click(pay, "appscheme://ghjl");
    // "/registration/order"
    assertEquals(AppointOrderActivity.class.getName(), await("the records", () -> nextStartedAny()).getComponent().getClassName());
    click(pay, "appscheme://message");
    Intent home = await("the messages tab", () -> nextStartedAny());
    assertEquals(1, home.getIntExtra("index", 0));
    click(pay, "appscheme://goHome");
    assertEquals(-1, await("home", () -> nextStartedAny()).getIntExtra("index", 0));
    click(pay, "appscheme://web?url=" + Uri.encode("https://h5.hospital.example/a"));
    Intent web = await("the web page", () -> nextStartedAny());
    assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    assertEquals("https://h5.hospital.example/a", web.getStringExtra("url"));
    assertFalse(pay.isFinishing());
  }

  /** Job 48: a drug message's prescription link asks for the prescription's PDF and shows it in the PDF page, whose share shares the file. */
  @Test
  public void job48_prescriptionOpensAsPdf() throws Exception {
    ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, new Intent(app(), ChattingActivity.class)).setup().get();
    new ChattingDetailsHandler(chat, 1).invoke("DO2014"); // what the drug message's link calls
    Intent open = await("the PDF page", () -> shadowOf(chat).getNextStartedActivity());
    assertEquals(PdfActivity.class.getName(), open.getComponent().getClassName());
    PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, open).setup().get();
    File file = await("the PDF shown", () -> pdf.getBinding2().pdfView.getLoadedFile());
    String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    assertTrue(content, content.startsWith("%PDF") && content.contains("DO2014") && content.contains("D14a x2") && content.contains("D14b x1"));
    tap(pdf.getBinding2().imageViewSecond); // 分享: the file itself in a share sheet
    Intent send = shadowOf(pdf).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("application/pdf", send.getType());
    assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(file.getName()));
  }

  // ---- helpers ----

  /** The WeChat app's signing certificate, as the served WeChat SDK checks it (WXApiImplComm). */
  static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
  static final String WECHAT = "com.tencent.mm";
  static final int SDK_VERSION = 638067200;

  /** The host has the WeChat app: its package, signature and the pay entry its metadata names. */
  static void installWeChat() {
    PackageInfo wx = new PackageInfo();
    wx.packageName = WECHAT;
    wx.signatures = new Signature[] {new Signature(WECHAT_CERT)};
    wx.applicationInfo = new ApplicationInfo();
    wx.applicationInfo.packageName = WECHAT;
    wx.applicationInfo.metaData = new Bundle();
    wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.pay.PayEntryActivity");
    shadowOf(app().getPackageManager()).installPackage(wx);
    // the app keeps one WeChat API for the process; tests make a new Application each
    try {
      java.lang.reflect.Field context = WechatLoginHelper.getWxApi().getClass().getSuperclass().getDeclaredField("context");
      context.setAccessible(true);
      context.set(WechatLoginHelper.getWxApi(), app());
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * At the cashier [cashier] opens: the page of its pay order (from the stand-in's gateway), its
   * WeChat Pay link, the pay request handed to WeChat, WeChat's answer [errCode] (and, when paid,
   * the gateway's notice), then the link the cashier shows afterwards.
   */
  static PayActivity payAtCashier(Intent cashier, int errCode) throws Exception {
    assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
    PayOrderInfo order = cashier.getParcelableExtra("info");
    PayActivity pay = Robolectric.buildActivity(PayActivity.class, cashier).setup().get();
    String loaded = shadowOf(webView(pay)).getLastLoadedUrl();
    assertTrue(loaded, loaded.contains("getCashier?dealSeq=" + order.getDealSeq() + "&"));

    click(pay, link(cashierPage(order), "wechatpay.do"));
    Intent toWeChat = await("the pay request to WeChat", () -> nextStartedTo(WECHAT));
    assertNotNull(toWeChat.getStringExtra("_wxapi_payreq_prepayid"));

    if (errCode == BaseResp.ErrCode.ERR_OK) notifyPaid(order.getDealSeq());
    WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswer(errCode)).setup().get();
    assertTrue(entry.isFinishing());
    idle(100);

    if (errCode == BaseResp.ErrCode.ERR_OK) click(pay, link(cashierPage(order), null));
    else pay.finish(); // the user leaves the cashier
    return pay;
  }

  /** The answer the WeChat app sends the app's WXPayEntryActivity after a pay request. */
  static Intent weChatAnswer(int errCode) {
    PayResp resp = new PayResp();
    resp.errCode = errCode;
    Bundle extras = new Bundle();
    resp.toBundle(extras);
    String content = "weixin://sendresp";
    return new Intent(app(), WXPayEntryActivity.class).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_sdkVersion", SDK_VERSION)
        .putExtra("_mmessage_appPackage", WECHAT)
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, SDK_VERSION, WECHAT));
  }

  /** The stand-in gateway's cashier page of [order] (the page PayActivity shows). */
  static String cashierPage(PayOrderInfo order) throws Exception {
    URL url = new URL(System.getProperty(ApiClient.BASE_URL_PROPERTY) + "cloud/paygateway/getCashier?dealSeq="
        + order.getDealSeq() + "&bizSysSeq=" + order.getBizSysSeq() + "&merchantSeq=" + order.getMerchantSeq());
    try (InputStream in = url.openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** The first appscheme link of [page] (of [host] when given). */
  static String link(String page, String host) {
    Matcher m = Pattern.compile("href=\"(appscheme://[^\"]*)\"").matcher(page);
    while (m.find()) {
      if (host == null || m.group(1).startsWith("appscheme://" + host)) return m.group(1).replace("&amp;", "&");
    }
    throw new AssertionError("no link " + host + " in " + page);
  }

  /** A tap on [url] in the cashier page: the page's web client decides. */
  static void click(PayActivity pay, String url) {
    assertTrue(url, UpdateWebPushJobsTest.follow(webView(pay), url));
    idle(100);
  }

  static WebView webView(Activity activity) {
    List<View> views = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), views);
    for (View v : views) if (v instanceof WebView) return (WebView) v;
    throw new AssertionError("no web view");
  }

  static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The next activity started from the application (ARouter, the WeChat SDK), if any. */
  static Intent nextStartedAny() {
    return shadowOf(app()).getNextStartedActivity();
  }

  static Intent nextStarted(Class<?> activity) {
    Intent i = nextStartedAny();
    while (i != null && (i.getComponent() == null || !activity.getName().equals(i.getComponent().getClassName()))) i = nextStartedAny();
    return i;
  }

  static Intent nextStartedTo(String pkg) {
    Intent i = nextStartedAny();
    while (i != null && (i.getComponent() == null || !pkg.equals(i.getComponent().getPackageName()))) i = nextStartedAny();
    return i;
  }

  /** Whether each of [parts] is within a text the screen shows. */
  static boolean shown(Activity activity, String... parts) {
    List<String> texts = texts(activity);
    for (String part : parts) {
      boolean found = false;
      for (String t : texts) if (t.contains(part)) found = true;
      if (!found) return false;
    }
    return true;
  }

  /** The texts the Compose content of [activity] shows (its semantics tree). */
  static List<String> composeTexts(Activity activity) {
    List<String> texts = new ArrayList<>();
    for (SemanticsNode root : composeRoots(activity)) addTexts(root, texts);
    return texts;
  }

  /** The root semantics nodes of the Compose content of [activity]. */
  static List<SemanticsNode> composeRoots(Activity activity) {
    List<View> views = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), views);
    List<SemanticsNode> roots = new ArrayList<>();
    for (View v : views) if (v instanceof RootForTest) roots.add(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode());
    return roots;
  }

  static void addTexts(SemanticsNode node, List<String> texts) {
    List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (text != null) for (AnnotatedString t : text) texts.add(t.getText());
    for (SemanticsNode child : node.getChildren()) addTexts(child, texts);
  }
}
