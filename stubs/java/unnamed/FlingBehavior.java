package unnamed;

/** Stand-in for Compose's DefaultFlingBehavior: a its decay spec, the exponential decay's friction multiplier. */
public final class FlingBehavior {
    public final float a;

    public FlingBehavior(float a) {
        this.a = a;
    }
}
