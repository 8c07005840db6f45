package unnamed;

/**
 * Kotlin's three-argument function type: a composable content lambda with a scope (button row,
 * card column, scaffold padding), called as invoke(scope, composer, changed); the scope is null here.
 */
public interface TernaryFunction {
    Object invoke(Object first, Object second, Object third);
}
