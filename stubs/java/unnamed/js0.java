package unnamed;

/** Stand-in for Kotlin's Ref.FloatRef (R8 name js0). */
public final class js0 {
    public float e;
}
