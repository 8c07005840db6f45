package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for DisposableEffect's remembered effect: the effect runs when remembered
 * (called with a null scope) and returns a Runnable that disposes it when forgotten.
 */
public final class DisposableEffectImpl implements RememberObserver {
    private final Function1 effect;
    private Runnable disposal;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        disposal = (Runnable) effect.invoke(null);
    }

    @Override
    public void onForgotten() {
        if (disposal != null) {
            disposal.run();
        }
    }
}
