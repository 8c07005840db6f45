package unnamed;

/**
 * Stand-in for the remembered job of a LaunchedEffect (its block starts when remembered) or of
 * rememberCoroutineScope (no block); forgetting it cancels it and its children.
 */
public final class EffectJob extends k60 implements RememberObserver {
    private final hz block;

    public EffectJob(hz block) {
        super(null);
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (block != null) {
            start(block);
        }
    }

    @Override
    public void onForgotten() {
        a(null);
    }
}
