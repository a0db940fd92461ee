/*
 * Integer ids for binding properties 0, 1 and 2, named by the mapper.
 */
package info.cd120.im;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
