package unnamed;

/** Stand-in for the Modifier companion (R8 name le0.a): the empty modifier. */
public final class le0 {
    public static final oe0 a = new oe0();
}
