/*
 * Binding-variable IDs: 1 and 2 stand for host and vm in lookups.
 */
package info.cd120.two.card;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
