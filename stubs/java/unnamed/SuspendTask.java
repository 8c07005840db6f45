package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the Kotlin runtime's suspend lambda base (SuspendLambda): invokeSuspend runs the state
 * machine, create makes a fresh copy for a completion. A result that is not COROUTINE_SUSPENDED
 * is passed down the completion chain.
 */
public abstract class SuspendTask implements Resumable {
    public final int arity;
    public final Resumable completion;

    public SuspendTask(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public Resumable create(Resumable completion, Object value) {
        throw new UnsupportedOperationException("create(" + value + ", " + completion + ") has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable error) {
            outcome = new FailureResult(error);
        }
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public final Job job() {
        return completion != null ? completion.job() : null;
    }
}
