package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The password field's Done action: clear the focus, and sign in when both fields are filled. */
public final class PasswordDoneAction implements Function1 {
    public final FocusManager focusManager;
    public final boolean credentialsFilled;
    public final Function0 onLogin;

    public PasswordDoneAction(FocusManager focusManager, boolean credentialsFilled, Function0 onLogin) {
        this.focusManager = focusManager;
        this.credentialsFilled = credentialsFilled;
        this.onLogin = onLogin;
    }

    @Override
    public Object invoke(Object scope) {
        focusManager.clearFocus();
        if (credentialsFilled) {
            onLogin.invoke();
        }
        return Unit.INSTANCE;
    }
}
