package unnamed;

import kotlin.Unit;

/** Stand-in for a library holder (R8 name cd0): c is a class-init read whose value is unused. */
public final class cd0 {
    public static final Object c = Unit.INSTANCE;
}
