package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for coroutine builders (R8 name fb1): u = launch, L = withContext; merged with the
 * modifiers i = clip and q = imePadding, which change nothing here.
 */
public final class fb1 {
    public static oe0 i(oe0 modifier, Object shape) {
        return modifier;
    }

    public static oe0 q(oe0 modifier) {
        return modifier;
    }

    /** launch: a child job of the scope's job, started on the main Looper. */
    public static k60 u(TaskScope scope, Object context, Function2 block, int defaults) {
        k60 job = new k60(scope != null ? scope.job() : null);
        job.start(block);
        return job;
    }

    /**
     * withContext: runs the block on the dispatcher's pool with the caller's job as scope, then
     * resumes the caller on the main Looper with the result, the failure, or a cancellation when
     * the caller's job was cancelled meanwhile.
     */
    public static Object L(Object context, Function2 block, Resumable continuation) {
        k60 callerJob = continuation.job();
        TaskScope scope = callerJob != null ? callerJob : new k60(null);
        Resumable back = new Resumable() {
            @Override
            public void resumeWith(Object result) {
                go.main.post(() -> {
                    boolean cancelled = callerJob != null && !callerJob.isActive();
                    continuation.resumeWith(cancelled ? new FailureResult(new CancellationException("Job was cancelled")) : result);
                });
            }

            @Override
            public k60 job() {
                return scope.job();
            }
        };
        ((go) context).execute(() -> {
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
