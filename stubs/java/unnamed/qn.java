package unnamed;

/**
 * Stand-in for a merged Kotlin helper class (R8 name qn): z = isActive; Arrangement's Start, Top
 * and Center; D = Float's vector converter.
 */
public final class qn {
    /** Float's vector converter: the stand-in keeps a Float's vector as the Float itself. */
    public static final TwoWayConverter D = new TwoWayConverter(vector -> vector);
    public static final Arrangement Start = new Arrangement(0, null);
    public static final Arrangement Top = new Arrangement(0, null);
    public static final Arrangement Center = new Arrangement(0, null);

    public static boolean z(TaskScope scope) {
        Job job = scope != null ? scope.job() : null;
        return job == null || job.isActive();
    }
}
