package unnamed;

/** Stand-in for the Modifier companion: the empty modifier. */
public final class ModifierCompanion {
    public static final Modifier empty = new Modifier();
}
