/*
 * Drives the card screens under Robolectric, signed in by phone before each test: registering a
 * card through the face check or a manual audit, reopening a failed audit, adding a linked
 * patient, syncing a card to a second hospital, changing a card's phone and details, a minor's
 * guardian before a consult, and the bind form's mode, ID types and insured region. Results come
 * from awaiting LiveData values, toasts or the next started activity. Page results are handed back
 * with receiveResult, and outcomes are checked by reloading the card list (cardNames) or one
 * card's details (cardOf).
 */
package info.cd120.two;

import static info.cd120.two.CardJobsTest.rowNames;
import static info.cd120.two.CardJobsTest.shown;
import static info.cd120.two.PaymentJobsTest.dialogText;
import static info.cd120.two.PaymentJobsTest.laidOutRow;
import static info.cd120.two.PaymentJobsTest.rows;
import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.collect;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static info.cd120.two.UserJobsTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import androidx.recyclerview.widget.RecyclerView;
import app.util3.PushRouter;
import com.lxj.xpopup.impl.BottomListPopupView;
import info.cd120.recognition.huawei.FaceAntispoofingActivity;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.model.netinquiry.DeptBean;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.card.AddPatientActivity;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.CardWayActivity;
import info.cd120.two.card.ModeSelectActivity;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.ModifyContactPhoneActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.SyncActivity;
import info.cd120.two.registration.InputGuardianActivity;
import info.cd120.two.registration.databinding.RegLibActivityInputGuardianBinding;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.base.common.WebActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Card jobs 28-32 and the bind form's mode, ID type and insured region, against the API stand-in,
 * signed in as uc1 (13800000121, data.json), whose cards no other test uses.
 */
@RunWith(RobolectricTestRunner.class)
public class CardCheckJobsTest {

  /**
   * Runs before every test, so each one starts from a fresh sign-in.
   */
  @Before
  public void signIn() throws Exception {
    // Signs in with uc1's number, whose cards are kept apart from the other tests' data.
    ApiRequestTest.signIn("13800000121");
    // Waits for the MainActivity start that signing in makes, so the test begins only after the
    // login has finished.
    UserJobsTest.awaitStarted(MainActivity.class); // the login's own start
  }

  /**
   * A first face check on a dark frame fails, a retry on a lit frame passes, and the resulting
   * token lets the card be made directly, with no audit row left in the list.
   */
  @Test
  public void job28_faceCheckFailsOnceThenPassesAndTheCardIsMadeWithoutAudit() throws Exception {
    // The registration form, opened from the card-way page with its notice already dismissed.
    RegCardActivity reg = regForm("HXD2-E");
    reg.getBinding2().nameInput.setText("测试卡新");
    reg.getBinding2().credNoInput.setText("110101200001010038");
    // A short idle lets the typed name and ID number reach the view model before the tap.
    idle(10);
    tap(reg.getBinding2().rlBirth); // checkregistercard: nobody known, the real-name way comes next
    // The form starts the real-name way page for a result; the returned IntentForResult is what
    // the result is later delivered against.
    ShadowActivity.IntentForResult toAudit = auditWay(reg);

    // The camera permission is granted first, so the face check opens its camera without a
    // permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    AuditWayActivity audit = Robolectric.buildActivity(AuditWayActivity.class, toAudit.intent).setup().get();
    tap(audit.getBinding2().secondLayout); // 人脸识别: getSign, then the camera
    // Luma 0 gives all-black frames; that check fails and shows a dialog offering to retry.
    faceCheck(audit, (byte) 0); // a dark camera: no face
    tap(dialogText("继续尝试"));
    // The signature of the passing check is kept, to compare with the token the form stores.
    String signature = faceCheck(audit, (byte) 0x7f); // a lit face
    assertTrue(audit.isFinishing());
    // Type 0 in the result marks the face check; the manual audit below returns 1.
    assertEquals(0, shadowOf(audit).getResultIntent().getIntExtra("type", -1));

    // Hands the audit page's result intent to the form as if it had returned from
    // startActivityForResult.
    shadowOf(reg).receiveResult(toAudit.intent, Activity.RESULT_OK, shadowOf(audit).getResultIntent());
    assertEquals("HW_FACE_CHECK", reg.viewModel.getRealnameType().getValue());
    assertEquals(signature, reg.viewModel.getToken().getValue());
    // After a face check the form is no longer the quick form, so the full set of fields is
    // needed.
    assertEquals(Boolean.FALSE, reg.viewModel.isQuick().getValue());

    fillTheForm(reg);
    tap(reg.getBinding2().rlBirth); // registercard with the face check's token
    await("the card made", () -> reg.isFinishing() ? true : null);
    List<String> names = cardNames();
    assertTrue(names.toString(), names.contains("测试卡新"));
    // Audit entries are listed as "申请人：" plus the name, so the absence of that row shows the card
    // was made without an audit.
    assertFalse(names.toString(), names.contains("申请人：测试卡新"));
  }

