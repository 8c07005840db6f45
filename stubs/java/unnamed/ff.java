package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for merged Compose helpers (R8 name ff): LaunchedEffect, p = rememberCoroutineScope's
 * scope, RectangleShape and Modifier.focusRequester.
 */
public final class ff {
    public static final Object RectangleShape = "RectangleShape";

    /** Runs the block in a job when first composed and again, after cancelling, when the key changes. */
    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.f(key);
        if (composer.L() == ComposerCompanion.Empty || changed) {
            composer.f0(new EffectJob(block));
        }
    }

    public static TaskScope p(Composer composer) {
        return new EffectJob(null);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester focus) {
        Modifier result = modifier.copy();
        result.focus = focus;
        return result;
    }
}
