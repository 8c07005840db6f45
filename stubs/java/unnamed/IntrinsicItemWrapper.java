package unnamed;

/**
 * Stand-in for Compose's DefaultIntrinsicMeasurable (kind 0): measuring it gives the child's
 * Min or Max intrinsic on its axis, with the other axis from the constraints' maximum.
 */
public final class IntrinsicItemWrapper {
    public final MeasurableItem child;
    public final IntrinsicBound bound;
    public final IntrinsicAxis axis;
    public final int kind;

    public IntrinsicItemWrapper(MeasurableItem child, IntrinsicBound bound, IntrinsicAxis axis, int kind) {
        this.child = child;
        this.bound = bound;
        this.axis = axis;
        this.kind = kind;
    }

    public MeasureOutcome measure(long constraints) {
        boolean max = bound == IntrinsicBound.Max;
        if (axis == IntrinsicAxis.Width) {
            int height = ConstraintsPacker.maxHeight(constraints);
            return new MeasureOutcome(max ? child.maxIntrinsicWidth(height) : child.minIntrinsicWidth(height), height);
        }
        int width = ConstraintsPacker.maxWidth(constraints);
        return new MeasureOutcome(width, max ? child.maxIntrinsicHeight(width) : child.minIntrinsicHeight(width));
    }
}
