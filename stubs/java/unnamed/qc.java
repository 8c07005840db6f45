package unnamed;

/** Stand-in for foundation's Box without content (R8 name qc.a): a View sized and coloured by its modifier. */
public final class qc {
    public static void a(oe0 modifier, zz composer, int changed) {
        gv.c(composer, modifier);
    }
}
