package text;

/**
 * A helper the compiled code shares (an R8 outline): appends a number and a text to a builder and
 * returns what it holds.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }
}
