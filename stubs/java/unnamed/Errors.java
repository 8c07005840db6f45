package unnamed;

/** Stand-in for the hook an unmatched `when` branch goes to; its caller then returns null. */
public final class Errors {
    public static void unexpectedBranch() {
    }
}
