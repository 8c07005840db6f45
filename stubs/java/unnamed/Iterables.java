package unnamed;

/** Readable name of CollectionUtils.joinToString's holder. */
public final class Iterables {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            dz transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
