package unnamed;

/** Stand-in for a merged Kotlin collections class (R8 name ng): Z = joinToString. */
public final class ng {
    public static String Z(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, dz transform, int defaults) {
        return Iterables.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
