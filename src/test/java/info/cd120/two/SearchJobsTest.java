/*
 * Runs the search screen in Robolectric against the API answers that ApiRequestTest sets up. Each
 * search types a keyword into the input box and presses its keyboard action. It then polls the All
 * tab's list until enough rows show, and checks which hospital or doctor row sits at which index.
 * allTabList looks the list up again on every poll, so a fragment whose view appears late is still
 * found.
 */
package info.cd120.two;

import static info.cd120.two.PaymentJobsTest.rows;
import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.keyboardAction;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.search.AllTabFragment;
import info.cd120.two.databinding.ActivitySearchBinding;
import info.cd120.two.ui.search.SearchActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: search hospitals and doctors, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

  @Before
  public void standIn() {
    // Runs before each test, ahead of building the activity, so the screen's requests reach the
    // prepared answers.
    ApiRequestTest.useApiStandIn();
  }

  @Test
  public void keywordAndSearchActionListMatchingHospitalsAndDoctors() throws Exception {
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    ActivitySearchBinding b = search.getBinding2();
    b.input.setText("东院");
    // keyboardAction asserts the box is single-line, fires its imeOptions action and idles the
    // main looper once.
    keyboardAction(b.input);
    // data.json: the organ 示例医院东院, no doctor; each section has its header
    List<String> found = await("the hospital found", () -> rows(allTabList(search), 3));
    // The whole row list is the failure message, so a mismatch shows every row that was read.
    assertTrue(found.toString(), found.get(0).contains("相关医院") && found.get(1).contains("示例医院东院"));

    b.input.setText("心血管");
    keyboardAction(b.input);
    // the two 心血管内科 doctors 丁 and 己, after the two headers
    List<String> doctors = await("the doctors found", () -> rows(allTabList(search), 4));
    assertTrue(doctors.toString(), doctors.get(2).contains("测试医生丁") && doctors.get(3).contains("测试医生己"));
  }

  private static RecyclerView allTabList(SearchActivity search) {
    for (Fragment f : search.getSupportFragmentManager().getFragments()) {
      // Skips an AllTabFragment whose view is not created yet, since its binding's list would not
      // be laid out.
      if (f instanceof AllTabFragment && f.getView() != null) return ((AllTabFragment) f).getBinding3().recyclerView;
    }
    // Null while no such fragment has a view; await keeps polling while its supplier answers null.
    return null;
  }
}
