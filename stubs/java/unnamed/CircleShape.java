package unnamed;

/** Stand-in for CircleShape; shapes are not drawn here. */
public final class CircleShape {
    public static final Object a = "CircleShape";
}