  /**
   * Choosing the manual audit and submitting without an ID photo leaves an audit entry rather than
   * a card.
   */
  @Test
  public void job28_manualAuditFromTheRealNameWayGoesToTheAuditList() throws Exception {
    RegCardActivity reg = regForm("HXD2-E");
    reg.getBinding2().nameInput.setText("测试卡审");
    reg.getBinding2().credNoInput.setText("110101200202020046");
    idle(10);
    tap(reg.getBinding2().rlBirth);
    ShadowActivity.IntentForResult toAudit = auditWay(reg);
    AuditWayActivity audit = Robolectric.buildActivity(AuditWayActivity.class, toAudit.intent).setup().get();
    tap(audit.getBinding2().firstLayout); // 人工审核
    assertEquals(1, shadowOf(audit).getResultIntent().getIntExtra("type", -1));
    shadowOf(reg).receiveResult(toAudit.intent, Activity.RESULT_OK, shadowOf(audit).getResultIntent());
    // The form switches to its full layout asynchronously, so the test waits until isQuick is
    // false before filling it.
    await("the full form", () -> Boolean.FALSE.equals(reg.viewModel.isQuick().getValue()) ? true : null);

    fillTheForm(reg);
    tap(reg.getBinding2().cbIdCard); // no ID photo
    tap(reg.getBinding2().rlBirth); // registercard: manual audit
    await("the audit popup", () -> shown(info.cd120.two.card.pop.RegCardErrorPop.class));
    // The applicant's audit row appears in the list in place of a card.
    assertTrue(cardNames().contains("申请人：测试卡审"));
  }

