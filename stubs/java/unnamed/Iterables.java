package unnamed;

import kotlin.jvm.functions.Function1;

/** Readable name of CollectionUtils.joinToString's holder. */
public final class Iterables {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
