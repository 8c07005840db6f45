package unnamed;

import java.util.regex.Matcher;

/** Stand-in for Kotlin's Regex.find helper. */
public final class RegexUtils {
    /** The first match at or after from, or null. */
    public static RegexMatch find(Matcher matcher, int from, String text) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult()) : null;
    }
}
