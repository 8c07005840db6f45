package unnamed;

/** Stand-in for Kotlin's Ref.BooleanRef (R8 name is0). */
public final class is0 {
    public boolean e;
}
