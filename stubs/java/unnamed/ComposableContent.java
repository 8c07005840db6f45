package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's ComposableLambda (what v50.M returns): runs its block, a Function2 called as
 * invoke(composer, changed) or a Function3 called as invoke(scope, composer, changed), inside a
 * group with its key.
 */
public final class ComposableContent implements Function2, Function3 {
    public final int key;
    public final Object block;

    public ComposableContent(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).X(key);
        ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).X(key);
        ((Function3) block).invoke(scope, composer, changed);
        ((Composer) composer).endRestartGroup();
        return Unit.INSTANCE;
    }
}
