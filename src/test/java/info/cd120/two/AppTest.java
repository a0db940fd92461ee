/*
 * Checks, under Robolectric, that the application starts from the manifest, exposes itself as the
 * singleton, opens its Room database, and has ARouter's route table ready to resolve a path to an
 * activity.
 */
package info.cd120.two;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.base.App;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import info.cd120.two.base.database.AppDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void appStartsThroughTheManifestAndOpensItsDatabase() {
    // Getting the application makes Robolectric create it from the manifest, so its startup code
    // has run before anything below.
    App app = (App) RuntimeEnvironment.getApplication();
    assertSame(app, App.getInstance());
    AppDatabase db = AppDatabase.instance;
    // A query with no cached row yields null; running it also makes the database open, which the
    // next assertion relies on.
    assertNull(db.cacheDao().findByCredType("01"));
    assertTrue(db.isOpen());
  }

  @Test
  public void arouterResolvesARouteToItsActivity() {
    // Called only to make sure the application, and with it ARouter, is set up before a route is
    // built.
    RuntimeEnvironment.getApplication();
    Postcard postcard = ARouter.getInstance().build("/other/web");
    // completion fills the postcard's destination from the route table; before this,
    // getDestination is not yet set.
    LogisticsCenter.completion(postcard);
    assertSame(info.cd120.two.base.common.WebActivity.class, postcard.getDestination());
  }
}
