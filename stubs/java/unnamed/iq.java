package unnamed;

/** Stand-in for the coroutine Dispatchers holder (R8 name iq): a class-init read whose value is unused. */
public final class iq {
    public static final Dispatchers a = Dispatchers.IO;
}
