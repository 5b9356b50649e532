package ac;

/**
 * An outline helper made by the minifier (project code, like android.support.v4.media.d_2): the last
 * step of a generated toString, which appends the last value and the closing character.
 */
public final class b_2 {
    private b_2() {
    }

    public static String r(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String v(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
