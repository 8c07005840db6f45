/*
 * Iterates in insertion order and holds only strings, unlike ArraySet.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for androidx.collection.ArraySet. */
public final class CompactArraySet extends LinkedHashSet<String> {
    public CompactArraySet(int capacity) {
        super(capacity);
    }
}
