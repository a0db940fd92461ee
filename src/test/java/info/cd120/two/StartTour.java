/*
 * Walks a new user's first start and reports what each screen shows. It builds the splash
 * activity, agrees to the privacy terms in the popup, and passes the guide when the splash starts
 * it. It then builds the main screen and gives it time to load. Each screen's visible, non-empty
 * texts print in order, and the main screen is drawn into target/main-screen.png. NATIVE graphics
 * mode makes the drawing render real pixels.
 */
package info.cd120.two;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import info.cd120.two.view.PrivacyPop;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not one of the tests: `mvn -B test -Dtest=StartTour`): starts the
 * app's launcher against the API stand-in as a new user would, agreeing to the privacy terms,
 * prints what each screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {
  @Test
  public void start() throws Exception {
    ApiRequestTest.useApiStandIn();
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    PrivacyPop pop = StartTest.await("the privacy popup", StartTest::privacyPop);
    print("SplashActivity with the privacy popup", pop);
    StartTest.tap(pop.getBinding().secondTextView, "同意");

    Intent next = StartTest.await("the next screen", () -> shadowOf(splash).getNextStartedActivity());
    // The splash may start MainActivity directly, in which case next already names it and the
    // guide is skipped.
    if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
      GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
      // Page index 2 is where the title view becomes visible; clicking it starts MainActivity.
      guide.getBinding2().viewPager.setCurrentItem(2);
      print("GuideActivity, last page", guide.getWindow().getDecorView());
      guide.getBinding2().title.performClick();
      next = shadowOf(guide).getNextStartedActivity();
    }
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // Runs the main looper's clock three seconds ahead so delayed posts fall due.
    StartTest.idle(3000);
    // Forty rounds of 100 ms looper time plus 100 ms real sleep give answers from OkHttp's threads
    // about four seconds to arrive and be handled.
    for (int i = 0; i < 40; i++) { StartTest.idle(100); Thread.sleep(100); }
    View screen = main.getWindow().getDecorView();
    print("MainActivity, home tab", screen);

    // The bitmap takes the decor view's laid-out size; a zero width or height would make
    // createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // A relative path, resolved against the working directory, so target must exist there.
    File png = new File("target/main-screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality value 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("main screen: " + png.getAbsolutePath());
  }

  private static void print(String screen, View root) {
    List<View> views = new ArrayList<>();
    StartTest.collect(root, views);
    // LinkedHashSet keeps first-seen order and drops repeats, so a label shown twice prints once.
    Set<String> texts = new LinkedHashSet<>();
    for (View v : views) {
      if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
    }
    // The header line is followed by an indented line of texts joined by " | ", for example "A |
    // B".
    System.out.println("== " + screen + "\n   " + String.join(" | ", texts));
  }
}
