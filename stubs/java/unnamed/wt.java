package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a merged Compose runtime class (R8 name wt): F = mutableStateOf, L =
 * rememberUpdatedState, M = Updater.set (a node setter on the current node), K = Updater.init,
 * m = changedToUp, D = isOutOfBounds.
 */
public final class wt {
    public static MutableState F(Object value) {
        return new MutableState(value);
    }

    /** changedToUp: the pointer is no longer pressed. */
    public static boolean m(PointerInputChange change) {
        return !change.d;
    }

    /** isOutOfBounds: the change lies outside the size (packed width, height) widened by the padding (packed the same way). */
    public static boolean D(PointerInputChange change, long size, long padding) {
        float padX = padding >> 32;
        float padY = (int) padding;
        return change.x < -padX || change.x > (size >> 32) + padX || change.y < -padY || change.y > (int) size + padY;
    }

    public static MutableState L(Object value, Composer composer) {
        Object state = composer.L();
        if (state == ComposerCompanion.Empty) {
            state = F(value);
            composer.f0(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }

    public static void M(Function2 setter, Composer composer, Object value) {
        setter.invoke(composer.node(), value);
    }

    public static void K(Composer composer, Function2 setter) {
        setter.invoke(composer.node(), null);
    }
}
