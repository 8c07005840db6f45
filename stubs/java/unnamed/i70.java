package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for KeyboardActions (R8 name i70): run with a null scope on the Done or Next editor action. */
public final class i70 {
    public final Function1 onDone;
    public final Function1 onNext;

    public i70(Function1 onDone, Function1 onNext, int defaults) {
        this.onDone = onDone;
        this.onNext = onNext;
    }
}
