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
        Runnable wake = new Runnable() {
            @Override
            public void run() {
                if (job != null) {
                    if (job.pendingDelay != this) {
                        return;
                    }
                    job.pendingDelay = null;
                    job.pendingContinuation = null;
                }
                Object result;
                try {
                    result = awaitable.join();
                } catch (Throwable error) {
                    result = new FailureResult(error.getCause() != null ? error.getCause() : error);
                }
                continuation.resumeWith(result);
            }
        };
        if (job != null) {
            job.pendingDelay = wake;
            job.pendingContinuation = continuation;
        }
        awaitable.whenComplete((value, error) -> go.main.post(wake));
        return bn.COROUTINE_SUSPENDED;
    }
}
