package unnamed;

import java.util.List;

/** Stand-in for a merged Kotlin text class (R8 name h31): L = indexOf, O = isBlank, P = lines, T = trim. */
public final class h31 {
    public static int L(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return ignoreCase ? text.toString().toLowerCase().indexOf(other.toLowerCase(), startIndex)
                : text.toString().indexOf(other, startIndex);
    }

    public static boolean O(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static List<String> P(String text) {
        return text.lines().toList();
    }

    public static CharSequence T(CharSequence text) {
        return StringUtils.trim(text.toString());
    }
}
