package unnamed;

/**
 * Stand-in for a merged Kotlin helper class (R8 name qn): z = isActive; b, d, e = Arrangement.Start,
 * Top, Center; D = Float's vector converter.
 */
public final class qn {
    /** Float's vector converter: the stand-in keeps a Float's vector as the Float itself. */
    public static final TwoWayConverter D = new TwoWayConverter(vector -> vector);
    public static final Arrangement b = new Arrangement(0, null);
    public static final Arrangement d = new Arrangement(0, null);
    public static final Arrangement e = new Arrangement(0, null);

    public static boolean z(TaskScope scope) {
        Job job = scope != null ? scope.job() : null;
        return job == null || job.isActive();
    }
}
