/*
 * Starts ExpiredActivity from the context held by App.AppHolder when run is called.
 */
package app.expired;

import android.content.Context;
import android.content.Intent;

import app.base.App;

import info.cd120.two.base.common.ExpiredActivity;

/** Opens {@link ExpiredActivity} in a new task. */
public final class ExpiredLauncher implements Runnable {

  @Override
  public void run() {
    Context context = App.AppHolder.getInstance();
    Intent newIntent = new Intent(context, ExpiredActivity.class);
    // startActivity from a Context that is not an Activity throws unless this flag is set.
    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(newIntent);
  }
}
