/*
 * Integer ids for data-binding variables, which DataBinderMapperImpl maps back to names.
 */
package info.cd120.upush;

public class BR {
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
