package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Compose's mutable state (R8 name sg0): a changed value schedules a recomposition. */
public class sg0 implements MutableValueSource {
    public volatile Object value;

    public sg0(Object value) {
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
