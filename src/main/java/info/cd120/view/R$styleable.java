/*
 * Holds six public static int arrays in styleable form, with 1, 3, 12, 6, 7 and 1 entries.
 */
package info.cd120.view;

public final class R$styleable {
    /**
     * The fields are final, but array elements can still be written by any caller.
     */
    public static final int[] styleableAndroidOne = new int[] {16843120};
    public static final int[] styleableAndroidThree = new int[] {16842948, 16843049, 16843050};
    public static final int[] styleableGroupLarge = new int[] {2130968650, 2130968692, 2130968698, 2130968703, 2130968890, 2130968961, 2130968962,
            2130969124, 2130969566, 2130969567, 2130969863, 2130969865};
    public static final int[] styleableGroupSmall = new int[] {2130968717, 2130969461, 2130969462, 2130969751, 2130969795, 2130969813};
    public static final int[] styleableGroupMid = new int[] {2130968896, 2130969068, 2130969113, 2130969114, 2130969413, 2130969562, 2130969617};
    public static final int[] styleableSingle = new int[] {2130969176};
}
