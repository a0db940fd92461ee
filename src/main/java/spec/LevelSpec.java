/*
 * Fixed table of 30 level shapes, each with an id, an outer and an inner width and height, and a
 * Bracket of a base plus one or two count/value ranges. The constructor derives total from the
 * bracket by adding count times (value plus base) over its ranges, so every total is known once
 * LEVELS is built. toString gives only the id, so a level prints as its number.
 */
package spec;

public final class LevelSpec {

    /**
     * Level number; toString prints this alone, and LEVELS holds ids 1 to 30 in order.
     */
    public final int id;

    /**
     * Levels 1 to 24 are square, while levels 25 to 30 have a height larger than the width.
     */
    public final int width;

    public final int height;

    /**
     * The inner size is smaller than the outer one in every table entry, for example 8 by 8 inside
     * 10 by 10 for level 1.
     */
    public final int innerWidth;

    public final int innerHeight;

    public final Bracket bracket;

    public final int total; // 乘积总数

    public LevelSpec(int id, int width, int height, int innerWidth, int innerHeight, Bracket bracket) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.bracket = bracket;
        // Each range adds count times (value plus base). Level 1 has base 5 and range (1, 3),
        // giving 1 times (3 + 5) = 8. Level 17 has base 36 and range (4, 92), giving 4 times 128 =
        // 512.
        int total = 0;
        int base = bracket.base;
        for (Range range : bracket.ranges) {
            total += range.count * (range.value + base);
        }
        this.total = total;
    }

    public static final class Bracket {

        public final int base;

        /**
         * Holds one range from the first constructor and two from the second, so the total loop
         * never sees an empty array.
         */
        public final Range[] ranges;

        /**
         * Single-range bracket with a base chosen by the caller.
         */
        public Bracket(int base, Range range) {
            this.base = base;
            this.ranges = new Range[]{range};
        }

        // Two-range brackets always use a base of 62
        public Bracket(Range first, Range second) {
            // For level 24 this gives 8 times (156 + 62) plus 2 times (155 + 62), which is 1744 +
            // 434 = 2178.
            this.base = 62;
            this.ranges = new Range[]{first, second};
        }
    }

    public static final class Range {

        /**
         * How many times value plus base counts toward the level total.
         */
        public final int count;

        public final int value;

        public Range(int count, int value) {
            this.count = count;
            this.value = value;
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(id);
    }

    /**
     * Only level 24 uses two ranges, and every other entry uses the single-range bracket.
     */
    public static final LevelSpec[] LEVELS = {
        new LevelSpec(1, 10, 10, 8, 8, new Bracket(5, new Range(1, 3))),
        new LevelSpec(2, 12, 12, 10, 10, new Bracket(7, new Range(1, 5))),
        new LevelSpec(3, 14, 14, 12, 12, new Bracket(10, new Range(1, 8))),
        new LevelSpec(4, 16, 16, 14, 14, new Bracket(12, new Range(1, 12))),
        new LevelSpec(5, 18, 18, 16, 16, new Bracket(14, new Range(1, 18))),
        new LevelSpec(6, 20, 20, 18, 18, new Bracket(18, new Range(1, 22))),
        new LevelSpec(7, 22, 22, 20, 20, new Bracket(20, new Range(1, 30))),
        new LevelSpec(8, 24, 24, 22, 22, new Bracket(24, new Range(1, 36))),
        new LevelSpec(9, 26, 26, 24, 24, new Bracket(28, new Range(1, 44))),
        new LevelSpec(10, 32, 32, 14, 14, new Bracket(36, new Range(1, 62))),
        new LevelSpec(11, 36, 36, 16, 16, new Bracket(42, new Range(1, 86))),
        new LevelSpec(12, 40, 40, 18, 18, new Bracket(48, new Range(1, 114))),
        new LevelSpec(13, 44, 44, 20, 20, new Bracket(56, new Range(1, 144))),
        new LevelSpec(14, 48, 48, 22, 22, new Bracket(68, new Range(1, 174))),
        new LevelSpec(15, 52, 52, 24, 24, new Bracket(42, new Range(2, 102))),
        new LevelSpec(16, 64, 64, 14, 14, new Bracket(56, new Range(2, 140))),
        new LevelSpec(17, 72, 72, 16, 16, new Bracket(36, new Range(4, 92))),
        new LevelSpec(18, 80, 80, 18, 18, new Bracket(48, new Range(4, 114))),
        new LevelSpec(19, 88, 88, 20, 20, new Bracket(56, new Range(4, 144))),
        new LevelSpec(20, 96, 96, 22, 22, new Bracket(68, new Range(4, 174))),
        new LevelSpec(21, 104, 104, 24, 24, new Bracket(56, new Range(6, 136))),
        new LevelSpec(22, 120, 120, 18, 18, new Bracket(68, new Range(6, 175))),
        new LevelSpec(23, 132, 132, 20, 20, new Bracket(62, new Range(8, 163))),
        new LevelSpec(24, 144, 144, 22, 22, new Bracket(new Range(8, 156), new Range(2, 155))),
        new LevelSpec(25, 8, 18, 6, 16, new Bracket(7, new Range(1, 5))),
        new LevelSpec(26, 8, 32, 6, 14, new Bracket(11, new Range(1, 10))),
        new LevelSpec(27, 12, 26, 10, 24, new Bracket(14, new Range(1, 16))),
        new LevelSpec(28, 12, 36, 10, 16, new Bracket(18, new Range(1, 22))),
        new LevelSpec(29, 16, 36, 14, 16, new Bracket(24, new Range(1, 32))),
        new LevelSpec(30, 16, 48, 14, 22, new Bracket(28, new Range(1, 49))),
    };
}
