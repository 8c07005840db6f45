package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for kotlinx.coroutines' await (R8 name pd): D suspends until the awaitable completes. */
public final class pd {
    /**
     * Resumes the continuation on the main Looper with the awaitable's value or failure; a cancelled
     * job (before or while waiting) resumes it with a CancellationException instead.
     */
    public static Object D(CompletableFuture<?> awaitable, Resumable continuation) {
        return k60.suspend(continuation, wake -> awaitable.whenComplete((value, error) -> go.main.post(wake)), () -> {
            try {
                return awaitable.join();
            } catch (Throwable error) {
                return new FailureResult(error.getCause() != null ? error.getCause() : error);
            }
        });
    }
}
