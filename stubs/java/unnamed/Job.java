package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a coroutine Job. A launched coroutine's job is also its scope and
 * its final completion. Cancelling (a) makes it inactive, cancels its children and resumes a
 * pending delay with a CancellationException.
 */
public class Job implements Resumable, TaskScope {
    public final ArrayList<Job> children = new ArrayList<>();
    public boolean active = true;
    public boolean completed;
    public Runnable pendingDelay;
    public Resumable pendingContinuation;

    public Job(Job parent) {
        if (parent != null) {
            if (parent.active) {
                parent.children.add(this);
            } else {
                active = false;
            }
        }
    }

    @Override
    public final Job job() {
        return this;
    }

    public final boolean isActive() {
        return active;
    }

    /** Cancel. */
    public final void a(CancellationException cause) {
        if (!active) {
            return;
        }
        active = false;
        for (Job child : new ArrayList<>(children)) {
            child.a(cause);
        }
        Runnable delay = pendingDelay;
        Resumable continuation = pendingContinuation;
        pendingDelay = null;
        pendingContinuation = null;
        if (delay != null) {
            Dispatchers.main.removeCallbacks(delay);
            continuation.resumeWith(new FailureResult(cause != null ? cause : new CancellationException("Job was cancelled")));
        }
    }

    /** Runs a launched block on the main Looper with this job as scope and completion. */
    public final void start(Function2 block) {
        Dispatchers.main.post(() -> {
            if (!active) {
                completed = true;
                return;
            }
            Object outcome;
            try {
                outcome = block.invoke(this, this);
            } catch (Throwable error) {
                outcome = new FailureResult(error);
            }
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                resumeWith(outcome);
            }
        });
    }

    /** The coroutine body finished; an error other than cancellation is rethrown, as on a device. */
    @Override
    public final void resumeWith(Object result) {
        completed = true;
        active = false;
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null && !(error instanceof CancellationException)) {
            Prelude.throwOnFailure(result);
        }
    }

    /** Suspends the continuation for millis on the main Looper; cancelling its job resumes it early. */
    public static Object delay(long millis, Resumable continuation) {
        return suspend(continuation, wake -> Dispatchers.main.postDelayed(wake, millis), () -> Unit.INSTANCE);
    }

    /**
     * Suspends the continuation until schedule runs the wake it is handed, which resumes it with
     * result's value; cancelling its job first resumes it with a CancellationException instead.
     */
    public static Object suspend(Resumable continuation, Consumer<Runnable> schedule, Supplier<Object> result) {
        Job job = continuation.job();
        if (job != null && !job.active) {
            Dispatchers.main.post(() -> continuation.resumeWith(new FailureResult(new CancellationException("Job was cancelled"))));
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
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
                continuation.resumeWith(result.get());
            }
        };
        if (job != null) {
            job.pendingDelay = wake;
            job.pendingContinuation = continuation;
        }
        schedule.accept(wake);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
