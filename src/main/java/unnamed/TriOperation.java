/*
 * Operation on three vectors. resolve first computes a long key from them, then passes that key
 * with the same three inputs to createResult. createAlternate and isReversed are left to
 * implementers.
 */
package unnamed;

public interface TriOperation {

    default ValueVector resolve(ValueVector a, ValueVector b, ValueVector c) {
        long key = computeKey(a, b, c);
        return createResult(key, a, b, c);
    }

    boolean isReversed();

    long computeKey(ValueVector a, ValueVector b, ValueVector c);

    ValueVector createResult(long key, ValueVector a, ValueVector b, ValueVector c);

    ValueVector createAlternate(long key, ValueVector a, ValueVector b, ValueVector c);
}
