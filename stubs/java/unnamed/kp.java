package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's DelimitedRangesSequence (R8 name kp): the ranges of input between the
 * matches that nextMatch (input, searchIndex) -> int[]{index, length} or null finds.
 */
public final class kp {
    public final CharSequence input;
    public final Function2 nextMatch;
    public final int startIndex;

    public kp(CharSequence input, Function2 nextMatch, int startIndex) {
        this.input = input;
        this.nextMatch = nextMatch;
        this.startIndex = startIndex;
    }
}
