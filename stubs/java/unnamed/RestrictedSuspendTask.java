package unnamed;

/** Stand-in for the Kotlin runtime's restricted suspend lambda base, on SuspendTask. */
public abstract class RestrictedSuspendTask extends SuspendTask {
    public RestrictedSuspendTask(Resumable completion) {
        super(2, completion);
    }
}
