package unnamed;

/** Stand-in for the coroutine intrinsics' marker (R8 name bn). */
public enum bn {
    COROUTINE_SUSPENDED
}
