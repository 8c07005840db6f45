package unnamed;

/** Stand-in for Composer.Companion: Empty is the empty-slot marker. */
public final class ComposerCompanion {
    public static final xx0 Empty = new xx0(0);
}
