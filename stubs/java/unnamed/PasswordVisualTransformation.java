package unnamed;

/** Stand-in for PasswordVisualTransformation: the text field hides its text. */
public final class PasswordVisualTransformation implements VisualTransformation {
}
