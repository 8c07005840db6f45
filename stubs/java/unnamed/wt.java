package unnamed;

/**
 * Stand-in for a merged Compose runtime class (R8 name wt): F = mutableStateOf, L =
 * rememberUpdatedState, M = Updater.set (a node setter on the current node), K = Updater.init.
 */
public final class wt {
    public static sg0 F(Object value) {
        return new sg0(value);
    }

    public static sg0 L(Object value, zz composer) {
        Object state = composer.L();
        if (state == qj.a) {
            state = F(value);
            composer.f0(state);
        }
        ((sg0) state).setValue(value);
        return (sg0) state;
    }

    public static void M(hz setter, zz composer, Object value) {
        setter.h(composer.node(), value);
    }

    public static void K(zz composer, hz setter) {
        setter.h(composer.node(), null);
    }
}
