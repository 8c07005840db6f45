package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * Stand-in for Kotlin's DelimitedRangesSequence: the ranges of input between the
 * matches that nextMatch (input, searchIndex) -> int[]{index, length} or null finds.
 */
public final class DelimitedRangesSequence implements Sequence<IntRange> {
    public final CharSequence input;
    public final Function2 nextMatch;
    public final int startIndex;

    public DelimitedRangesSequence(CharSequence input, Function2 nextMatch, int startIndex) {
        this.input = input;
        this.nextMatch = nextMatch;
        this.startIndex = startIndex;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new DelimitedRangesIterator(this);
    }
}
