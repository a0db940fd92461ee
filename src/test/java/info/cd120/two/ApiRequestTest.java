package info.cd120.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import apistub.HospitalApiServer;
import app.net.ApiClient;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.common.QueryPageReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.registration.vm.GetNumberVm;
import info.cd120.two.ui.home.vm.MainVm;
import info.cd120.two.user.LoginActivity;
import info.cd120.utils.PrefsManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A view model's launchRequest through ApiClient to the hospital API stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

  /**
   * One stand-in for the whole test JVM: ApiClient reads the base URL once per class loader, so
   * the server outlives every test class. Started in a test, not in @BeforeClass: the IM stand-in
   * that it hooks into needs the main looper, which Robolectric sets up for each test.
   */
  @Before
  public void startApiStandIn() {
    useApiStandIn();
  }

  /** The key of the running stand-in (a HospitalApiServer of some sandbox) in System.getProperties(). */
  static final String STAND_IN = "api.stub.server";

  static void useApiStandIn() {
    if (System.getProperty(ApiClient.BASE_URL_PROPERTY) == null) {
      HospitalApiServer server = HospitalApiServer.start();
      // JVM-wide (each Robolectric sandbox has its own copy of this class): tests read its codes
      System.getProperties().put(STAND_IN, server);
      System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }
  }

  /**
   * Signs [phone] in through the login page, as a fresh sign-in (no kept token), and returns the
   * page once the stand-in's token is stored.
   */
  static LoginActivity signIn(String phone) throws Exception {
    useApiStandIn();
    PrefsManager.getInstance("").sp.edit().remove("token_key").commit();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.getBinding2().phoneInput.setText(phone);
    login.getBinding2().passwordInput.setText("Abcdefg1");
    StartTest.idle(10);
    login.getBinding2().loginButtonText.performClick();
    StartTest.await("the login token", () -> {
      String token = PrefsManager.getInstance("").sp.getString("token_key", "");
      return token.isEmpty() ? null : token;
    });
    return login;
  }

  @Test
  public void organListRequestFillsTheViewModelsLiveData() throws Exception {
    GetNumberVm vm = new GetNumberVm();
    List<String> toasts = new ArrayList<>();
    vm.setToastCallback((msg, longToast) -> { toasts.add(msg); return Unit.INSTANCE; });

    vm.onCreate(); // what its screen's lifecycle calls: launchRequest("ppclient/cardservice/organ/list")
    await(() -> vm.organList.getValue() != null);

    List<String> names = new ArrayList<>();
    for (CardOrganBean organ : vm.organList.getValue()) names.add(organ.getOrganName());
    // data.json's cardOrgans, in their sort order
    assertEquals(List.of("示例医院总院", "示例医院东院"), names);
    assertTrue(toasts.isEmpty());
  }

  @Test
  public void errorAnswerReachesTheToastAndErrorCallback() throws Exception {
    MainVm vm = new MainVm();
    List<String> toasts = new ArrayList<>();
    List<String> finished = new ArrayList<>();
    List<Object> answers = new ArrayList<>();
    vm.setToastCallback((msg, longToast) -> { toasts.add(msg); return Unit.INSTANCE; });
    vm.setErrorCallback(api -> { finished.add(api); return Unit.INSTANCE; });

    // HomeFragment's page query, for a page the server doesn't have
    Object[] args = {new QueryPageReq("1.5.0", null, "", "no_such_page")};
    BaseViewModel.request(vm, "ppclient/resource/page/query", args, false, false, null,
        page -> answers.add(page), 0);
    await(() -> !finished.isEmpty());

    assertEquals(List.of("ppclient/resource/page/query"), finished);
    assertEquals(List.of("页面配置不存在"), toasts); // the stand-in's msg, errCode 2000404
    assertTrue(answers.isEmpty());
  }

  /** Runs the main looper until [done]; the answer comes back on OkHttp's threads. */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue("no answer within 10 s", done.getAsBoolean());
  }
}
