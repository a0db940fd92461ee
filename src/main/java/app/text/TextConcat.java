package app.text;

/** Finishes a message: the builder's text followed by the two parts. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String buildMessage(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
