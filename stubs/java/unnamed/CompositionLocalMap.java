package unnamed;

/** Stand-in for Compose's CompositionLocalMap; locals live in the composer here. */
public final class CompositionLocalMap {
}
