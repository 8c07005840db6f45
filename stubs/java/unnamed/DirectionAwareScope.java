package unnamed;

/** Stand-in for Compose's IntrinsicsMeasureScope: an intrinsic scope as a measure scope. */
public final class DirectionAwareScope implements MeasuringScope {
    public final IntrinsicScope scope;
    public final LayoutDir layoutDirection;

    public DirectionAwareScope(IntrinsicScope scope, LayoutDir layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDir getLayoutDirection() {
        return layoutDirection;
    }
}
