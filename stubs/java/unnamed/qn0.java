package unnamed;

/** Stand-in for Compose's CompositionLocalMap (R8 name qn0); locals live in the composer here. */
public final class qn0 {
}
