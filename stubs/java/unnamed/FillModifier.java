package unnamed;

/** Stand-in for Compose's fill modifier: fillMaxWidth or fillMaxSize. */
public final class FillModifier extends Modifier {
    public FillModifier(boolean width, boolean height) {
        fillWidth = width;
        fillHeight = height;
    }
}
