package unnamed;

/** Stand-in for Kotlin's no-argument function type (R8 name sy). */
public interface sy {
    Object a();
}
