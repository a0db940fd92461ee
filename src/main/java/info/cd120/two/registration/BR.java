package info.cd120.two.registration;

/**
 * Ids of the variables used in this module's binding expressions.
 */
public class BR {
  /**
   * Ids must stay unique; each variable is referred to by its number.
   */
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
