package unnamed;

/** Stand-in for Kotlin string helpers. */
public final class StringUtils {
    public static int indexOf(String text, char ch, int from, int defaults) {
        return text.indexOf(ch, from);
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }

    public static String take(String text, int count) {
        return text.substring(0, Math.min(count, text.length()));
    }

    public static CharSequence trim(String text) {
        return text.strip();
    }
}
