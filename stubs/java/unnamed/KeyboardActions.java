package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for KeyboardActions: run with a null scope on the Done or Next editor action. */
public final class KeyboardActions {
    public final Function1 onDone;
    public final Function1 onNext;

    public KeyboardActions(Function1 onDone, Function1 onNext, int defaults) {
        this.onDone = onDone;
        this.onNext = onNext;
    }
}
