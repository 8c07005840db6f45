package unnamed;

/** Stand-in for a merged Kotlin text class (R8 name h31): O = isBlank. */
public final class h31 {
    public static boolean O(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
