package unnamed;

/** Stand-in for Compose's Arrangement (R8 name ia; spacedBy): the gap between children in dp. */
public final class ia {
    public final float spacing;

    public ia(float spacing, o2 alignment) {
        this.spacing = spacing;
    }
}
