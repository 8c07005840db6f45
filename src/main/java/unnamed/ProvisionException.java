package unnamed;

/** Sign-in or registration failed; the message is shown to the user. */
public final class ProvisionException extends Exception {
    public ProvisionException(String message) {
        super(message);
    }
}
