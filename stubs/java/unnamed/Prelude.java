package unnamed;

/** Stand-in for Kotlin runtime helpers used by the app's own code. */
public final class Prelude {
    /** Throws the error a FailureResult carries; any other value passes. */
    public static void throwOnFailure(Object result) {
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            throw Prelude.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