  /**
   * Tapping the failed audit reopens the form; a face check closed once and then passed turns the
   * audit into a card.
   */
  @Test
  public void job28_aFailedAuditSentAgainThroughTheFaceCheckLeavesTheList() throws Exception {
    CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
    List<String> rows = await("the card rows", () -> {
      List<String> shown = rowNames(list);
      return shown.isEmpty() ? null : shown;
    });
    // The row index comes from the order of the displayed names, so it targets the failed audit's
    // row wherever it sits in the list.
    tap(ConsultJobsTest.shownRow(list.getBinding2().recyclerView, rows.indexOf("申请人：测试卡败"))); // the failed audit rc1
    RegCardActivity reg = Robolectric.buildActivity(RegCardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    // A reopened audit goes straight to the real-name way, with no notice or name to enter first.
    ShadowActivity.IntentForResult toAudit = auditWay(reg); // the reopened form asks for the real-name way
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    AuditWayActivity audit = Robolectric.buildActivity(AuditWayActivity.class, toAudit.intent).setup().get();
    tap(audit.getBinding2().secondLayout); // 人脸识别

    // the close icon ends a new check as the back key does
    ActivityController<FaceAntispoofingActivity> face =
        Robolectric.buildActivity(FaceAntispoofingActivity.class, UserJobsTest.awaitStarted(FaceAntispoofingActivity.class)).setup();
    // The close icon finishes the face page just as the back key would.
    tap(face.get().findViewById(R.id.closeIcon));
    assertTrue(face.get().isFinishing());
    // Runs the finished page through the rest of its lifecycle, after which the cancel message is
    // awaited.
    face.pause().stop().destroy();
    await("the cancel message", () -> dialogText("用户取消检测"));
    tap(dialogText("继续尝试"));
    // The retry with a lit frame passes, and the test continues with its result.
    faceCheck(audit, (byte) 0x7f);

    shadowOf(reg).receiveResult(toAudit.intent, Activity.RESULT_OK, shadowOf(audit).getResultIntent());
    // Submitting straight away works because the reopened form already holds the failed audit's
    // details.
    tap(reg.getBinding2().rlBirth); // registercard: the face check's token and rc1
    await("the card made", () -> reg.isFinishing() ? true : null);
    List<String> names = cardNames();
    assertTrue(names.toString(), names.contains("测试卡败"));
    assertFalse(names.toString(), names.contains("申请人：测试卡败"));
  }

  /**
   * A person already linked to the account's ID is turned into a card at the hospital; nobody
   * chosen, or a person who already holds a card there, is refused.
   */
  @Test
  public void job29_addAPatientLinkedToMyIdAsACardOfTheHospital() throws Exception {
    // Opens the add page through the push router's route, the same way a notification would.
    PushRouter.navigateToAddCard("HXD2-E");
    Intent toAdd = UserJobsTest.awaitStarted(AddPatientActivity.class);
    AddPatientActivity add = Robolectric.buildActivity(AddPatientActivity.class, toAdd).setup().get();
    RecyclerView list = add.getBinding2().recyclerView;
    // rows(list, -1) yields each row's texts joined with "|"; the test waits until the rows are
    // loaded.
    List<String> people = await("the people to add", () -> rows(list, -1));
    assertTrue(people.toString(), people.size() >= 2);
    assertTrue(people.get(0), people.get(0).contains("|测试亲属一  女  60|"));
    assertTrue(people.get(1), people.get(1).contains("|测试亲属二  男  62|"));

    tap(add.getBinding2().firstText); // nobody chosen yet
    await("nobody chosen", () -> "请选择就诊人".equals(lastToast()) ? true : null);
    assertFalse(add.isFinishing());

    // The third row is tapped; the hospital answers that this person already has a card there.
    laidOutRow(list, 2).performClick(); // 测试亲属三: the hospital has her card already (stand-in: 2130013)
    tap(add.getBinding2().firstText);
    // This is the card module's ConfirmPop, not the base dialog one used in regForm.
    Dialog refused = await("the hospital's answer", () -> shown(info.cd120.two.card.pop.ConfirmPop.class));
    assertNotNull(StartTest.word(refused.getWindow().getDecorView(), "该就诊人已在本院办理就诊卡，请通过绑定就诊卡添加"));
    tap(dialogText("我知道了"));
    assertFalse(refused.isShowing());
    assertFalse(add.isFinishing());

    // The second row, 测试亲属二, has no card at the hospital, so the add goes through.
    laidOutRow(list, 1).performClick();
    tap(add.getBinding2().firstText);
    await("the screen finishing", () -> add.isFinishing() ? true : null);
    assertEquals("添加成功", lastToast());
    assertTrue(cardNames().contains("测试亲属二"));
  }

  /**
   * Syncing a card to a hospital where it is not yet synced marks that row synced and lists the
   * card twice.
   */
  @Test
  public void job30_syncACardToAnotherHospital() throws Exception {
    SyncActivity sync = Robolectric.buildActivity(SyncActivity.class, new Intent().putExtra("cardId", "kc1")).setup().get();
    RecyclerView list = sync.getBinding2().recyclerView;
    List<String> organs = await("the hospitals", () -> rows(list, 2));
    // Each row reads hospital name, then its sync state, each followed by "|".
    assertEquals(Arrays.asList("示例医院总院|已同步|", "示例医院东院|同步|"), organs);

    // Tapping a row that is already synced sends nothing; the assertion below still sees only the
    // second row changed.
    tap(laidOutRow(list, 0).findViewById(R.id.tv_sync)); // synced already: nothing to send
    tap(laidOutRow(list, 1).findViewById(R.id.tv_sync)); // syncCard, then the list again
    await("the list again", () -> {
      List<String> now = rows(list, 2);
      return now != null && now.get(1).equals("示例医院东院|已同步|") ? now : null;
    });
    // After the sync, the list shows the same card once for each hospital.
    assertEquals(2, Collections.frequency(cardNames(), "测试卡主"));
  }

  /**
   * A wrong SMS code is refused; the code issued for the new number saves the phone on the card.
   */
  @Test
  public void job31_changeTheContactPhoneWithItsSmsCode() throws Exception {
    Bundle args = new Bundle();
    args.putString("cardId", "kc2");
    // Reaches the page by route with the card id in a bundle, as the router would pass it.
    PushRouter.navigate(args, "/card/modifyContactPhone");
    Intent toModify = UserJobsTest.awaitStarted(ModifyContactPhoneActivity.class);
    ModifyContactPhoneActivity modify = Robolectric.buildActivity(ModifyContactPhoneActivity.class, toModify).setup().get();
    modify.getBinding2().etPhone.setText("13800000122");
    tap(modify.getBinding2().titleView); // the SMS code
    // Waits until the send-code request has reported back before reading the code.
    await("the code sent", () -> modify.viewModel.validateResult);
    // The code issued for the new number, read back for the test.
    String code = UserJobsTest.standIn("smsCode", "13800000122");

    // Always a code different from the real one: if the real code is 000000 the test enters
    // 111111, otherwise it enters 000000.
    modify.getBinding2().etCode.setText(code.equals("000000") ? "111111" : "000000");
    // The button enables once a code is entered, whether or not the code is right.
    assertTrue(modify.getBinding2().button.isEnabled());
    tap(modify.getBinding2().button);
    await("the refusal", () -> "短信验证码错误".equals(lastToast()) ? true : null);
    assertFalse(modify.isFinishing());

    modify.getBinding2().etCode.setText(code);
    tap(modify.getBinding2().button);
    await("the screen finishing", () -> modify.isFinishing() ? true : null);
    // Reloading the card shows the new number saved.
    assertEquals("13800000122", cardOf("kc2").getTel());
  }

  @Test
  public void job31_editTheCardsDetailsFromItsDictionaries() throws Exception {
    // kc2, a child of 3: at HXD2 only a card of a child aged 1 to 3 has its details editable
    CardInfoActivity info = Robolectric.buildActivity(CardInfoActivity.class,
        new Intent().putExtra("cardId", "kc2")).setup().get();
    // The edit entry needs the loaded card, so the test waits for it before tapping.
    await("the card", () -> info.viewModel.cardLiveData.getValue());
    tap(info.getBinding2().patientNameLabel); // 修改卡信息
    ShadowActivity.IntentForResult toModify = shadowOf(info).getNextStartedActivityForResult();
    assertEquals(ModifyCardActivity.class.getName(), toModify.intent.getComponent().getClassName());

    ModifyCardActivity modify = Robolectric.buildActivity(ModifyCardActivity.class, toModify.intent).setup().get();
    idle(10);
    // Each row loads its dictionary and shows it in a picker; pick then chooses a row and
    // confirms.
    tap(modify.getBinding2().marriageRow); // getDictionary HY
    pick(0); // 未婚
    tap(modify.getBinding2().occupationRow); // getDictionary HZZY
    pick(0); // 学生
    idle(10);
    assertEquals("学生", modify.getBinding2().occupationText.getText().toString());
    tap(modify.getBinding2().submitButton);
    await("the screen finishing", () -> modify.isFinishing() ? true : null);
    CardBean card = cardOf("kc2");
    // The first row of each dictionary maps to code 10 (未婚) and 31 (学生).
    assertEquals("10", card.getMarriageCode());
    assertEquals("31", card.getOccupationCode());
    // The card also carries the words for the codes sent, so the card page can show them without
    // another lookup.
    assertEquals("未婚", card.getMarriageName()); // the words of the codes sent, as the card page shows them
    assertEquals("学生", card.getOccupationName());
  }

  /**
   * The card is passed whole as a Serializable extra, and the guardian relation picked from
   * dictionary HZGX is saved as code 9.
   */
  @Test
  public void job31_theGuardiansRelationPickedIsSaved() throws Exception {
    ModifyCardActivity modify = Robolectric.buildActivity(ModifyCardActivity.class,
        new Intent().putExtra("card", (java.io.Serializable) cardOf("kc2"))).setup().get();
    idle(10);
    tap(modify.getBinding2().guarderRelationRow); // getDictionary HZGX
    pick(2); // 其他监护人
    tap(modify.getBinding2().submitButton);
    await("the screen finishing", () -> modify.isFinishing() ? true : null);
    assertEquals("9", cardOf("kc2").getGuarderRelation());
  }

  /**
   * Picking a minor with no guardian stops the consult with a prompt; once a guardian is saved,
   * the same pick opens the consult web page.
   */
  @Test
  public void job32_aMinorsGuardianThenTheConsultGoesOn() throws Exception {
    FastInquiryActivity fast = Robolectric.buildActivity(FastInquiryActivity.class,
        new Intent().putExtra("organCode", "HXD2")).setup().get();
    // The department is set directly on the page, skipping its department picker.
    DeptBean dept = new DeptBean("D101", "心血管内科");
    dept.setDeptCode("D101");
    fast.setSelectedDept(dept);
    CardBean child = cardOf("kc2");
    // Calls the patient popup's selection callback directly, as a tap on the child would.
    fast.getPatientPop().onSelect.invoke(child); // the consult check: a minor without a guardian
    tap(await("the guardian prompt", () -> dialogText("去完善")));
    Intent toGuardian = UserJobsTest.awaitStarted(InputGuardianActivity.class);

    InputGuardianActivity guardian = Robolectric.buildActivity(InputGuardianActivity.class, toGuardian).setup().get();
    RegLibActivityInputGuardianBinding b = guardian.getBinding2();
    tap(b.cancelText); // the relations (dictionary HZGX)
    pick(1); // 母亲
    assertEquals("母亲", b.cancelText.getText().toString());
    // The guardian's name goes into idCardInput and the ID number into nameInput; the guardian
    // name saved at the end is the text from idCardInput.
    b.idCardInput.setText("测试卡母");
    b.nameInput.setText("110101199101010028");
    // Ten digits, one short of a full mobile number, so the submit is refused.
    b.phoneInput.setText("1380000012");
    // Submit is found by its visible text and kept, so the same view can be tapped again after the
    // correction.
    View submit = await("提交", () -> StartTest.word(guardian.getWindow().getDecorView(), "提交"));
    tap(submit);
    await("the phone refused", () -> "请填写正确手机号".equals(lastToast()) ? true : null);
    b.phoneInput.setText("13800000123");
    tap(submit);
    await("the screen finishing", () -> guardian.isFinishing() ? true : null);
    assertEquals("测试卡母", cardOf("kc2").getGuarderName());

    // The same card again; now it has a guardian, so the check passes and the consult page opens.
    fast.getPatientPop().onSelect.invoke(child); // the check again: the consult page opens
    Intent next = UserJobsTest.awaitStarted(WebActivity.class);
    // The URL shows that the fast consult service was opened.
    assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("servCode=jswz"));
  }

