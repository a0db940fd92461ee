/*
 * Fixed integer ids for the bindable names _all, host and vm.
 */
package info.cd120.two.base;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
