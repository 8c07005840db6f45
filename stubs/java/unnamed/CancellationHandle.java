package unnamed;

/** Stand-in for a cancellation handle: a cancels. */
public interface CancellationHandle {
    void a();
}
