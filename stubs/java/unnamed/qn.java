package unnamed;

/** Stand-in for a merged Kotlin helper class (R8 name qn): z = isActive. */
public final class qn {
    public static boolean z(an scope) {
        k60 job = scope != null ? scope.job() : null;
        return job == null || job.isActive();
    }
}
