package unnamed;

/** LoginCard's restart lambda. */
public final class qc0 implements hz {
    public final String email;
    public final dz onEmailChange;
    public final String password;
    public final dz onPasswordChange;
    public final sy onLogin;
    public final int changed;

    public qc0(String email, dz onEmailChange, String password, dz onPasswordChange, sy onLogin, int changed) {
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.onLogin = onLogin;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object force) {
        VpnScreensKt.LoginCard(email, onEmailChange, password, onPasswordChange, onLogin, (zz) composer, changed | 1);
        return ac1.a;
    }
}
