package unnamed;

/** Stand-in for KeyboardOptions (R8 name j70): Compose's keyboard type (6 Email, 7 Password) and IME action (6 Next, 7 Done). */
public final class j70 {
    public final int keyboardType;
    public final int imeAction;

    public j70(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
