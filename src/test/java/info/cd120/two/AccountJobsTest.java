/*
 * Robolectric tests that drive the account pages through taps on real views or Compose semantics
 * nodes. They use the API that ApiRequestTest.useApiStandIn installs, and read the values it
 * expects through UserJobsTest.standIn. Each test waits with await, whose lambda returns null to
 * keep polling. It waits until a page, a toast or the API's users row shows the result. Helpers
 * make WeChat look installed and answer its auth request, give WxCode a fresh event-bus channel,
 * and read a user's row by phone. Preferences, ApiClient headers and the event bus last for the
 * whole JVM, so tests reset the parts they depend on.
 */
package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.UserJobsTest.awaitStarted;
import static info.cd120.two.UserJobsTest.lastToast;
import static info.cd120.two.UserJobsTest.logIn;
import static info.cd120.two.UserJobsTest.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.EditText;
import android.widget.TextView;
import android.graphics.drawable.BitmapDrawable;
import org.robolectric.shadows.ShadowDialog;
import info.cd120.two.base.utils.AppLifecycleObserver;
import info.cd120.utils.DeviceUtils;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import app.expired.UserHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import info.cd120.two.base.api.model.user.WxCode;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.user.AboutUsActivity;
import info.cd120.two.user.PortraitActivity;
import info.cd120.two.user.ProfileActivity;
import android.graphics.Bitmap;
import android.net.Uri;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowActivity;
import info.cd120.two.user.R;
import info.cd120.two.user.databinding.UserLibProfileActivityBinding;
import info.cd120.two.user.ChangePwdActivity;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.user.LogoffActivity;
import info.cd120.two.user.ModifyPhoneActivity;
import info.cd120.two.user.databinding.UserLibStepChangePhoneByPwdViewBinding;
import info.cd120.two.user.databinding.UserLibStepUpdatePhoneByPhoneViewBinding;
import info.cd120.two.user.databinding.UserLibStepWxViewBinding;
import info.cd120.two.user.dialog.ValidatePwdPop;
import com.lxj.xpopup.impl.ConfirmPopupView;
import info.cd120.two.user.NoticeManagerActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.user.SettingActivity;
import info.cd120.two.user.ShareActivity;
import info.cd120.two.wxapi.WXEntryActivity;
import info.cd120.utils.PrefsManager;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account's jobs: WeChat login and binding, the new-device check, the bound phone, the
 * password, the log-off, the personal details and the settings page's items.
 */
