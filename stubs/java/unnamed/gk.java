package unnamed;

/** Stand-in for compose-ui's LocalFocusManager (R8 name gk.q). */
public final class gk {
    public static final Object q = "LocalFocusManager";
}
