/*
 * Bindable variable ids; DataBinderMapperImpl.convertBrIdToString maps them back to these names.
 */
package info.cd120.two;

public class BR {
  public static final int _all = 0;
  public static final int host = 1;
  public static final int vm = 2;
}
