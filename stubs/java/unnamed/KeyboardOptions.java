package unnamed;

/** Stand-in for KeyboardOptions: Compose's keyboard type (6 Email, 7 Password) and IME action (6 Next, 7 Done). */
public final class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
