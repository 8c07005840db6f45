package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ranges.IntRange;

/** Stand-in for the delimited ranges' iterator. */
public final class DelimitedRangesIterator implements Iterator<IntRange> {
    public final DelimitedRangesSequence ranges;
    public int currentStart;
    public int nextSearch;
    public IntRange next;

    /**
     * Unlike Kotlin's iterator, there is no limit on the count of ranges and startIndex is not
     * clamped to 0..length, so a negative start yields no range.
     */
    public DelimitedRangesIterator(DelimitedRangesSequence ranges) {
        this.ranges = ranges;
        this.currentStart = ranges.startIndex;
        this.nextSearch = ranges.startIndex;
    }

    @Override
    public boolean hasNext() {
        if (next == null && nextSearch >= 0) {
            int[] match = nextSearch > ranges.input.length() ? null : (int[]) ranges.nextMatch.invoke(ranges.input, nextSearch);
            if (match == null) {
                next = new IntRange(currentStart, ranges.input.length() - 1);
                nextSearch = -1;
            } else {
                next = new IntRange(currentStart, match[0] - 1);
                currentStart = match[0] + match[1];
                nextSearch = currentStart + (match[1] == 0 ? 1 : 0);
            }
        }
        return next != null;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange range = next;
        next = null;
        return range;
    }
}
