package unnamed;

/** Readable name of StringUtils' isBlank and trim. */
public final class Texts {
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringUtils.trim(text);
    }
}
