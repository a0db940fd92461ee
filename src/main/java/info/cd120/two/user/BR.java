/*
 * Fixes the ids 0, 1 and 2 for the names _all, host and vm.
 */
package info.cd120.two.user;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
