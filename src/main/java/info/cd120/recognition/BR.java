package info.cd120.recognition;

/**
 * A utility class which provides generated constants for use in binding
 * expressions.
 */
public class BR {
  /**
   * Each binding variable needs a distinct id; _all takes 0.
   */
  public static final int _all = 0;

  public static final int host = 1;

  public static final int vm = 2;
}
