package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's Intrinsics.areEqual. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
