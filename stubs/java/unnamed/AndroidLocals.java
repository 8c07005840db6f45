package unnamed;

/** Stand-in for compose-ui's Android locals LocalConfiguration and LocalContext. */
public final class AndroidLocals {
    public static final Object LocalConfiguration = "LocalConfiguration";
    public static final Object LocalContext = "LocalContext";
}
