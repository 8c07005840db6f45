package unnamed;

/** Screen state: sign-in and registration are running. */
public final class SigningInState {
    public static final SigningInState INSTANCE = new SigningInState();
}
