package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's Sequence.asIterable (R8 name qz0) over the delimited ranges. */
public final class qz0 implements Iterable<e50> {
    public final kp ranges;

    public qz0(kp ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator<e50> iterator() {
        return new jp(ranges);
    }
}
