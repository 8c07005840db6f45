package unnamed;

/** Stand-in for RowScope's weight modifier. */
public final class WeightModifier extends Modifier {
    public WeightModifier(float weight) {
        this.weight = weight;
    }
}
