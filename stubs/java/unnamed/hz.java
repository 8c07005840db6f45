package unnamed;

/** Stand-in for Kotlin's two-argument function type (R8 name hz). */
public interface hz {
    Object h(Object first, Object second);
}
