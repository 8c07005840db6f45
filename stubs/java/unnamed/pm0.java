package unnamed;

/** Stand-in for PasswordVisualTransformation (R8 name pm0): the text field hides its text. */
public final class pm0 implements me1 {
}
