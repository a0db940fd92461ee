package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.collect;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.RegCardReq;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.CardWayActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.databinding.CardLibActivityRegCardBinding;
import info.cd120.two.card.pop.RegCardErrorPop;
import info.cd120.two.registration.vm.GetNumberVm;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.card.CardListActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Card jobs 24-27 against the API stand-in, signed in as u1 through the login screen. The
 * stand-in's cards change as the jobs run (one server per JVM), so the jobs run in their order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CardJobsTest {

  @Before
  public void signIn() throws Exception {
    ApiRequestTest.signIn("13800000001");
  }

  @Test
  public void job24_listShowsMyCardsAndAuditNewestFirst() throws Exception {
    CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
    List<String> names = await("the card rows", () -> {
      List<String> rows = rowNames(list);
      return rows.size() == 4 ? rows : null;
    });
    // u1's audit r1 (2024-03-01), cards k2 (bound 2024-02-10), k1 (2024-01-02) and the failed audit r2, newest first
    assertEquals(List.of("申请人：测试家属庚", "测试家属丙", "测试用户甲", "申请人：测试家属己"), names);

    // a card row opens its details
    tap(ConsultJobsTest.shownRow(list.getBinding2().recyclerView, 1));
    Intent next = shadowOf(list).getNextStartedActivity();
    assertEquals(CardInfoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("k2", next.getStringExtra("cardId"));

    // the failed audit's row opens the registration again with its last request
    tap(ConsultJobsTest.shownRow(list.getBinding2().recyclerView, 3));
    next = shadowOf(list).getNextStartedActivity();
    assertEquals(RegCardActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("r2", next.<RegCardReq>getParcelableExtra("last").getToRealnameId());
    CardLibActivityRegCardBinding form = Robolectric.buildActivity(RegCardActivity.class, next).setup().get().getBinding2();
    await("the earlier form", () -> form.tvAddress.length() > 0 ? true : null);
    assertEquals(List.of("测试家属己", "居民身份证", "110101195202020026", "女", "中国", "汉族", "1952-02-02", "13800000001", "已婚",
        "示例省 示例市 示例区", "示例路1号", "职员", "其他监护人", "测试用户甲", "13800000001"),
        texts(form.nameInput, form.tvCredType, form.credNoInput, form.tvGender, form.tvNationality, form.tvNation, form.tvBirthday,
            form.telInput, form.tvMarriage, form.tvAddress, form.addressInput, form.tvOccupation, form.tvGuarderRelation,
            form.guarderNameInput, form.guarderTelInput));
    // its back photo's 重新上传: the slot shows its placeholder and the picker opens
    await("the back photo", () -> form.ivBackDelete.getVisibility() == View.VISIBLE ? true : null);
    assertTrue(form.ivBackDelete.getWidth() > 0); // its mark shows
    ViewGroup page = (ViewGroup) form.ibPhotoFront.getParent(); // each 重新上传 right under its photo
    assertEquals(page.indexOfChild(form.ibPhotoFront) + 1, page.indexOfChild(form.tvUpdateFront));
    assertEquals(page.indexOfChild((View) form.ivUploadBack.getParent()) + 1, page.indexOfChild(form.tvUpdateReverse));
    idle(600); // the picker ignores a tap within 600 ms of the clock's start (its double-tap guard)
    tap(form.tvUpdateReverse, "重新上传");
    assertEquals(View.INVISIBLE, form.ivBackDelete.getVisibility());
    UserJobsTest.awaitStarted(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class); // the picker

    // a new form has no back photo, so no mark beside it
    CardWayActivity way = Robolectric.buildActivity(CardWayActivity.class, new Intent().putExtra("organ", organ("HXD2"))).setup().get();
    tap(way.getBinding2().secondLayout); // 电子健康卡
    CardLibActivityRegCardBinding blank = Robolectric.buildActivity(RegCardActivity.class, shadowOf(way).getNextStartedActivity()).setup().get().getBinding2();
    idle(100);
    assertFalse(blank.ivBackDelete.isShown());
  }

  /** A web service that asks for the card: my one card at HXD2, k1, goes into its address, age and nation too. */
  @Test
  public void job24_aWebServiceGetsMyCardsDetails() throws Exception {
    // the login's own start (the main screen) comes first in the queue of started activities
    assertEquals(MainActivity.class.getName(), await("the login's start", UserJobsTest::nextStarted).getComponent().getClassName());
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    FuncDispatcher.Launcher.start(from, "HXD2", "web", "https://health.example/mall/consult", "{\"chooseCard\": true}");
    Activity dispatcher = Robolectric.buildActivity(FuncDispatcher.class, shadowOf(from).getNextStartedActivity()).setup().get();
    String url = await("the page", () -> shadowOf(dispatcher).getNextStartedActivity()).getStringExtra("url");
    assertTrue(url, url.contains("&cardId=k1&") && url.endsWith("&nationName=%E6%B1%89%E6%97%8F&nationCode=01&age=34%E5%B2%81"));
  }

  @Test
  public void job25_detailsSetDefaultThenUnbind() throws Exception {
    ActivityController<CardInfoActivity> c = Robolectric.buildActivity(CardInfoActivity.class,
        new Intent().putExtra("cardId", "k2")).setup();
    CardInfoActivity info = c.get();
    CardBean card = await("the card", () -> info.viewModel.cardLiveData.getValue());
    assertEquals("测试家属丙", info.getBinding2().listName.getText().toString());
    assertFalse(card.isListDefault());

    tap(info.getBinding2().tvQrcodeToggle, "展开二维码"); // the card's QR code
    await("the QR code", () -> info.getBinding2().ivQrcode.getDrawable());
    assertTrue(info.getBinding2().ivQrcode.isShown());
    assertEquals("收起二维码", info.getBinding2().tvQrcodeToggle.getText().toString());

    tap(info.getBinding2().listDefaultSwitch); // the stand-in moves the list default to k2
    await("the default flag", () -> info.viewModel.cardLiveData.getValue().isListDefault() ? true : null);

    await("取消绑定, as the hospital allows", () -> info.getBinding2().hintField.isShown() ? true : null);
    tap(info.getBinding2().hintField, "取消绑定"); // asks first, with the unbinds left
    Dialog ask = await("the unbind warning", () -> shown(CommonCenterPop.class));
    String warning = ((TextView) ask.findViewById(R.id.messageView)).getText().toString();
    assertTrue(warning, warning.endsWith("您当前还有【12】次。"));
    tap(ask.findViewById(R.id.btnConfirm), "确认");
    await("the screen finishing", () -> info.isFinishing() ? true : null);
    assertEquals("解绑成功", await("a toast", UserJobsTest::lastToast));

    CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
    List<String> names = await("the card rows", () -> {
      List<String> rows = rowNames(list);
      return rows.isEmpty() ? null : rows;
    });
    assertFalse(names.toString(), names.contains("测试家属丙"));
  }

  @Test
  public void job26_bindAnExistingHospitalCardByCardNumber() throws Exception {
    CardWayActivity way = Robolectric.buildActivity(CardWayActivity.class,
        new Intent().putExtra("organ", organ("HXD2-E"))).setup().get();
    tap(way.getBinding2().firstLayout); // 实体卡
    Intent toBind = shadowOf(way).getNextStartedActivity();
    assertEquals(BindCardActivity.class.getName(), toBind.getComponent().getClassName());

    BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class, toBind).setup().get();
    bind.getBinding2().nameInput.setText("测试家属辛");
    bind.getBinding2().cardNoInput.setText("0002000003");
    idle(10);
    tap(bind.getBinding2().titleView); // submit: k3 has no phone, so it binds at once
    await("the screen finishing", () -> bind.isFinishing() ? true : null);
    assertEquals("绑定成功", await("a toast", UserJobsTest::lastToast));

    CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
    List<String> names = await("the card rows", () -> {
      List<String> rows = rowNames(list);
      return rows.isEmpty() ? null : rows;
    });
    assertTrue(names.toString(), names.contains("测试家属辛"));
  }

  @Test
  public void job27_registerAnEhealthCardOfAKnownPersonGoesToTheAudit() throws Exception {
    CardWayActivity way = Robolectric.buildActivity(CardWayActivity.class,
        new Intent().putExtra("organ", organ("HXD2-E"))).setup().get();
    tap(way.getBinding2().secondLayout); // 电子健康卡
    Intent toReg = shadowOf(way).getNextStartedActivity();
    assertEquals(RegCardActivity.class.getName(), toReg.getComponent().getClassName());

    RegCardActivity reg = Robolectric.buildActivity(RegCardActivity.class, toReg).setup().get();
    Dialog notice = await("the registration notice", () -> shown(ConfirmPop.class));
    tap(notice.findViewById(R.id.tv_confirm), "我知道了");
    await("the preselected ID type", () -> reg.viewModel.getCredTypeDic().getValue());
    reg.getBinding2().telInput.setText("13800000001");
    tap(reg.getBinding2().sendCodeView, "获取验证码"); // the SMS code, then its countdown
    await("the countdown", () -> reg.getBinding2().sendCodeView.getText().toString().startsWith("重新获取（") ? true : null);
    assertFalse(reg.getBinding2().sendCodeView.isEnabled());
    reg.getBinding2().nameInput.setText("测试用户甲");
    reg.getBinding2().credNoInput.setText("110101199005010011");
    idle(10);
    tap(reg.getBinding2().rlBirth); // checkregistercard: known at HXD2, the form fills from that card
    await("the filled form", () -> Boolean.FALSE.equals(reg.viewModel.isQuick().getValue()) ? true : null);

    tap(reg.getBinding2().cbIdCard); // no ID photo
    tap(reg.getBinding2().rlBirth); // registercard: manual audit
    await("the audit popup", () -> shown(RegCardErrorPop.class));

    CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
    List<String> names = await("the card rows", () -> {
      List<String> rows = rowNames(list);
      return rows.isEmpty() ? null : rows;
    });
    assertTrue(names.toString(), names.contains("申请人：测试用户甲"));
  }

  /** A person the hospital doesn't know, with a passport: each row of the form asks for its dictionary and an entry is picked, the birthday its date. */
  @Test
  public void job27_registerAPersonTheHospitalDoesNotKnowRowByRow() throws Exception {
    CardWayActivity way = Robolectric.buildActivity(CardWayActivity.class,
        new Intent().putExtra("organ", organ("HXD2"))).setup().get();
    tap(way.getBinding2().secondLayout); // 电子健康卡 (HXD2 has no registration notice)
    RegCardActivity reg = Robolectric.buildActivity(RegCardActivity.class, shadowOf(way).getNextStartedActivity()).setup().get();
    CardLibActivityRegCardBinding form = reg.getBinding2();
    form.nameInput.setText("测试新友");
    form.credNoInput.setText("E20000052");
    tap(form.viewCredType); // four ID types, none chosen
    CardCheckJobsTest.pick(1); // 护照
    tap(form.rlBirth); // checkregistercard: nobody known, the real-name way comes next
    ShadowActivity.IntentForResult toAudit = CardCheckJobsTest.auditWay(reg);
    AuditWayActivity audit = Robolectric.buildActivity(AuditWayActivity.class, toAudit.intent).setup().get();
    tap(audit.getBinding2().firstLayout); // 人工审核
    shadowOf(reg).receiveResult(toAudit.intent, Activity.RESULT_OK, shadowOf(audit).getResultIntent());

    View[] rows = {form.viewGender, form.viewNationality, form.viewNation, form.viewMarriage, form.viewAddress, form.viewOccupation,
        form.viewGuarderRelation};
    int[] entries = {0, 0, 0, 1, 0, 1, 2};
    for (int i = 0; i < rows.length; i++) {
      tap(rows[i]);
      CardCheckJobsTest.pick(entries[i]);
    }
    tap(form.viewBirthday);
    reg.getBirthdayPicker().setDate(new java.util.GregorianCalendar(1979, 8, 9));
    tap(PaymentJobsTest.dialogText("确定"));
    assertEquals(List.of("护照", "男", "中国", "汉族", "1979-09-09", "已婚", "示例省 示例市 示例区", "职员", "其他监护人"),
        texts(form.tvCredType, form.tvGender, form.tvNationality, form.tvNation, form.tvBirthday, form.tvMarriage, form.tvAddress,
            form.tvOccupation, form.tvGuarderRelation));
    form.telInput.setText("13800000001");
    form.addressInput.setText("示例路3号");
    form.guarderNameInput.setText("测试用户甲");
    form.guarderTelInput.setText("1380000000");
    tap(form.cbIdCard); // no ID photo
    tap(form.rlBirth);
    await("the phone message", () -> "请输入正确的联系人电话".equals(UserJobsTest.lastToast()) ? true : null);
    form.guarderTelInput.setText("13800000001");
    tap(form.rlBirth); // registercard: manual audit
    await("the audit popup", () -> shown(RegCardErrorPop.class));
    assertTrue(CardCheckJobsTest.cardNames().contains("申请人：测试新友"));
    CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
    List<info.cd120.two.base.api.model.card.CardAuditBean> audits = await("the audit rows", () -> list.viewModel.auditCardListLiveData.getValue());
    assertTrue(audits.stream().anyMatch(a -> "测试新友".equals(a.getPatientName()) && "1979-09-09".equals(a.getLastReqParam().getBirthday())));
  }

  static List<String> texts(TextView... views) {
    List<String> texts = new ArrayList<>();
    for (TextView v : views) texts.add(v.getText().toString());
    return texts;
  }

  /** The showing dialog that holds a popup of [type] (XPopup's stand-in shows pops in a Dialog). */
  static Dialog shown(Class<?> type) {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (!d.isShowing()) continue;
      List<View> views = new ArrayList<>();
      collect(d.getWindow().getDecorView(), views);
      for (View v : views) if (type.isInstance(v)) return d;
    }
    return null;
  }

  /** A hospital's card options as the stand-in lists them (ppclient/cardservice/organ/list). */
  static CardOrganBean organ(String code) throws Exception {
    GetNumberVm vm = new GetNumberVm();
    vm.onCreate();
    List<CardOrganBean> organs = await("the hospitals", () -> vm.organList.getValue());
    for (CardOrganBean o : organs) if (code.equals(o.getOrganCode())) return o;
    throw new AssertionError(code + " not in " + organs);
  }

  /** The user-name texts of the list's rows, as the list binds them. */
  static List<String> rowNames(CardListActivity list) {
    RecyclerView rv = list.getBinding2().recyclerView;
    RecyclerView.Adapter adapter = rv.getAdapter();
    List<String> names = new ArrayList<>();
    if (list.viewModel.cardListLiveData.getValue() == null
        || list.viewModel.auditCardListLiveData.getValue() == null) return names;
    for (int i = 0; i < adapter.getItemCount(); i++) {
      RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
      adapter.bindViewHolder(row, i);
      TextView name = row.itemView.findViewById(R.id.userName);
      names.add(name.getText().toString());
    }
    return names;
  }
}
