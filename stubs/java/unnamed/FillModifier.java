package unnamed;

/** Stand-in for Compose's fill modifier: fillMaxWidth or fillMaxSize. */
public final class FillModifier extends oe0 {
    public FillModifier(boolean width, boolean height) {
        fillWidth = width;
        fillHeight = height;
    }
}
