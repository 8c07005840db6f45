package unnamed;

/** Stand-in for RowScope's weight modifier. */
public final class WeightModifier extends oe0 {
    public WeightModifier(float weight) {
        this.weight = weight;
    }
}
