package unnamed;

/** Stand-in for Compose's TwoWayConverter: b turns a vector back into a value (the type of c9.e and qn.D). */
public final class TwoWayConverter {
    public final dz b;

    public TwoWayConverter(dz b) {
        this.b = b;
    }
}
