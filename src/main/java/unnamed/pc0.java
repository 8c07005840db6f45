package unnamed;

/** The password field's Done action: clear the focus, and sign in when both fields are filled. */
public final class pc0 implements dz {
    public final z11 focusManager;
    public final boolean credentialsFilled;
    public final sy onLogin;

    public pc0(z11 focusManager, boolean credentialsFilled, sy onLogin) {
        this.focusManager = focusManager;
        this.credentialsFilled = credentialsFilled;
        this.onLogin = onLogin;
    }

    @Override
    public Object i(Object scope) {
        focusManager.clearFocus();
        if (credentialsFilled) {
            onLogin.a();
        }
        return ac1.a;
    }
}