@RunWith(RobolectricTestRunner.class)
// WeChat's SDK ships Java 7 classes without stack map frames: Robolectric rewrites them (with frames)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class AccountJobsTest {

  /**
   * Runs before each test: installs the API and starts signed out.
   */
  @Before
  public void signedOut() throws Exception {
    ApiRequestTest.useApiStandIn();
    // An empty token and an empty JSON user in the default preferences file mean no session
    // carries over from an earlier test.
    PrefsManager.getInstance("").put("token_key", "");
    PrefsManager.getInstance("").put("userinfo_key", "{}");
  }

  /** Job 22: the settings page's items open notices (with the stand-in's list), about, share. */
  @Test
  public void settingsItemsOpenTheirPages() throws Exception {
    logIn("13800000001");
    SettingActivity settings = UserJobsTest.settings();
    StartTest.tap(settings.getBinding2().noticeItem);
    Intent notices = awaitStarted(NoticeManagerActivity.class);
    NoticeManagerActivity page = Robolectric.buildActivity(NoticeManagerActivity.class, notices).setup().get();
    // Zero rows means the list has not loaded yet, so the lambda returns null and await keeps
    // polling.
    int rows = await("the notice settings", () -> {
      int n = page.adapterLazy.getValue().getData().size();
      return n == 0 ? null : n;
    });
    assertEquals(2, rows); // data.json msgSetups

    StartTest.tap(settings.getBinding2().rootLayout);
    awaitStarted(AboutUsActivity.class); // /user/about
    StartTest.tap(settings.getBinding2().shareItem);
    awaitStarted(ShareActivity.class);
  }

  /** Job 19: security page -> bind WeChat (WeChat answers a code) -> bound; unbind -> unbound. */
  @Test
  public void securityPageBindsAndUnbindsWechat() throws Exception {
    logIn("13800000019");
    // WeChat must look installed before the bind tap, or the request to the com.tencent.mm package
    // that answerFromWechat waits for is never sent.
    installWechat();
    SettingActivity settings = UserJobsTest.settings();
    StartTest.tap(settings.getBinding2().contentLayout);
    SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class, awaitStarted(SecurityActivity.class)).setup().get();
    // The first row reads 去绑定 once the page has loaded an account with no WeChat bound.
    await("去绑定", () -> "去绑定".equals(security.getBinding2().textFirst.getText().toString()) ? true : null);

    StartTest.tap(security.getBinding2().layoutFirst);
    answerFromWechat("wx-openid-acct19");
    // Binding is checked on the users row, so the test proves the API stored the openid, not only
    // that the page changed.
    await("bound", () -> "wx-openid-acct19".equals(boundOpenid("13800000019")) ? true : null);

    // A new SecurityActivity is built so the page loads the now-bound state and shows 解绑.
    SecurityActivity again = Robolectric.buildActivity(SecurityActivity.class).setup().get();
    await("解绑", () -> "解绑".equals(again.getBinding2().textFirst.getText().toString()) ? true : null);
    StartTest.tap(again.getBinding2().layoutFirst);
    Dialog confirm = await("the unbind confirmation", () -> CardJobsTest.shown(ConfirmPop.class));
    StartTest.tap(confirm.findViewById(R.id.tv_confirm), "确认");
    await("去绑定 again", () -> "去绑定".equals(again.getBinding2().textFirst.getText().toString()) ? true : null);
    // After unbinding, boundOpenid returns null, whether the field was removed or set to JSON
    // null.
    assertEquals(null, boundOpenid("13800000019"));
  }

  /** Job 14: a login from an unknown device -> verify by picture and SMS code -> signed in. */
  @Test
  public void newDeviceIsVerifiedBySmsThenLogsIn() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    AppLifecycleObserver.isForeground = true;
    login.getBinding2().phoneInput.setText("13800000014");
    login.getBinding2().passwordInput.setText("Abcdefg1");
    // A short idle between typing and the tap lets the page handle the new text first.
    idle(10);
    StartTest.tap(login.getBinding2().loginButtonText);
    Dialog ask = await("the new-device prompt", () -> CardJobsTest.shown(ConfirmPop.class));
    StartTest.tap(ask.findViewById(R.id.tv_confirm), "前往验证");
    // Robolectric only records started activities, so the verify page is built by hand from the
    // intent the login page started for a result.
    Intent verifyIntent = shadowOf(login).getNextStartedActivityForResult().intent;
    SafeVerifyActivity verify = Robolectric.buildActivity(SafeVerifyActivity.class, verifyIntent).setup().get();
    StartTest.tap(verify.getBinding2().phoneBinding.sendButton);
    GraphCodePop pop = await("the picture code popup", () -> verify.graphCodePop);
    // Picks whichever of 0000 and 1111 differs from the expected picture code, so the first try is
    // always wrong.
    pop.getBinding().editText.setText("0000".equals(standIn("pictureCode")) ? "1111" : "0000"); // a wrong code
    StartTest.tap(pop.getBinding().textView);
    await("图形验证码错误", () -> "图形验证码错误".equals(lastToast()) ? true : null);
    StartTest.tap(verify.getBinding2().phoneBinding.sendButton); // a new picture code
    // Waiting for a different popup object makes sure the right code goes into the new popup, not
    // the old one.
    GraphCodePop again = await("a new picture code", () -> verify.graphCodePop != pop ? verify.graphCodePop : null);
    again.getBinding().editText.setText(standIn("pictureCode"));
    StartTest.tap(again.getBinding().textView);
    await("the SMS code page", () -> verify.step == 1 ? true : null);
    idle(300);
    verify.getBinding2().smsBinding.codeView.getEditText().setText(standIn("smsCode", "13800000014"));
    // Filling in the whole SMS code submits it with no tap. The page finishes with RESULT_OK,
    // which the next line checks.
    await("verified", () -> verify.isFinishing() ? true : null);
    assertEquals(android.app.Activity.RESULT_OK, shadowOf(verify).getResultCode());
    shadowOf(login).receiveResult(verifyIntent, android.app.Activity.RESULT_OK, null); // logs in again
    awaitStarted(MainActivity.class);
    // A non-empty token means the repeated login succeeded.
    assertTrue(!UserJobsTest.token().isEmpty());
  }

  /** Job 17: a new phone after the password; a phone that has an account is refused; then login. */
  @Test
  public void changeTheBoundPhone() throws Exception {
    logIn("13800000017");
    ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
    StartTest.tap(modify.getBinding2().layoutSecond);
    Intent intent = awaitStarted(RegV2Activity.class); // /user/reg type 2
    RegV2Activity reg = Robolectric.buildActivity(RegV2Activity.class, intent).setup().get();
    UserLibStepChangePhoneByPwdViewBinding pages = reg.getBinding2().changePhone;
    pages.passwordPage.passwordInput.setText("Abcdefg1");
    StartTest.tap(pages.passwordPage.nextButton); // user/account/pwdverify
    await("the new phone page", () -> pages.phonePage.root.isShown() ? true : null);
    pages.phonePage.phoneInput.setText("13800000001"); // has an account
    idle(10);
    StartTest.tap(pages.phonePage.nextButton);
    // lastToast can be null while the request is running, so it is checked before contains.
    await("the refusal", () -> lastToast() != null && lastToast().contains("已注册") ? true : null);
    pages.phonePage.phoneInput.setText("13900000017");
    idle(10);
    StartTest.tap(pages.phonePage.nextButton);
    GraphCodePop pop = await("the picture code popup", () -> reg.graphCodePopup);
    pop.getBinding().editText.setText(standIn("pictureCode"));
    StartTest.tap(pop.getBinding().textView);
    // The code page showing means the right picture code was accepted and the SMS request was
    // sent.
    await("the SMS code page", () -> pages.codePage.codeView.isShown() ? true : null);
    TextView resend = reg.findViewById(R.id.text_view2_2);
    // The resend label counting down confirms the SMS timer started.
    await("the countdown", () -> resend.getText().toString().endsWith("s 后重新获取") ? true : null);
    pages.codePage.codeView.getEditText().setText(standIn("smsCode", "13900000017"));
    await("手机号更换成功", () -> "手机号更换成功".equals(lastToast()) ? true : null);
    awaitStarted(LoginActivity.class);
    // Changing the phone ends the session: the token is empty and the login page opens. The next
    // line proves the new number can log in.
    assertEquals("", UserJobsTest.token());
    logIn("13900000017");
  }

  /** Job 18: the old password (a weak one is refused on the page), then the new one twice -> logged out. */
  @Test
  public void changeThePassword() throws Exception {
    logIn("13800000018");
    ChangePwdActivity page = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
    type(page, 0, "abcdefg1"); // no capital letter
    tap(page, "下一步");
    // The weak password is refused on the page with this exact rule text, before any request is
    // sent.
    assertEquals("请输入8-20位，至少包括数字、大写字母、小写字母的组合", lastToast());
    type(page, 0, "Abcdefg1");
    tap(page, "下一步"); // user/account/pwdverify
    // The page is Compose, so the step change is read from CashierJobsTest.composeTexts instead of
    // view lookups.
    await("the new-password step", () -> CashierJobsTest.composeTexts(page).contains("请设置您的新密码") ? true : null);
    // On the new-password step, fields 0 and 1 are the new password and its repeat.
    type(page, 0, "Newpass12");
    type(page, 1, "Newpass12");
    tap(page, "确认"); // user/account/updatepassword
    await("signed out", () -> UserJobsTest.token().isEmpty() ? true : null);
    awaitStarted(LoginActivity.class);
  }

  /** Types [text] into the [index]th text field of the page's Compose content. */
  static void type(Activity page, int index, String text) {
    // Fields are found by their SetText action, so index counts only editable nodes, in tree
    // order.
    SemanticsNode field = composeNodes(page, SemanticsActions.INSTANCE.getSetText()).get(index);
    // Calls the field's SetText action directly with plain text and no spans, with no focus or key
    // events.
    SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
        .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    // The idle gives Compose time to recompose with the new value before the next step.
    idle(50);
  }

  /** Clicks the Compose node that shows [word]. */
  static void tap(Activity page, String word) {
    // Only nodes with an OnClick action are searched, and the first one in tree order whose
    // collected texts contain word is clicked.
    for (SemanticsNode node : composeNodes(page, SemanticsActions.INSTANCE.getOnClick())) {
      List<String> texts = new ArrayList<>();
      CashierJobsTest.addTexts(node, texts);
      // List.contains compares whole strings, so word must equal one text exactly, not just part
      // of it.
      if (texts.contains(word)) {
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle(50);
        return;
      }
    }
    // If no clickable node shows the word, the test fails with that word in the message.
    throw new AssertionError("no " + word);
  }

  /** The page's Compose nodes that have [action], in order. */
  static List<SemanticsNode> composeNodes(Activity page, SemanticsPropertyKey<?> action) {
    List<SemanticsNode> nodes = new ArrayList<>();
    // Searches every Compose root the page has, so nodes from each root are included.
    for (SemanticsNode root : CashierJobsTest.composeRoots(page)) addNodes(root, action, nodes);
    return nodes;
  }

  private static void addNodes(SemanticsNode node, SemanticsPropertyKey<?> action, List<SemanticsNode> nodes) {
    // Each node is added before its children, so the list is in pre-order and matches on-screen
    // order from top to bottom of the tree.
    if (node.getConfig().contains(action)) nodes.add(node);
    for (SemanticsNode child : node.getChildren()) addNodes(child, action, nodes);
  }

  /** Job 21: the profile reads birth date and sex from the ID number; a picked birth date sends the details. */
  @Test
  public void profileReadsTheIdNumberAndSendsTheDetails() throws Exception {
    logIn("13800000021");
    ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    UserLibProfileActivityBinding b = page.getBinding2();
    // logIn's account already has this ID number, and the page derives the birth date from digits
    // 7 to 14: 19850101 becomes 1985-01-01.
    assertEquals("110101198501010011", b.textTop.getText().toString());
    assertEquals("1985-01-01", b.textThird.getText().toString());
    b.textTop.setText("1101011990A5010028"); // a letter inside the number: nothing is read
    assertEquals("", b.textThird.getText().toString());
    b.textTop.setText("110101199005010028");
    // Digits 7 to 14 of the new number are 19900501, which becomes 1990-05-01. Its 17th digit is
    // 2, which is even, and the page shows 女.
    assertEquals("1990-05-01", b.textThird.getText().toString());
    assertEquals("女", b.textFifth.getText().toString());
    StartTest.tap(page.findViewById(R.id.date_picker));
    Dialog picker = ShadowDialog.getLatestDialog();
    List<View> views = new ArrayList<>();
    StartTest.collect(picker.getWindow().getDecorView(), views);
    List<NumberPicker> wheels = new ArrayList<>();
    for (View v : views) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
    wheels.get(0).setValue(90); // 1990 (from 1900)
    wheels.get(1).setValue(4); // May
    wheels.get(2).setValue(1); // the 2nd
    click(picker, "确定"); // user/user/updateuserinfo
    // Polls the users row until birthDate becomes the picked 1990-05-02, then returns that row.
    com.google.gson.JsonObject row = await("the details saved", () -> {
      com.google.gson.JsonObject r = userRow("13800000021");
      return "1990-05-02".equals(r.get("birthDate").getAsString()) ? r : null;
    });
    assertEquals("110101199005010028", row.get("credNo").getAsString());
    // Gender 2 is stored for the 女 that the page read from the ID number.
    assertEquals(2, row.get("gender").getAsInt());
  }

  /** The avatar: the profile's avatar -> 更换头像 -> 相册 -> a picture that is not square -> cropped square -> shown on the profile. */
  @Test
  public void avatarFromTheProfileIsCroppedSquare() throws Exception {
    logIn("13800000021");
    ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    StartTest.tap(profile.getBinding2().avatarImage);
    ShadowActivity.IntentForResult portrait = shadowOf(profile).getNextStartedActivityForResult();
    assertEquals(0x13, portrait.requestCode);
    PortraitActivity page = Robolectric.buildActivity(PortraitActivity.class, portrait.intent).setup().get();
    while (shadowOf(page).getNextStartedActivityForResult() != null) continue; // the login's main screen
    StartTest.tap(await("更换头像 on the action bar", () -> StartTest.word(page.getWindow().getDecorView(), "更换头像")));
    android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    // The second item of the choice list is 相册.
    StartTest.tap(await("相册", () -> choices.getChildAt(1)));
    ShadowActivity.IntentForResult album = await("the album", () -> shadowOf(page).getNextStartedActivityForResult());
    File picture = new File(page.getCacheDir(), "wide.png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      // A 300 by 200 PNG in the page's cache folder: wider than it is tall, so only cropping can
      // make it square.
      Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Returns the file Uri as the album's pick, as a gallery app would.
    shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    ShadowActivity.IntentForResult crop = await("the crop", () -> shadowOf(page).getNextStartedActivityForResult());
    // Robolectric does not start the crop itself, so uCrop's activity is built from the crop
    // intent and its done button is tapped. Its result is then passed back to PortraitActivity.
    UCropActivity cropPage = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
    StartTest.tap(cropPage.doneButton);
    shadowOf(page).receiveResult(crop.intent, shadowOf(cropPage).getResultCode(), shadowOf(cropPage).getResultIntent());
    page.finish(); // Back (Robolectric's onBackPressed skips the page's own finish)
    // The portrait page's result goes back to the profile with the request it was started under.
    shadowOf(profile).receiveResult(portrait.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    Bitmap shown = await("the cropped avatar", () -> profile.getBinding2().avatarImage.getDrawable() instanceof BitmapDrawable
        ? ((BitmapDrawable) profile.getBinding2().avatarImage.getDrawable()).getBitmap() : null);
    // Equal width and height show that the cropped square, not the 300 by 200 original, reached
    // the profile.
    assertEquals(shown.getWidth(), shown.getHeight());
  }

  /** Job 27: security -> 修改手机号 -> the old phone's code (a wrong one first) -> a new phone and its code -> changed. */
  @Test
  public void changeThePhoneByTheOldPhonesCode() throws Exception {
    logIn("13800000027");
    SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
    StartTest.tap(security.getBinding2().textSecond, "修改手机号");
    ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class, awaitStarted(ModifyPhoneActivity.class)).setup().get();
    StartTest.tap(modify.getBinding2().layoutFirst); // 通过原手机号验证修改: /user/reg type 3
    RegV2Activity reg = Robolectric.buildActivity(RegV2Activity.class, awaitStarted(RegV2Activity.class)).setup().get();
    UserLibStepUpdatePhoneByPhoneViewBinding pages = reg.getBinding2().modifyPhone;
    StartTest.tap(pages.currentPhonePage.nextButton, "获取验证码"); // to the old phone
    await("the old phone's code page", () -> pages.verifyCodePage.codeView.isShown() ? true : null);
    idle(300);
    String oldCode = standIn("smsCode", "13800000027");
    // The same trick as with the picture code: whichever of 000000 and 111111 is not the old
    // phone's code.
    pages.verifyCodePage.codeView.getEditText().setText("000000".equals(oldCode) ? "111111" : "000000");
    await("短信验证码错误", () -> "短信验证码错误".equals(lastToast()) ? true : null);
    pages.verifyCodePage.codeView.getEditText().setText(oldCode);
    // After the right old-phone code, the page moves on to the new phone entry.
    await("the new phone page", () -> pages.phonePage.phoneInput.isShown() ? true : null);
    toTheCodePage(reg, pages.phonePage.phoneInput, "13900000027", pages.phonePage.nextButton, "获取验证码", pages.codePage.codeView);
    idle(1000);
    assertTrue(!pages.verifyCodePage.getRoot().isShown()); // the old phone's page stays hidden
    // phoneEditStep is 3 while the new phone's code page is shown.
    assertEquals(3, reg.phoneEditStep);
    assertTrue(((TextView) reg.findViewById(R.id.reload_sms_view)).getText().toString().endsWith("s 后重新获取"));
    pages.codePage.codeView.getEditText().setText(standIn("smsCode", "13900000027")); // updateaccountnoby
    // The row moved: it now exists under the new phone, and the next line checks that none is left
    // under the old one.
    await("the stand-in holds the new phone", () -> userRow("13900000027") != null ? true : null);
    assertEquals(null, userRow("13800000027"));
  }

  /** Job 20: security -> cancel the account: the agreement first, the password, confirm -> gone. */
  @Test
  public void cancelTheAccount() throws Exception {
    logIn("13800000020");
    SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
    security.getBinding2().layoutSecond.performClick();
    LogoffActivity logoff = Robolectric.buildActivity(LogoffActivity.class, awaitStarted(LogoffActivity.class)).setup().get();
    // The agreement loads over the API, and the test waits for it before tapping.
    await("the agreement text", () -> logoff.getBinding2().contentText.getText().length() > 0 ? true : null);
    StartTest.tap(logoff.getBinding2().confirmLogoffBtn); // not agreed yet
    assertEquals("未同意账户注销协议，请先仔细阅读并同意协议后再操作", lastToast());
    logoff.getBinding2().agreeCheckBox.setChecked(true);
    StartTest.tap(logoff.getBinding2().confirmLogoffBtn);
    Dialog password = await("the password popup", () -> CardJobsTest.shown(ValidatePwdPop.class));
    // lazyPop holds the popup that was just shown, so its fields are typed into directly.
    ValidatePwdPop pop = logoff.lazyPop.getValue();
    pop.getBinding().edittext.setText("Abcdefg1");
    StartTest.tap(pop.getBinding().textFirst); // user/account/precancel
    Dialog confirm = await("the last confirmation", () -> CardJobsTest.shown(ConfirmPopupView.class));
    assertEquals(null, CardJobsTest.shown(ValidatePwdPop.class)); // the password popup closed
    click(confirm, "确定"); // user/account/cancel
    await("signed out", () -> UserJobsTest.token().isEmpty() ? true : null);
    awaitStarted(LoginActivity.class);
    // The account's row must be deleted, not just signed out of.
    await("the account is gone", () -> userRow("13800000020") == null ? true : null);
  }

  /** Job 12: the login page asks WeChat (the served SDK): a bound WeChat logs in. */
  @Test
  public void wechatLoginFromTheLoginPage() throws Exception {
    installWechat();
    app.net.ApiClient.extraHeaders.put("accessToken", ""); // signed out (an earlier test's token stays in memory)
    // Without a fresh channel, pages from earlier tests that still observe WxCode would also react
    // to the WeChat code.
    onlyNewObservers(WxCode.class);
    // needWxLogin makes the login page send its WeChat request when it starts, with no tap.
    Intent ask = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("needWxLogin", true);
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, ask).setup().get();
    answerFromWechat("wx-openid-acct12");
    awaitStarted(MainActivity.class);
    assertTrue(login.isFinishing());
    // The cached user shows which account the bound WeChat logged into.
    assertEquals("13800000012", UserHelper.getCachedUserInfo().getAccountNo());
  }

  /** WeChat bind (flowType 4): a WeChat no account has -> a new phone -> 绑定 -> the codes -> 注册并登录 -> bound. */
  @Test
  public void unboundWechatRegistersAndBindsANewPhone() throws Exception {
    installWechat();
    app.net.ApiClient.extraHeaders.put("accessToken", "");
    onlyNewObservers(WxCode.class);
    Intent ask = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("needWxLogin", true);
    Robolectric.buildActivity(LoginActivity.class, ask).setup();
    answerFromWechat("wx-openid-new12"); // wxstatus 2
    Intent bind = awaitStarted(RegV2Activity.class);
    assertEquals(4, bind.getIntExtra("type", 0)); // wxBind / wxBindAndRegAndLogin
    RegV2Activity reg = Robolectric.buildActivity(RegV2Activity.class, bind).setup().get();
    UserLibStepWxViewBinding pages = reg.getBinding2().bindAccount;
    // This phone has no account yet, which leads on to the password step after the SMS code.
    toTheCodePage(reg, pages.phonePage.phoneInput, "13900000012", pages.phonePage.nextButton, "绑定", pages.codePage.codeView); // no account yet
    idle(300);
    pages.codePage.codeView.getEditText().setText(standIn("smsCode", "13900000012"));
    await("the password page", () -> pages.passwordPage.passwordInput.isShown() ? true : null);
    pages.passwordPage.passwordInput.setText("Abcdefg1");
    idle(10);
    StartTest.tap(pages.passwordPage.nextButton, "注册并登录"); // user/wechat/quickregisterandbind
    // The new account's row now carries the openid that the WeChat reply stood for.
    await("the new account holds the WeChat", () -> "wx-openid-new12".equals(boundOpenid("13900000012")) ? true : null);
  }

  /** Job 13: the account known on this device, fingerprint login on: a wrong finger, then a right one. */
  @Test
  public void fingerprintLogsInTheKnownAccount() throws Exception {
    // Under the data lock, adds this device's id to the account's bioDevices list. The row is
    // reached by reflection because it is typed only as Object here.
    synchronized (UpdateWebPushJobsTest.standInLock()) {
      Object row = UpdateWebPushJobsTest.standInRow("users", "accountNo", "13800000013");
      Object devices = row.getClass().getMethod("getAsJsonArray", String.class).invoke(row, "bioDevices");
      devices.getClass().getMethod("add", String.class).invoke(devices, DeviceUtils.getDeviceId());
    }
    // A cached accountNo makes the login page treat this account as known on the device.
    PrefsManager.getInstance("").put("userinfo_key", "{\"accountNo\":\"13800000013\"}");
    ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    sensor.setIsHardwareDetected(true);
    // Hardware present and one enrolled fingerprint, so the page can offer fingerprint login.
    sensor.setDefaultFingerprints(1);
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // authenticationFails throws IllegalStateException while no authentication is pending, so
    // await retries until the page has started one. The first call that succeeds is also the
    // wrong-finger attempt.
    await("the fingerprint prompt", () -> { // user/account/device/biology/get said it is on
      try {
        sensor.authenticationFails(); // a finger that is not the owner's
        return true;
      } catch (IllegalStateException notAsked) {
        return null;
      }
    });
    // After the wrong finger and some idle time, the page is still open and no token is set.
    idle(300);
    assertTrue(!login.isFinishing());
    assertEquals("", UserJobsTest.token());
    // The matching finger triggers the biometric login, and the page finishes.
    sensor.authenticationSucceeds(); // user/account/biology/login
    await("logged in", () -> login.isFinishing() ? true : null);
    awaitStarted(MainActivity.class);
    assertTrue(!UserJobsTest.token().isEmpty());
    assertEquals("13800000013", UserHelper.getCachedUserInfo().getAccountNo());
  }

  // ------------------------------------------------------------------ helpers

  /** WeChat on the device: the package with the signature the SDK checks (read from the SDK). */
  static void installWechat() throws Exception {
    // A package named com.tencent.mm with metaData and the SDK's own certificate as its signature,
    // so the SDK's installed and signature checks pass.
    PackageInfo wechat = new PackageInfo();
    wechat.packageName = "com.tencent.mm";
    wechat.applicationInfo = new ApplicationInfo();
    wechat.applicationInfo.packageName = "com.tencent.mm";
    wechat.applicationInfo.metaData = new Bundle();
    wechat.signatures = new Signature[]{new Signature(wechatCertificate())};
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
  }

  /** The WeChat certificate the SDK compares against (a hex string in its WXApiImplComm class). */
  private static String wechatCertificate() throws Exception {
    // Reads the SDK class file from the test classpath. If the resource is missing, in is null and
    // the call throws.
    try (InputStream in = AccountJobsTest.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      // ISO_8859_1 turns each byte into exactly one char, so byte positions and text positions
      // match.
      String text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
      int start = text.indexOf("308202");
      // The certificate is the run of hex digits that starts at the first 308202. Without that
      // marker, start is -1 and reading from it throws.
      int end = start;
      while (end < text.length() && Character.digit(text.charAt(end), 16) >= 0) end++;
      return text.substring(start, end);
    }
  }

  /**
   * WeChat's part: the app asked WeChat (an intent to com.tencent.mm); WeChat answers the app's
   * WXEntryActivity with a SendAuth.Resp carrying a code the stand-in knows for [openid].
   */
  static void answerFromWechat(String openid) throws Exception {
    await("the request to WeChat", () -> {
      // Takes started intents one by one until one targets the WeChat package; earlier intents are
      // used up and dropped.
      for (Intent i = UserJobsTest.nextStarted(); i != null; i = UserJobsTest.nextStarted()) {
        if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) return i;
      }
      return null;
    });
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = 0;
    // The code is issued for this openid, so the app's exchange of the code resolves to that
    // WeChat user.
    resp.code = standIn("issueWechatCode", openid);
    Bundle bundle = new Bundle();
    // toBundle writes the response's fields as extras, which WXEntryActivity reads back.
    resp.toBundle(bundle);
    int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
    // The extras mark the intent as a message from com.tencent.mm with the SDK's version number.
    Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
        .putExtras(bundle)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_sdkVersion", version)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, version, "com.tencent.mm"));
    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    // WXEntryActivity finishes once it has handled the reply.
    assertTrue(entry.isFinishing());
  }

  /**
   * The bus is one per JVM and hears pages of earlier tests too (it keeps observers of stopped
   * pages): a fresh channel for [type], so only the pages of this test hear it.
   */
  static void onlyNewObservers(Class<?> type) throws Exception {
    // Gets the bus's private map by reflection and removes the entry for the type's name.
    Object core = com.jeremyliao.liveeventbus.core.LiveEventBusCore.get();
    Field bus = core.getClass().getDeclaredField("bus");
    bus.setAccessible(true);
    ((java.util.Map<?, ?>) bus.get(core)).remove(type.getName());
  }

  /** A RegV2Activity page's [phone], its button reading [word], the stand-in's picture code, up to the SMS code page. */
  private static void toTheCodePage(RegV2Activity reg, EditText phoneInput, String phone, TextView next, String word, View codePage) throws Exception {
    phoneInput.setText(phone);
    idle(10);
    StartTest.tap(next, word);
    // RegV2Activity keeps the popup in graphCodePopup, and await waits until it is set.
    GraphCodePop pop = await("the picture code popup", () -> reg.graphCodePopup);
    pop.getBinding().editText.setText(standIn("pictureCode"));
    StartTest.tap(pop.getBinding().textView);
    // Returns once the code page shows, meaning the picture code was accepted.
    await("the SMS code page", () -> codePage.isShown() ? true : null);
  }

  /** Taps the text view reading [text] in the dialog. */
  private static void click(Dialog dialog, String text) {
    // StartTest.word searches the dialog's whole view tree for the text.
    TextView shown = StartTest.word(dialog.getWindow().getDecorView(), text);
    if (shown == null) throw new AssertionError("no " + text);
    StartTest.tap(shown);
  }

  /** The openid the stand-in holds for the account (null when not bound). */
  private static String boundOpenid(String phone) {
    try {
      // Wraps checked exceptions so this can be called inside await lambdas.
      return boundOpenidOf(phone);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static String boundOpenidOf(String phone) throws Exception {
    com.google.gson.JsonObject user = userRow(phone);
    // Null when there is no row, no wxOpenid field, or a JSON null there.
    return user != null && user.has("wxOpenid") && !user.get("wxOpenid").isJsonNull() ? user.get("wxOpenid").getAsString() : null;
  }

  /** A copy of the stand-in's users row of the phone, null when there is none. */
  private static com.google.gson.JsonObject userRow(String phone) {
    synchronized (UpdateWebPushJobsTest.standInLock()) {
      Object row = UpdateWebPushJobsTest.standInRow("users", "accountNo", phone);
      // Re-parsing row.toString() inside the lock gives a snapshot that later changes to the data
      // do not touch.
      return row == null ? null : com.google.gson.JsonParser.parseString(row.toString()).getAsJsonObject();
    }
  }

}
