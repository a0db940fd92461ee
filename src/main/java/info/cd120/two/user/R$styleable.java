/*
 * Holds three public int arrays of attribute ids with four, one and eight entries, each listed in
 * ascending order.
 */
package info.cd120.two.user;

public final class R$styleable {
  public static final int[] firstStyleableIds = {
      2130968896,
      2130968965,
      2130968966,
      2130968968
  };

  public static final int[] androidStyleableIds = {
      16843088
  };

  public static final int[] customStyleableIds = {
      2130969895,
      2130969896,
      2130969897,
      2130969898,
      2130969899,
      2130969900,
      2130969901,
      2130969902
  };
}
