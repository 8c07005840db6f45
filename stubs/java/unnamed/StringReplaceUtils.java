package unnamed;

/** Stand-in for Kotlin's String.replace(old, new). */
public final class StringReplaceUtils {
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
