package unnamed;

/** Stand-in for Kotlin's one-argument function type (R8 name dz). */
public interface dz {
    Object i(Object input);
}
