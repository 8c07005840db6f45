package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the Kotlin runtime's suspend lambda base (R8 name m41): q runs the state machine
 * (invokeSuspend), o makes a fresh copy for a completion (create). A result that is not
 * COROUTINE_SUSPENDED is passed down the completion chain.
 */
public abstract class m41 implements Resumable {
    public final int arity;
    public final sl completion;

    public m41(int arity, sl completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object q(Object result);

    public sl o(sl completion, Object value) {
        throw new UnsupportedOperationException("create(" + value + ", " + completion + ") has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = q(result);
        } catch (Throwable error) {
            outcome = new FailureResult(error);
        }
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public final k60 job() {
        return completion != null ? completion.job() : null;
    }
}
