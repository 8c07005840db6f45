package unnamed;

/** Stand-in for compose-ui's LocalFocusManager. */
public final class FocusLocals {
    public static final Object LocalFocusManager = "LocalFocusManager";
}
