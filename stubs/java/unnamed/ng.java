package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for a merged Kotlin collections class (R8 name ng): W = getOrNull, Z = joinToString, d0 = plus. */
public final class ng {
    public static Object W(int index, List list) {
        return CollectionUtils.getOrNull(index, list);
    }

    public static String Z(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return Iterables.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static ArrayList d0(List first, List second) {
        return CollectionUtils.concat(first, second);
    }
}
