package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the remembered job of a LaunchedEffect (its block starts when remembered) or of
 * rememberCoroutineScope (no block); forgetting it cancels it and its children.
 */
public final class EffectJob extends Job implements RememberObserver {
    private final Function2 block;

    public EffectJob(Function2 block) {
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
