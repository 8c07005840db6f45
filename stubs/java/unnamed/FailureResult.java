package unnamed;

/** Stand-in for kotlin.Result's failure: a resumption value that carries an error. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
