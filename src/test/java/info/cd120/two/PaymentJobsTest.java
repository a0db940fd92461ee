package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.collect;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.net.ApiClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.inpatient.ui.PrepaidActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.user.LoginActivity;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Payment jobs (jobs.md §2: 42, 43, 45, 49) through the app's screens, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // 42 lists MO1001 unpaid before 43 pays it
public class PaymentJobsTest {

  @Before
  public void logIn() throws Exception {
    ApiRequestTest.useApiStandIn();
    logInAs("13800000001");
  }

  /** Job 42: the unpaid tab lists the stand-in's unpaid bills, for the chosen card too; the paid tab its paid one. */
  @Test
  public void job42_paymentCentreListsUnpaidAndPaidBillsOfTheChosenCard() throws Exception {
    PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class).setup().get();
    // MO1001 of k1 first (and k2's MO1003 unless CardJobsTest unbound k2)
    List<String> unpaid = await("the unpaid bills", () -> rows(list(pay, 0), -1));
    assertTrue(unpaid.toString(), unpaid.get(0).contains("就诊人：测试用户甲") && unpaid.get(0).contains("￥130.00"));

    tap(pay.getBinding2().middleFrame); // the patient filter
    idle(300);
    RecyclerView filter = pay.getBinding2().rvFilter;
    List<String> patients = rows(filter, -1); // "所有人员", then the user's cards
    rowView(filter, patients.indexOf("测试用户甲|")).performClick(); // card k1
    List<String> ofK1 = await("k1's unpaid bills", () -> rows(list(pay, 0), 1));
    assertTrue(ofK1.toString(), ofK1.get(0).contains("测试用户甲"));

    pay.getBinding2().vp.setCurrentItem(1);
    // k1's paid bill MO1002, and only k1's bills
    List<String> paid = await("the paid bills", () -> rows(list(pay, 1), -1));
    assertTrue(paid.toString(), paid.get(0).contains("￥25.00"));
    for (String row : paid) assertTrue(paid.toString(), row.contains("测试用户甲"));

