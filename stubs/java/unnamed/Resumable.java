package unnamed;

/** Stand-in for the Kotlin runtime's Continuation. */
public interface Resumable {
    /** Resumes with a value, or with a FailureResult holding the error. */
    void resumeWith(Object result);

    /** The job this continuation runs in, found down its completion chain. */
    default Job job() {
        return null;
    }
}
