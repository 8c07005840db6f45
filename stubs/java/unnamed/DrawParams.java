package unnamed;

/** Stand-in for Compose's CanvasDrawScope.DrawParams: where and how big drawing happens. */
public final class DrawParams {
    public DensityInfo density;
    public LayoutDir layoutDirection;
    public DrawTarget canvas;
    public long size;
}
