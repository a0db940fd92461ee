package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import app.hospital.MineFragment;
import app.expired.UserHelper;
import app.net.ApiClient;
import info.cd120.two.base.common.ExpiredActivity;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.base.utils.AppLifecycleObserver;
import info.cd120.two.base.utils.UserServiceHelper;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.SettingActivity;
import info.cd120.two.user.databinding.UserLibLoginActivityBinding;
import info.cd120.two.user.databinding.UserLibStepForgetViewBinding;
import info.cd120.two.user.databinding.UserLibStepRegViewBinding;
import info.cd120.two.user.view.PasswordView;
import info.cd120.two.user.view.VerificationCodeView;
import info.cd120.utils.PrefsManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The user's jobs: log in, sign out, session expiry, register, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

  @Before
  public void signedOut() throws Exception {
    ApiRequestTest.useApiStandIn();
    PrefsManager.getInstance("").put("token_key", "");
    PrefsManager.getInstance("").put("userinfo_key", "{}");
    started.clear();
  }

  /** Job 11: phone + password on the login page (its eye shows the password) -> token stored, user info fetched, main screen. */
  @Test
  public void loginWithPhoneAndPasswordOpensTheMainScreen() throws Exception {
    UserLibLoginActivityBinding page = Robolectric.buildActivity(LoginActivity.class).setup().get().getBinding2();
    page.passwordInput.setText("Abcdefg1");
    tap(page.ivEye);
    assertEquals(InputType.TYPE_CLASS_TEXT, page.passwordInput.getInputType()); // shown
    tap(page.ivEye);
    assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, page.passwordInput.getInputType());
    logIn("13800000001");
    assertTrue(UserServiceHelper.INSTANCE.isLoggedIn());
    // the stand-in's user (data.json u1), cached by the login and its ppclient/user/user/userinfo refresh
    await("the cached user", () -> "测试用户甲".equals(UserHelper.getCachedUserInfo().getName()) ? true : null);
    assertEquals("13800000001", UserHelper.getCachedUserInfo().getAccountNo());
  }

  /** Job 22: settings -> log out: signed out, the expiry prompt, then the main screen. */
  @Test
  public void logoutFromSettingsClearsTheUserAndGoesToTheMainScreen() throws Exception {
    logIn("13800000001");
    SettingActivity settings = settings();
    tap(settings.getBinding2().logoutItem);
    idle(100);

    assertEquals("", token());
    assertTrue(ApiClient.extraHeaders.get("accessToken").isEmpty());
    awaitStarted(ExpiredActivity.class); // the expiry prompt (UserServiceHelper.clearUser)
    awaitStarted(MainActivity.class); // /main/home
  }

  /** Job 23: an answer with errCode 401 (token unknown to the server) -> the expiry prompt -> login. */
  @Test
  public void expiredSessionShowsThePromptThatLeadsToTheLoginPage() throws Exception {
    logIn("13800000001");
    ApiClient.extraHeaders.put("accessToken", "a-token-the-server-forgot");
    UserHelper.refreshUser(); // ppclient/user/user/userinfo
    Intent prompt = awaitStarted(ExpiredActivity.class);
    assertEquals("", token());

    ExpiredActivity expired = Robolectric.buildActivity(ExpiredActivity.class, prompt).setup().get();
    tap(expired.getBinding2().textView); // sign in again
    awaitStarted(LoginActivity.class); // /user/login
  }

  /** Job 15: register from the login page: phone, picture code, SMS code, password -> the account exists. */
  @Test
  public void registerANewPhoneThenLogInWithIt() throws Exception {
    String phone = "13900000015";
    RegV2Activity reg = openFromLogin(b -> b.registerText);
    UserLibStepRegViewBinding pages = reg.getBinding2().register;
    passThePages(reg, phone, pages.phonePage.phoneInput, pages.phonePage.nextButton,
        pages.codePage.codeView, pages.passwordPage.passwordView, pages.passwordPage.confirmView,
        pages.passwordPage.submitButton);
    await("注册成功", () -> "注册成功".equals(lastToast()) ? true : null);
    awaitStarted(LoginActivity.class);
    logIn(phone); // the stand-in now knows the phone (an unknown one answers 1130004)
  }

  /** Job 16: forgotten password from the login page, for a registered phone -> "密码修改成功", login page. */
  @Test
  public void forgottenPasswordIsSetAgainBySmsCode() throws Exception {
    RegV2Activity reg = openFromLogin(b -> b.forgotPasswordText);
    UserLibStepForgetViewBinding pages = reg.getBinding2().findPassword;
    passThePages(reg, "13800000001", pages.phonePage.phoneInput, pages.phonePage.nextButton,
        pages.codePage.codeView, pages.passwordPage.passwordView, pages.passwordPage.confirmView,
        pages.passwordPage.submitButton);
    await("密码修改成功", () -> "密码修改成功".equals(lastToast()) ? true : null);
    awaitStarted(LoginActivity.class);
  }

  /** Job 16: the digits of the SMS code show in its boxes as the user types them. */
  @Test
  public void typedSmsCodeShowsInItsBoxes() throws Exception {
    RegV2Activity reg = openFromLogin(b -> b.forgotPasswordText);
    UserLibStepForgetViewBinding pages = reg.getBinding2().findPassword;
    pages.phonePage.phoneInput.setText("13800000001");
    tap(pages.phonePage.nextButton);
    GraphCodePop pop = await("the picture code popup", () -> reg.graphCodePopup);
    pop.getBinding().editText.setText(standIn("pictureCode"));
    tap(pop.getBinding().textView);
    VerificationCodeView code = pages.codePage.codeView;
    await("the SMS code page", () -> code.isShown() ? true : null);
    code.getEditText().setText("1");
    TextView box = code.textViews.get(0);
    assertEquals("1", box.getText().toString());
    assertEquals(255, android.graphics.Color.alpha(box.getCurrentTextColor())); // not transparent
  }

  // ------------------------------------------------------------------ helpers

  /** The settings page as a signed-in user opens it: the main screen's mine tab, its settings icon. */
  static SettingActivity settings() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    tap(((ViewGroup) main.getBinding2().navigationBar.getChildAt(0)).getChildAt(3));
    MineFragment mine = await("the mine tab", () -> {
      for (Fragment f : main.getSupportFragmentManager().getFragments()) {
        if (f instanceof MineFragment && f.getView() != null && f.getView().isShown()) return (MineFragment) f;
      }
      return null;
    });
    tap(mine.getBinding3().settingsIcon);
    return Robolectric.buildActivity(SettingActivity.class, awaitStarted(SettingActivity.class)).setup().get();
  }

  /** RegV2Activity as the login page's [link] starts it. */
  private static RegV2Activity openFromLogin(Function<UserLibLoginActivityBinding, View> link) {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    tap(link.apply(login.getBinding2()));
    Intent intent = shadowOf(login).getNextStartedActivity();
    assertEquals(RegV2Activity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(RegV2Activity.class, intent).setup().get();
  }

  /** A RegV2Activity flow's pages: phone -> picture code -> SMS code -> the new password twice. */
  private static void passThePages(RegV2Activity reg, String phone, EditText phoneInput, View next,
      VerificationCodeView code, PasswordView password, PasswordView confirm, View submit) throws Exception {
    phoneInput.setText(phone);
    tap(next);
    GraphCodePop pop = await("the picture code popup", () -> reg.graphCodePopup);
    pop.getBinding().editText.setText(standIn("pictureCode"));
    tap(pop.getBinding().textView);
    await("the SMS code page", () -> code.isShown() ? true : null);
    idle(300); // the page settles (its posted work runs) before the user types
    code.getEditText().setText(standIn("smsCode", phone));
    await("the password page", () -> password.isShown() ? true : null);
    idle(300);
    password.getInput().setText("Abcdefg1");
    confirm.getInput().setText("Abcdefg1");
    tap(submit);
  }

  /** A code the stand-in "sent" (HospitalApiServer.pictureCode() / smsCode(phone)). */
  static String standIn(String method, String... args) throws Exception {
    return (String) UpdateWebPushJobsTest.standIn(method, (Object[]) args);
  }

  /** Logs [phone] in through the login page; returns when it has started the main screen. */
  static void logIn(String phone) throws Exception {
    started.clear();
    while (nextStarted() != null) continue;
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // the page shows: the app is in the foreground (AppLifecycleObserver hears it from
    // ProcessLifecycleOwner, which doesn't follow Robolectric's activities here)
    AppLifecycleObserver.isForeground = true;
    UserLibLoginActivityBinding b = login.getBinding2();
    b.phoneInput.setText(phone);
    b.passwordInput.setText("Abcdefg1");
    idle(10);
    tap(b.loginButtonText);
    awaitStarted(MainActivity.class);
    assertTrue(login.isFinishing());
    assertTrue(!token().isEmpty());
  }

  static String token() {
    return PrefsManager.getInstance("").sp.getString("token_key", "");
  }

  /** The next activity the app started (from any context). */
  static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Activities started in this test and not yet awaited. */
  private static final List<Intent> started = new ArrayList<>();

  /** Waits until the app has started an activity of [type] (ARouter starts them off the main thread). */
  static Intent awaitStarted(Class<?> type) throws InterruptedException {
    return await(type.getSimpleName() + " started", () -> {
      for (Intent i = nextStarted(); i != null; i = nextStarted()) started.add(i);
      for (Intent i : started) {
        if (type.getName().equals(i.getComponent().getClassName())) {
          started.remove(i);
          return i;
        }
      }
      return null;
    });
  }

  /** The text of the latest toast (ToastUtils shows it in a view of its own). */
  static String lastToast() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
    List<View> views = new ArrayList<>();
    StartTest.collect(toast.getView(), views);
    for (View v : views) if (v instanceof TextView) return String.valueOf(((TextView) v).getText());
    return null;
  }
}
