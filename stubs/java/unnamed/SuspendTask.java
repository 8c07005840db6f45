package unnamed;

/** Readable name of the suspend lambda base m41: create is o, invokeSuspend is q. */
public abstract class SuspendTask extends m41 {
    public SuspendTask(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public final sl o(sl completion, Object value) {
        return create((Resumable) completion, value);
    }

    @Override
    public final Object q(Object result) {
        return invokeSuspend(result);
    }
}