  /**
   * Covers choosing the bind mode, the refusal when no ID type is set, the hospital's filtered ID
   * types, and binding by passport number.
   */
  @Test
  public void bindForm_modeAndIdType() throws Exception {
    BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class,
        new Intent().putExtra("organ", CardJobsTest.organ("HXD2"))).setup().get();
    // Waits for the hospital's ID types before the form is used.
    await("the ID types", () -> bind.viewModel.credTypeListLiveData.getValue());

    tap(bind.getBinding2().fourthLabel); // the bind mode
    ShadowActivity.IntentForResult toMode = shadowOf(bind).getNextStartedActivityForResult();
    assertEquals(ModeSelectActivity.class.getName(), toMode.intent.getComponent().getClassName());
    ModeSelectActivity mode = Robolectric.buildActivity(ModeSelectActivity.class, toMode.intent).setup().get();
    tap(await("通过证件号绑卡", () -> StartTest.word(mode.getWindow().getDecorView(), "通过证件号绑卡")));
    // Passes back the mode page's own result code and intent, as Android would when it finishes.
    shadowOf(bind).receiveResult(toMode.intent, shadowOf(mode).getResultCode(), shadowOf(mode).getResultIntent());
    // Choosing bind by ID number sets the mode to 1, and the label shows the choice after an idle.
    assertEquals(Integer.valueOf(1), bind.viewModel.bindModeLiveData.getValue());
    idle(10);
    assertEquals("通过证件号绑卡", bind.getBinding2().fourthLabel.getText().toString());

