package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A merged lambda class; kind 11: the e-mail field's Next action focuses the password. */
public final class FocusRequestAction implements Function1 {
    public final int kind;
    public final FocusRequester focus;

    public FocusRequestAction(int kind, FocusRequester focus) {
        this.kind = kind;
        this.focus = focus;
    }

    @Override
    public Object invoke(Object scope) {
        focus.requestFocus();
        return Unit.INSTANCE;
    }
}
