/*
 * Small int-valued code with shared instances for 0 to 4; two Codes are equal when they are of the
 * same class and hold the same value.
 */
package app.util4;

import java.util.Arrays;

public final class Code {
    public static final Code ZERO = new Code(0);
    public static final Code ONE = new Code(1);
    public static final Code TWO = new Code(2);
    public static final Code THREE = new Code(3);
    public static final Code FOUR = new Code(4);

    public final int value;

    public Code(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if(object == null || getClass() != object.getClass()) return false;
        Code code = (Code) object;

        return value == code.value;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one boxed int gives 31 + value, so TWO hashes to 33.
        return Arrays.hashCode(new Object[]{value});
    }
}
