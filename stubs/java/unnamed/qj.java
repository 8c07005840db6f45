package unnamed;

/** Stand-in for Composer.Companion (R8 name qj): a is the empty-slot marker. */
public final class qj {
    public static final xx0 a = new xx0(0);
}
