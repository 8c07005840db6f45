package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin collection helpers. */
public final class CollectionUtils {
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** joinToString; a null prefix or postfix is empty. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        StringJoiner joiner = new StringJoiner(separator, prefix != null ? prefix : "", postfix != null ? postfix : "");
        for (Object item : items) {
            joiner.add(String.valueOf(transform.invoke(item)));
        }
        return joiner.toString();
    }

    /** The elements of first, then those of second. */
    public static ArrayList concat(List first, List second) {
        ArrayList all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}
