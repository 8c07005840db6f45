package unnamed;

/** Stand-in for rowMeasurePolicy. */
public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(Arrangement arrangement, int alignment, Composer composer, int changed) {
        // Keeps only the arrangement's spacing.
        return new RowMeasurePolicy(alignment, arrangement.spacing);
    }
}
