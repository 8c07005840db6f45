package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the coroutine builders launch and withContext, merged with the modifiers i = clip
 * and imePadding, which change nothing here.
 */
public final class CoroutineBuilders {
    public static Modifier i(Modifier modifier, Object shape) {
        return modifier;
    }

    public static Modifier imePadding(Modifier modifier) {
        return modifier;
    }

    /** launch: a child job of the scope's job, started on the main Looper. */
    public static Job launch(TaskScope scope, Object context, Function2 block, int defaults) {
        Job job = new Job(scope != null ? scope.job() : null);
        job.start(block);
        return job;
    }

    /**
     * withContext: runs the block on the dispatcher's pool with the caller's job as scope, then
     * resumes the caller on the main Looper with the result, the failure, or a cancellation when
     * the caller's job was cancelled meanwhile.
     */
    public static Object withContext(Object context, Function2 block, Resumable continuation) {
        Job callerJob = continuation.job();
        TaskScope scope = callerJob != null ? callerJob : new Job(null);
        Resumable back = new Resumable() {
            @Override
            public void resumeWith(Object result) {
                Dispatchers.main.post(() -> {
                    boolean cancelled = callerJob != null && !callerJob.isActive();
                    continuation.resumeWith(cancelled ? new FailureResult(new CancellationException("Job was cancelled")) : result);
                });
            }

            @Override
            public Job job() {
                return scope.job();
            }
        };
        ((Dispatchers) context).execute(() -> {
            Object outcome;
            try {
                outcome = block.invoke(scope, back);
            } catch (Throwable error) {
                outcome = new FailureResult(error);
            }
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                back.resumeWith(outcome);
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
