package unnamed;

import kotlin.Unit;

/** Stand-in for a library holder (R8 name n2): a is a class-init read whose value is unused. */
public final class n2 {
    public static final Object a = Unit.INSTANCE;
}
