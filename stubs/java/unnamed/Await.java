package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for kotlinx.coroutines' await: await suspends until the awaitable completes. */
public final class Await {
    /**
     * Resumes the continuation on the main Looper with the awaitable's value or failure; a cancelled
     * job (before or while waiting) resumes it with a CancellationException instead.
     */
    public static Object await(CompletableFuture<?> awaitable, Resumable continuation) {
        return Job.suspend(continuation, wake -> awaitable.whenComplete((value, error) -> Dispatchers.main.post(wake)), () -> {
            try {
                return awaitable.join();
            } catch (Throwable error) {
                return new FailureResult(error.getCause() != null ? error.getCause() : error);
            }
        });
    }
}