    // pulling the paid tab loads it again, and its indicator ends once the list has come
    Object shown = pay.getViewModel().allPayments.getValue();
    View pull = list(pay, 1);
    while (!(pull instanceof SmartRefreshLayout)) pull = (View) pull.getParent();
    SmartRefreshLayout refresh = (SmartRefreshLayout) pull;
    refresh.autoRefresh();
    await("the paid bills again", () -> pay.getViewModel().allPayments.getValue() != shown
        && refresh.getState() == RefreshState.None ? true : null);
  }


  /** Job 42 on a screen made again (the phone turned): the chosen card still reloads the unpaid tab. */
  @Test
  public void job42_theChosenCardStillFiltersOnceTheScreenIsMadeAgain() throws Exception {
    ActivityController<PaymentActivity> screen = Robolectric.buildActivity(PaymentActivity.class).setup();
    await("the unpaid bills", () -> rows(list(screen.get(), 0), -1));
    PaymentActivity pay = screen.recreate().get();
    await("the unpaid bills again", () -> rows(list(pay, 0), -1));
    tap(pay.getBinding2().middleFrame); // the patient filter
    idle(300);
    RecyclerView filter = pay.getBinding2().rvFilter;
    rowView(filter, rows(filter, -1).indexOf("测试用户甲|")).performClick(); // card k1
    await("k1's unpaid bills", () -> rows(list(pay, 0), 1));
  }

  /** Job 43: "去缴费" on an unpaid bill makes the pay order and opens the cashier with it; once paid the bill shows paid. */
  @Test
  public void job43_payingAnOutpatientBillOpensTheCashierWithItsPayOrder() throws Exception {
    // what PaymentActivity.OrderNavigator puts for k1's unpaid bill MO1001 (job 42's test runs first)
    Intent bill = new Intent(RuntimeEnvironment.getApplication(), PaymentInfoActivity.class)
        .putExtra("type", 0).putExtra("outpatientId", "MO1001").putExtra("cardId", "k1")
        .putExtra("organCode", "HXD2").putExtra("hisOrderNo", "HIS1001").putExtra("admId", "ADM1001")
        .putExtra("dataChannel", "MEDICAL");
    PaymentInfoActivity info = Robolectric.buildActivity(PaymentInfoActivity.class, bill).setup().get();
    await("the bill", () -> texts(info).contains("待缴费") ? info : null);

    tap(info.getBinding2().G); // 去缴费
    Intent cashier = await("the cashier", () -> shadowOf(info).getNextStartedActivity());
    assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
    PayOrderInfo order = cashier.getParcelableExtra("info");
    assertTrue(order.getDealSeq(), order.getDealSeq().startsWith("PAY"));

    notifyPaid(order.getDealSeq()); // WeChat Pay paid it (the gateway's notice)
    shadowOf(info).receiveResult(cashier, Activity.RESULT_OK, new Intent().putExtra("paid", true));
    assertTrue(info.isFinishing());

    bill.putExtra("type", 1);
    PaymentInfoActivity paid = Robolectric.buildActivity(PaymentInfoActivity.class, bill).setup().get();
    await("the paid bill", () -> texts(paid).contains("缴费成功") ? paid : null);
  }

  /** Job 49: a deposit amount and "立即缴费" make the deposit order and open the cashier; once paid the deposit has grown; a card not in hospital closes the page. */
  @Test
  public void job49_payingAnInpatientDepositOpensTheCashierAndAddsTheDeposit() throws Exception {
    Intent prepaid = new Intent(RuntimeEnvironment.getApplication(), PrepaidActivity.class).putExtra("card", (Parcelable) k1());
    PrepaidActivity page = Robolectric.buildActivity(PrepaidActivity.class, prepaid).setup().get();
    RecyclerView amounts = page.getBinding2().recyclerView;
    List<String> shown = await("the amounts and the stay", () -> rows(amounts, 4) != null && texts(page).contains("普外科") ? texts(page) : null);
    String deposit = shown.get(shown.indexOf("预交金总额") + 1).substring(1); // ￥2000.00

    laidOutRow(amounts, 1).performClick(); // 1000
    tap(page.getBinding2().titleView); // 立即缴费
    Intent cashier = await("the cashier", () -> shadowOf(page).getNextStartedActivity());
    assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
    assertEquals("1000", new JSONObject(cashier.getStringExtra("custom")).getString("money"));
    PayOrderInfo order = cashier.getParcelableExtra("info");

    notifyPaid(order.getDealSeq());
    PrepaidActivity again = Robolectric.buildActivity(PrepaidActivity.class, prepaid).setup().get();
    String grown = "￥" + new BigDecimal(deposit).add(new BigDecimal(1000)).setScale(2).toPlainString();
    await("the grown deposit " + grown, () -> texts(again).contains(grown) ? grown : null);

    CardBean k2 = k1(); // the family card k2 has no stay: the stand-in's answer fails
    k2.setCardId("k2");
    k2.setCardNo("0001000002");
    k2.setOrganCode("HXD2-E");
    PrepaidActivity none = Robolectric.buildActivity(PrepaidActivity.class, new Intent(prepaid).putExtra("card", (Parcelable) k2)).setup().get();
    await("the page closed", () -> none.isFinishing() ? none : null);
  }

  /** Job 49: after a preset amount the user can still tap the amount box and pay an amount of their own. */
  @Test
  public void job49_anAmountTypedAfterAPresetIsThePaidOne() throws Exception {
    Intent prepaid = new Intent(RuntimeEnvironment.getApplication(), PrepaidActivity.class).putExtra("card", (Parcelable) k1());
    PrepaidActivity page = Robolectric.buildActivity(PrepaidActivity.class, prepaid).setup().get();
    RecyclerView amounts = page.getBinding2().recyclerView;
    await("the amounts and the stay", () -> rows(amounts, 4) != null && texts(page).contains("普外科") ? true : null);
    laidOutRow(amounts, 1).performClick(); // 1000
    tap(page.getBinding2().etMoney);
    assertTrue("the amount box takes typing", page.getBinding2().etMoney.hasFocus());
    page.getBinding2().etMoney.setText("1500");
    tap(page.getBinding2().titleView); // 立即缴费
    Intent cashier = await("the cashier", () -> shadowOf(page).getNextStartedActivity());
    assertEquals("1500", new JSONObject(cashier.getStringExtra("custom")).getString("money"));
  }

  /** Job 45: on a paid bill's refund page, agree, tick all refundable items, pick a reason, submit: the application is made. */
  @Test
  public void job45_refundRequestOfAPaidBillIsApplied() throws Exception {
    // what the paid bill MO1002's "申请退款" passes (RefundActivity.Launcher)
    Intent refund = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class)
        .putExtra("pageType", 0).putExtra("bizDataSource", "MEDICAL").putExtra("bizId", "MO1002")
        .putExtra("bizType", "MEDICAL_PAY_ORDER").putExtra("organCode", "HXD2").putExtra("cardNo", "0001000001");
    RefundActivity page = Robolectric.buildActivity(RefundActivity.class, refund).setup().get();
    tap(await("the consent", () -> dialogText("同意")));
    List<String> items = await("the bill's items", () -> rows(page.getBinding2().sheet, 2));
    assertTrue(items.toString(), items.get(0).contains("尿常规") && items.get(1).contains("不可退"));

    tap(page.getBinding2().allCheck); // 全选
    tap(page.getBinding2().refundReason);
    tap(await("the reasons", () -> dialogText("重复缴费")));
    tap(page.getBinding2().submit); // 提交
    await("the stand-in's acceptance", () -> dialogText("退款申请成功，请耐心等待退款审核"));
  }

  // ---- helpers ----

  /** Logs in through LoginActivity (user-notes.md): phone, any password, the login button. */
  static void logInAs(String phone) throws Exception {
    LoginActivity login = ApiRequestTest.signIn(phone);
    // the main screen the login goes on to; later screens are then the next started ones
    Intent main = await("the main screen", () -> shadowOf(login).getNextStartedActivity());
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
  }

  /** The list of a payment tab (0 unpaid, 1 paid). */
  static RecyclerView list(PaymentActivity pay, int type) {
    for (Fragment f : pay.getSupportFragmentManager().getFragments()) {
      if (f instanceof PaymentListFragment && ((PaymentListFragment) f).getPayType() == type && f.getView() != null) {
        return ((PaymentListFragment) f).getBinding3().recyclerView;
      }
    }
    return null;
  }

  /** The texts of each row of [list] as its adapter binds them, once it has exactly [count] rows (-1: any but 0). */
  static List<String> rows(RecyclerView list, int count) {
    if (list == null || list.getAdapter() == null) return null;
    if (count == -1) count = list.getAdapter().getItemCount();
    if (count == 0 || list.getAdapter().getItemCount() != count) return null;
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      List<View> views = new ArrayList<>();
      collect(rowView(list, i), views);
      StringBuilder text = new StringBuilder();
      for (View v : views) if (v instanceof TextView) text.append(((TextView) v).getText()).append('|');
      rows.add(text.toString());
    }
    return rows;
  }

  /** Row [i] of [list], bound by its adapter (with the click listeners the adapter sets). */
  @SuppressWarnings("unchecked")
  static View rowView(RecyclerView list, int i) {
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
    adapter.bindViewHolder(row, i);
    return row.itemView;
  }

  /** The gateway's notice that WeChat Pay paid the pay order (payment-notes.md: cloud/paygateway/notify). */
  static void notifyPaid(String dealSeq) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(
        System.getProperty(ApiClient.BASE_URL_PROPERTY) + "cloud/paygateway/notify").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.getOutputStream().write(("{\"dealSeq\":\"" + dealSeq + "\"}").getBytes(StandardCharsets.UTF_8));
    assertEquals(200, c.getResponseCode());
    c.disconnect();
  }

  /** The texts of the visible text views of a screen. */
  static List<String> texts(Activity activity) {
    List<View> views = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), views);
    List<String> texts = new ArrayList<>();
    for (View v : views) if (v instanceof TextView) texts.add(String.valueOf(((TextView) v).getText()));
    return texts;
  }

  /** Card k1 of the user (data.json cards), as FuncDispatcher passes the chosen card. */
  static CardBean k1() {
    CardBean card = new CardBean();
    card.setCardId("k1");
    card.setCardNo("0001000001");
    card.setOrganCode("HXD2");
    card.setPatientName("测试用户甲");
    return card;
  }

  /** Row [i] of [list] as the list lays it out (adapters that take the row's position from it). */
  static View laidOutRow(RecyclerView list, int i) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, 1080, list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(i).itemView;
  }

  /** A visible text view showing [text] in a shown dialog (the XPopup stand-in shows pops as dialogs). */
  static TextView dialogText(String text) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (!dialog.isShowing()) continue;
      TextView shown = StartTest.word(dialog.getWindow().getDecorView(), text);
      if (shown != null) return shown;
    }
    return null;
  }
}
