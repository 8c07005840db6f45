/*
 * Recomposition entry for LoginCard. It keeps every argument of the earlier call and, when given a
 * composer, calls LoginCard again with the same text values and callbacks. The force argument is
 * not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LoginCard's restart lambda. */
public final class LoginCardRestart implements Function2 {
    public final String email;
    public final Function1 onEmailChange;
    public final String password;
    public final Function1 onPasswordChange;
    public final Function0 onLogin;
    public final int changed;

    public LoginCardRestart(String email, Function1 onEmailChange, String password, Function1 onPasswordChange, Function0 onLogin, int changed) {
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.onLogin = onLogin;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0 of the saved flags and leaves the other bits as they are: 0
        // becomes 1, and 6 becomes 7.
        VpnScreensKt.LoginCard(email, onEmailChange, password, onPasswordChange, onLogin, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
