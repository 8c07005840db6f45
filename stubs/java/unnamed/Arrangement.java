package unnamed;

/** Stand-in for Compose's Arrangement (spacedBy): the gap between children in dp. */
public final class Arrangement {
    public final float spacing;

    public Arrangement(float spacing, o2 alignment) {
        this.spacing = spacing;
    }
}
