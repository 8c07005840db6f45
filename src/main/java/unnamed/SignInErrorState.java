package unnamed;

/** Screen state: sign-in failed with this message. */
public final class SignInErrorState {
    public final String message;

    public SignInErrorState(String message) {
        this.message = message;
    }
}
