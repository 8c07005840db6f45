package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's TwoWayConverter: b turns a vector back into a value (the type of AnimationState.e and qn.D). */
public final class TwoWayConverter {
    public final Function1 b;

    public TwoWayConverter(Function1 b) {
        this.b = b;
    }
}
