package unnamed;

/** Second name of Kotlin's Intrinsics.areEqual; Checks holds it. */
public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
