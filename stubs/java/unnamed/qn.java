package unnamed;

/** Stand-in for a merged Kotlin helper class (R8 name qn): z = isActive. */
public final class qn {
    /** Float's vector converter: the stand-in keeps a Float's vector as the Float itself. */
    public static final TwoWayConverter D = new TwoWayConverter(vector -> vector);

    public static boolean z(an scope) {
        k60 job = scope != null ? scope.job() : null;
        return job == null || job.isActive();
    }
}
