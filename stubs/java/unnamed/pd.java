package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

/** Stand-in for kotlinx.coroutines' await (R8 name pd): D suspends until the awaitable completes. */
public final class pd {
    /**
     * Resumes the continuation on the main Looper with the awaitable's value or failure; cancelling
     * the continuation's job resumes it at once with a CancellationException.
     */
    public static Object D(CompletableFuture<?> awaitable, sl continuation) {
        k60 job = continuation.job();
        if (job != null && !job.active) {
            throw new CancellationException("Job was cancelled");
        }
        return k60.suspend(continuation, wake -> awaitable.whenComplete((value, error) -> go.main.post(wake)), () -> {
            try {
                return awaitable.join();
            } catch (Throwable error) {
                return new FailureResult(error.getCause() != null ? error.getCause() : error);
            }
        });
    }
}
