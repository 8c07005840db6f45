package unnamed;

/** Stand-in for compose-ui's Android locals (R8 name r4): a = LocalConfiguration, b = LocalContext. */
public final class r4 {
    public static final Object a = "LocalConfiguration";
    public static final Object b = "LocalContext";
}
