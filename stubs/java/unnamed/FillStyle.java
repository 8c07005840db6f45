package unnamed;

/** Stand-in for Compose's Fill draw style. */
public final class FillStyle implements PaintStyle {
    public static final FillStyle instance = new FillStyle();
}
