package unnamed;

/**
 * Stand-in for Compose's ComposableLambda (what v50.M returns): runs its block, an hz called as
 * h(composer, changed) or a TernaryFunction called as invoke(scope, composer, changed), inside a
 * group with its key.
 */
public final class ComposableContent implements hz, TernaryFunction {
    public final int key;
    public final Object block;

    public ComposableContent(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ((zz) composer).X(key);
        ((hz) block).h(composer, changed);
        ((zz) composer).r();
        return ac1.a;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((zz) composer).X(key);
        ((TernaryFunction) block).invoke(scope, composer, changed);
        ((zz) composer).r();
        return ac1.a;
    }
}
