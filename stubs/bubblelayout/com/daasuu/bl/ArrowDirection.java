// Stand-in for com.daasuu.bl.ArrowDirection (daasuu BubbleLayout is not served by the registry).
package com.daasuu.bl;

public enum ArrowDirection {
    LEFT(0), RIGHT(1), TOP(2), BOTTOM(3), LEFT_CENTER(4), RIGHT_CENTER(5), TOP_CENTER(6), BOTTOM_CENTER(7),
    TOP_RIGHT(8), BOTTOM_RIGHT(9);

    private final int value;

    ArrowDirection(int value) {
        this.value = value;
    }

    public static ArrowDirection fromInt(int value) {
        for (ArrowDirection direction : values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        return LEFT;
    }

    public int getValue() {
        return value;
    }

    public boolean isLeft() {
        return this == LEFT || this == LEFT_CENTER;
    }

    public boolean isRight() {
        return this == RIGHT || this == RIGHT_CENTER;
    }

    public boolean isTop() {
        return this == TOP || this == TOP_CENTER || this == TOP_RIGHT;
    }

    public boolean isBottom() {
        return this == BOTTOM || this == BOTTOM_CENTER || this == BOTTOM_RIGHT;
    }
}
