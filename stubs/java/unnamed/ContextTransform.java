package unnamed;

/** Stand-in for Compose's DrawTransform of a draw context (merged class, kind 3). */
public final class ContextTransform {
    public final int kind;
    public final DrawContextImpl context;

    public ContextTransform(int kind, DrawContextImpl context) {
        this.kind = kind;
        this.context = context;
    }
}
