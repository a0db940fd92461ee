/*
 * Holds one shared array of twelve int attribute ids, kept in this order.
 */
package info.cd120.two.base;

public final class R$styleable {
  public static final int[] attributeIds = new int[] {
    2130968650, 2130968692, 2130968698, 2130968703, 2130968890, 2130968961, 2130968962, 2130969124, 2130969566, 2130969567, 2130969863, 2130969865
  };
}
