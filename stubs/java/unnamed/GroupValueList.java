package unnamed;

import java.util.AbstractList;

/** Stand-in for Kotlin's MatchResult.groupValues: group texts, "" for a group that did not take part. */
public final class GroupValueList extends AbstractList<String> {
    public final RegexMatch match;

    public GroupValueList(RegexMatch match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.result.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.result.groupCount() + 1;
    }
}
