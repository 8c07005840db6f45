package unnamed;

/** Stand-in for a merged Compose runtime class (R8 name wt): F = mutableStateOf. */
public final class wt {
    public static sg0 F(Object value) {
        return new sg0(value);
    }
}
