package unnamed;

/** Stand-in for Compose's DrawContext of a CanvasDrawScope. */
public final class DrawContextImpl {
    public CanvasDrawScope owner;
    public ContextTransform transform;
}
