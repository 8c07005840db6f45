package unnamed;

/** Stand-in for Compose's fill modifier (R8 name ov): fillMaxWidth or fillMaxSize. */
public final class ov extends oe0 {
    public ov(boolean width, boolean height) {
        fillWidth = width;
        fillHeight = height;
    }
}
