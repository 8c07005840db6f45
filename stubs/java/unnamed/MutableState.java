package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Compose's mutable state: a changed value schedules a recomposition. */
public class MutableState implements MutableValueSource {
    public volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        boolean changed = !Intrinsics.areEqual(this.value, value);
        this.value = value;
        if (changed) {
            Composer.invalidate();
        }
    }
}
