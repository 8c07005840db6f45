package unnamed;

import java.util.List;
import java.util.regex.MatchResult;

/** Stand-in for Kotlin's MatchResult; groupValues is filled in on first use. */
public final class RegexMatch {
    public final MatchResult result;
    public List groupValues;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }
}