    bind.getBinding2().nameInput.setText("测试卡友");
    bind.getBinding2().cardNoInput.setText("E12345678");
    idle(10);
    // titleView is the bind button; with no ID type chosen it refuses with a toast.
    tap(bind.getBinding2().titleView); // no ID type yet
    await("no ID type", () -> "请选择证件类型".equals(lastToast()) ? true : null);

    tap(bind.getBinding2().fifthLabel); // the hospital's ID types but "16"
    // The ID types open in a bottom list popup, awaited until it shows.
    Dialog types = await("the ID types", () -> shown(BottomListPopupView.class));
    assertNotNull(dialogText("港澳居民来往内地通行证"));
    // The filtered type is missing from the list, while the other types remain.
    assertNull(dialogText("出生医学证明"));
    tap(dialogText("护照"));
    assertFalse(types.isShowing());
    // Choosing 护照 closes the list and stores the type with value 03.
    assertEquals("03", bind.viewModel.credTypeLiveData.getValue().getValue());

    tap(bind.getBinding2().titleView); // by passport number: kc3 has no phone, so it binds
    await("the screen finishing", () -> bind.isFinishing() ? true : null);
    assertTrue(cardNames().contains("测试卡友"));
  }

  /** No such card at the hospital (the stand-in's 2130001 for a name it has no card of): 注册卡 opens the registration with the form's details. */
  @Test
  public void bindForm_noSuchCardThenTheRegistrationWithItsDetails() throws Exception {
    BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class,
        new Intent().putExtra("organ", CardJobsTest.organ("HXD2"))).setup().get();
    bind.getBinding2().nameInput.setText("测试无卡");
    bind.getBinding2().cardNoInput.setText("0001999999");
    idle(10);
    // The lookup by ID finds no card, so the bind itself answers with the no-card code.
    tap(bind.getBinding2().titleView); // getcardbycred finds nothing, then bindcard: 2130001
    Dialog noCard = await("the no-card popup", () -> shown(CommonCenterPop.class));
    // The cancel button carries the 注册卡 text; tap also checks that text before clicking.
    tap(noCard.findViewById(R.id.btnCancel), "注册卡");
    assertTrue(bind.isFinishing());

    // The registration form is built from the intent the bind form started.
    RegCardActivity reg = Robolectric.buildActivity(RegCardActivity.class, UserJobsTest.awaitStarted(RegCardActivity.class)).setup().get();
    // (HXD2 has no registration notice)
    await("the name from the answer", () -> "测试无卡".equals(reg.getBinding2().nameInput.getText().toString()) ? true : null);
  }

  /**
   * At HXFYMS the form asks for the insured region and refuses to bind until one is picked.
   */
  @Test
  public void bindForm_atHXFYMSTheInsuredRegionIsPickedBeforeTheBind() throws Exception {
    // An organ carrying only its code is enough for the form to pick HXFYMS's behaviour.
    CardOrganBean organ = new CardOrganBean();
    organ.setOrganCode("HXFYMS");
    BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class, new Intent().putExtra("organ", organ)).setup().get();
    bind.getBinding2().nameInput.setText("测试卡眉");
    bind.getBinding2().cardNoInput.setText("0003000124");
    idle(10);
    // Before any pick, the region label shows its prompt text.
    assertEquals("请选择参保地", bind.getBinding2().sixthLabel.getText().toString());
    tap(bind.getBinding2().titleView);
    await("no region", () -> "请选择参保地".equals(lastToast()) ? true : null);
    assertFalse(bind.isFinishing());

    tap(bind.getBinding2().sixthLabel); // the region's picker (儿童医保类型)
    // Waiting for the picker's title makes sure the region picker, not some other dialog, is
    // showing.
    assertNotNull(await("the picker's title", () -> dialogText("儿童医保类型")));
    pick(0); // 眉山本地医保
    idle(10);
    assertEquals("眉山本地医保", bind.getBinding2().sixthLabel.getText().toString());
    tap(bind.getBinding2().titleView); // kc4 has no phone, so it binds
    await("the screen finishing", () -> bind.isFinishing() ? true : null);
    assertTrue(cardNames().contains("测试卡眉"));
  }

  // ------------------------------------------------------------------ helpers

  /** The registration form of [organCode], from the card-way page, past its notice. */
  private static RegCardActivity regForm(String organCode) throws Exception {
    // Starts from the card-way page, as a user would, so the form gets the organ and intent that
    // page builds.
    CardWayActivity way = Robolectric.buildActivity(CardWayActivity.class,
        new Intent().putExtra("organ", CardJobsTest.organ(organCode))).setup().get();
    tap(way.getBinding2().secondLayout); // 电子健康卡
    Intent toReg = UserJobsTest.awaitStarted(RegCardActivity.class);
    RegCardActivity reg = Robolectric.buildActivity(RegCardActivity.class, toReg).setup().get();
    // The form opens with a notice popup that must be dismissed before the fields can be used.
    Dialog notice = await("the registration notice", () -> shown(ConfirmPop.class));
    tap(notice.findViewById(R.id.tv_confirm), "我知道了");
    // The form is ready once its preselected ID type has loaded.
    await("the preselected ID type", () -> reg.viewModel.getCredTypeDic().getValue());
    return reg;
  }

  /** The real-name way the form started for its result. */
  static ShadowActivity.IntentForResult auditWay(RegCardActivity reg) throws Exception {
    // Drains the for-result starts in order until one targets AuditWayActivity; any other start
    // taken on the way is dropped, and null makes await try again.
    return await("the real-name way", () -> {
      for (ShadowActivity.IntentForResult r = shadowOf(reg).getNextStartedActivityForResult(); r != null;
          r = shadowOf(reg).getNextStartedActivityForResult()) {
        if (AuditWayActivity.class.getName().equals(r.intent.getComponent().getClassName())) return r;
      }
      return null;
    });
  }

  /** Runs the face check the real-name way started: camera frames of [luma] until it reports. */
  private static String faceCheck(AuditWayActivity audit, byte luma) throws Exception {
    // The face page is built from the intent the audit page started, so it runs with the extras
    // that page set.
    Intent toFace = UserJobsTest.awaitStarted(FaceAntispoofingActivity.class);
    ActivityController<FaceAntispoofingActivity> controller =
        Robolectric.buildActivity(FaceAntispoofingActivity.class, toFace).setup();
    FaceAntispoofingActivity face = controller.get();
    // A 64×48 frame in a YUV 4:2:0 layout takes 64*48*3/2 = 4608 bytes: 3072 bytes of luma
    // followed by 1536 of chroma, which stay zero.
    int w = 64, h = 48;
    byte[] frame = new byte[w * h * 3 / 2];
    // A LinkedHashSet keeps each distinct prompt once, in the order it first appeared.
    java.util.Set<String> prompts = new java.util.LinkedHashSet<>(); // the prompt on screen, over the cover
    // At most 30 frames are fed; the loop stops as soon as the page finishes.
    for (int i = 0; i < 30 && !face.isFinishing(); i++) {
      // Only the luma plane is written. With luma 0x7f, pixel p of frame i gets 127 + ((7p + i) %
      // 60) - 30; for p = 0 and i = 0 that is 97, and (byte) keeps the low eight bits, so the
      // pattern changes from frame to frame.
      for (int p = 0; p < w * h; p++) frame[p] = luma == 0 ? 0 : (byte) (luma + ((p * 7 + i) % 60) - 30);
      // Feeds the frame straight into the camera proxy's preview callback, in place of a real
      // camera.
      face.mCameraView.getCameraProxy().previewCallback.onPreviewFrame(frame, w, h);
      idle(10);
      android.graphics.Rect seen = new android.graphics.Rect();
      // After each frame the prompt must be visible with a nonzero height and lie within the bound
      // checked, rather than hidden behind the cover.
      assertTrue(face.statusText.getGlobalVisibleRect(seen) && seen.height() > 0 && seen.bottom <= 2340);
      prompts.add(face.statusText.getText().toString());
    }
    // Only a lit face is expected to go through all three prompts; a dark frame stops earlier.
    if (luma != 0) assertEquals("[请正对屏幕, 请眨眨眼, 本地检测完成，正在验证，请稍候]", prompts.toString()); // the check moves on
    // Either way, the page must have finished within the 30 frames.
    assertTrue(face.isFinishing());
    // Runs the finished page's remaining lifecycle, and the idle lets the audit page receive its
    // outcome.
    controller.pause().stop().destroy();
    idle(10);
    // The signature the page produced, which the callers compare with the form's token.
    return face.signature;
  }

  /** Fills the rest of the registration form as its pickers and inputs would. */
  private static void fillTheForm(RegCardActivity reg) {
    // Sets the form's LiveData directly instead of going through its pickers; the codes are ones
    // the form accepts.
    reg.viewModel.getGenderDic().setValue(dic("1", "男"));
    reg.viewModel.getNationDic().setValue(dic("01", "汉族"));
    reg.viewModel.birthday.setValue("2000-01-01");
    reg.viewModel.getTel().setValue("13800000121");
    reg.viewModel.getMarriageDic().setValue(dic("10", "未婚"));
    reg.viewModel.getProvinceDic().setValue(dic("510000", "示例省"));
    reg.viewModel.getDetailAddress().setValue("示例路9号");
    reg.viewModel.getOccupationDic().setValue(dic("17", "职员"));
    reg.viewModel.getGuarderRelationDic().setValue(dic("2", "母亲"));
    reg.viewModel.getGuarderName().setValue("测试卡母");
    reg.viewModel.getGuarderTelephone().setValue("13800000123");
    // Lets observers carry the values into the form's views before it is submitted.
    idle(10);
  }

  /**
   * A dictionary entry with only its value and label set, which is all fillTheForm needs.
   */
  private static DicBean dic(String value, String label) {
    DicBean d = new DicBean();
    d.setValue(value);
    d.setLabel(label);
    return d;
  }

  /** Picks row [index] of the showing options picker and confirms. */
  static void pick(int index) throws Exception {
    // Looks through every shown dialog that is still showing and returns the first NumberPicker
    // found in its views; null keeps await trying until a picker appears.
    NumberPicker wheel = await("the picker", () -> {
      for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
        if (!d.isShowing()) continue;
        List<View> views = new ArrayList<>();
        collect(d.getWindow().getDecorView(), views);
        for (View v : views) if (v instanceof NumberPicker) return (NumberPicker) v;
      }
      return null;
    });
    wheel.setValue(index);
    // The picker's choice is applied only when 确定 is tapped.
    tap(dialogText("确定"));
  }


  /** The names of uc1's card list (cards and audits), as the list shows them. */
  static List<String> cardNames() throws Exception {
    // A new list page on each call, so the rows reflect the current server state rather than an
    // earlier screen.
    CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
    // Waits until at least one row shows, since an empty list is treated as not loaded yet.
    return await("the card rows", () -> {
      List<String> rows = rowNames(list);
      return rows.isEmpty() ? null : rows;
    });
  }

  /** uc1's card [cardId] as the card details answer it. */
  private static CardBean cardOf(String cardId) throws Exception {
    // A new view model on each call, so the details are loaded fresh from the server.
    info.cd120.two.card.vm.CardInfoVm vm = new info.cd120.two.card.vm.CardInfoVm();
    vm.loadCardDetail(cardId);
    return await("the card " + cardId, () -> vm.cardLiveData.getValue());
  }
}
