package unnamed;

/** Stand-in for Compose's DefaultFlingBehavior (R8 name ao): a its decay spec, the exponential decay's friction multiplier. */
public final class ao {
    public final float a;

    public ao(float a) {
        this.a = a;
    }
}
