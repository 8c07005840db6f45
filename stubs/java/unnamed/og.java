package unnamed;

import java.util.Collection;

/** Stand-in for Kotlin's collectionSizeOrDefault(10) (R8 name og). */
public final class og {
    public static int Q(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
