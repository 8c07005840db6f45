package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's restart scope: recompose is the lambda that recomposes the group alone,
 * a Function2 (composer, changed). Recomposition here always starts at the host, so it is not called.
 */
public final class RecomposeScope {
    public Function2 recompose;
}
