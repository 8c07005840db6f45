package unnamed;

/**
 * Stand-in for DisposableEffect's remembered effect (R8 name nq): the effect runs when remembered
 * (called with a null scope) and returns a Runnable that disposes it when forgotten.
 */
public final class nq implements RememberObserver {
    private final dz effect;
    private Runnable disposal;

    public nq(dz effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        disposal = (Runnable) effect.i(null);
    }

    @Override
    public void onForgotten() {
        if (disposal != null) {
            disposal.run();
        }
    }
}
