package unnamed;

/** Screen state: the sign-in card. */
public final class LoginState {
    public static final LoginState INSTANCE = new LoginState();
}
