package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef (R8 name ms0). */
public final class ms0 {
    public Object e;
}
