package info.cd120.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.AppUtils;
import info.cd120.two.databinding.ActivityGuideBinding;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.view.PrivacyPop;
import info.cd120.utils.PrefsManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash, privacy consent, first-run guide, main screen; against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private static final String PRIVACY = "privacy_version_sp_key";
  private static final String GUIDE = "guide_activity_sp_key";

  /** The prefs the start reads (PrefsManager keeps them across tests of one class loader). */
  private SharedPreferences prefs;

  /** The API stand-in (see ApiRequestTest), and a new install. */
  @Before
  public void firstInstall() {
    ApiRequestTest.useApiStandIn();
    prefs = PrefsManager.getInstance("").preferences;
    prefs.edit().remove(PRIVACY).remove(GUIDE).commit();
    ShadowAppUtils.exits = 0;
  }

  @Test
  public void firstStartAsksConsentThenGuideThenMainScreenWithTheServersHomePage() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    PrivacyPop pop = await("the privacy popup", StartTest::privacyPop);
    idle(400); // past the 300 ms start delay: nothing goes on until the terms are agreed
    assertNull(shadowOf(splash).getNextStartedActivity());

    tap(pop.getBinding().secondTextView, "同意");
    Intent toGuide = await("a started activity", () -> shadowOf(splash).getNextStartedActivity());
    assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
    assertEquals(1, prefs.getInt(PRIVACY, 0)); // the server's version of the terms (data.json)
    assertTrue(prefs.getBoolean(GUIDE, false));

    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
    ActivityGuideBinding pages = guide.getBinding2();
    assertEquals(View.GONE, pages.title.getVisibility());
    pages.viewPager.setCurrentItem(2);
    assertEquals(View.VISIBLE, pages.title.getVisibility());
    pages.title.performClick();
    Intent toMain = shadowOf(guide).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    // the stand-in's "public_home" page (data.json): its organ list, then its top menu
    List<String> shown = await("the home page's organ list on the home tab", () -> {
      List<String> texts = homeTexts(main);
      return texts.contains("示例医院总院") ? texts : null;
    });
    assertTrue(shown.containsAll(List.of("预约挂号", "挂号记录", "门诊报到", "排队查询")));
  }

  @Test
  public void laterStartGoesStraightToTheMainScreen() throws Exception {
    prefs.edit().putInt(PRIVACY, 1).putBoolean(GUIDE, true).commit();
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    Intent next = await("a started activity", () -> shadowOf(splash).getNextStartedActivity());
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertNull(privacyPop());
    assertNull(shadowOf(splash).getNextStartedActivity());
  }

  @Test
  @Config(shadows = ShadowAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
  public void declinedTermsQuitWithoutGoingOn() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    PrivacyPop pop = await("the privacy popup", StartTest::privacyPop);

    tap(pop.getBinding().firstTextView, "不同意");
    idle(1000);
    assertEquals(1, ShadowAppUtils.exits);
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertEquals(0, prefs.getInt(PRIVACY, 0));
    assertFalse(prefs.getBoolean(GUIDE, false));
  }

  /** AppUtils.exitApp ends the process (System.exit), which would end the test run. */
  @Implements(AppUtils.class)
  public static class ShadowAppUtils {
    static int exits;

    @Implementation
    protected static void exitApp() {
      exits++;
    }
  }

  /** The privacy popup, once its dialog shows. */
  static PrivacyPop privacyPop() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) return null;
    List<View> found = new ArrayList<>();
    collect(dialog.getWindow().getDecorView(), found);
    for (View v : found) if (v instanceof PrivacyPop) return (PrivacyPop) v;
    return null;
  }

  /**
   * The texts the home tab shows: its text views, and each list's rows as the list binds them
   * when scrolled to (the lists sit below the fold, where they lay out no rows).
   */
  private static List<String> homeTexts(MainActivity main) {
    List<String> texts = new ArrayList<>();
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (!(f instanceof HomeFragment) || f.getView() == null) continue;
      List<View> views = new ArrayList<>();
      collect(f.getView(), views);
      for (View v : views) {
        if (v instanceof TextView) texts.add(String.valueOf(((TextView) v).getText()));
        // a list without a layout manager shows no rows
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
            && ((RecyclerView) v).getLayoutManager() != null) {
          RecyclerView list = (RecyclerView) v;
          RecyclerView.Adapter adapter = list.getAdapter();
          for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            List<View> rowViews = new ArrayList<>();
            collect(row.itemView, rowViews);
            for (View r : rowViews) if (r instanceof TextView) texts.add(String.valueOf(((TextView) r).getText()));
          }
        }
      }
    }
    return texts;
  }

  /** The text view under [root] that shows [word], null when none. */
  static TextView word(View root, String word) {
    List<View> views = new ArrayList<>();
    collect(root, views);
    for (View v : views) if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) return (TextView) v;
    return null;
  }

  /** The visible views of a tree. */
  static void collect(View view, List<View> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    out.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
  }

  /**
   * A user's tap: the view is brought on screen as a user scrolls to it, must show with a size, and
   * the touch goes through its window to the middle of its visible part, so whatever covers it gets
   * the tap instead.
   */
  static void tap(View view) {
    idle(0);
    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    idle(0);
    Rect seen = new Rect();
    assertTrue(view + " is not shown", view.isShown());
    assertTrue(view + " has no size on screen", view.getGlobalVisibleRect(seen) && !seen.isEmpty());
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0);
      view.getRootView().dispatchTouchEvent(event);
      event.recycle();
    }
    idle(0);
  }

  /** Taps [view] after checking that it shows [word]. */
  static void tap(TextView view, String word) {
    assertEquals(word, view.getText().toString());
    tap(view);
  }

  /** A one-line box's keyboard key, the action its layout gives it (imeOptions), pressed. */
  static void keyboardAction(TextView box) {
    assertEquals(0, box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    idle(0);
  }

  /** Runs the main looper for [ms] of its clock (posted delays fall due). */
  static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Runs the main looper and its clock until [value] is there; answers come on OkHttp's threads. */
  static <T> T await(String what, Supplier<T> value) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      T v = value.get();
      if (v != null) return v;
      idle(50);
      Thread.sleep(50);
    }
    T v = value.get();
    assertNotNull(what + ": not there within 10 s", v);
    return v;
  }
}
