package app.idcard;

/**
 * Checks mainland resident ID numbers: 18 characters (17 digits and a MOD 11-2 check character,
 * 0-9 or X) or the old 15-digit form; convertTo18 turns a 15-digit number into its 18-digit one.
 */
public final class IdCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public boolean isValid(String number) {
        if (number == null) {
            return false;
        }
        if (number.length() == 15) {
            return number.matches("\\d{15}");
        }
        if (number.length() != 18 || !number.substring(0, 17).matches("\\d{17}")) {
            return false;
        }
        return Character.toUpperCase(number.charAt(17)) == checkChar(number.substring(0, 17));
    }

    /** 15 digits -> 18: the year gets its "19" and the check character is appended. */
    public String convertTo18(String number) {
        String body = number.substring(0, 6) + "19" + number.substring(6);
        return body + checkChar(body);
    }

    private static char checkChar(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK[sum % 11];
    }
}
