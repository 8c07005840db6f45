package unnamed;

/** Stand-in for CircleShape (R8 name ku0.a); shapes are not drawn here. */
public final class ku0 {
    public static final Object a = "CircleShape";
}
