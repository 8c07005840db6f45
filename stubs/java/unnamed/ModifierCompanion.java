package unnamed;

/** Stand-in for the Modifier companion: the empty modifier. */
public final class ModifierCompanion {
    public static final oe0 empty = new oe0();
}
