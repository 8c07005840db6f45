package unnamed;

/** Stand-in for rowMeasurePolicy (R8 name nu0.a). */
public final class nu0 {
    public static ou0 a(ia arrangement, int alignment, zz composer, int changed) {
        return new ou0(alignment, arrangement.spacing);
    }
}
