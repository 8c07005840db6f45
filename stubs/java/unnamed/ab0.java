package unnamed;

/** Stand-in for LocalActivityResultRegistryOwner (R8 name ab0.a); unset, so screens find the owner from the context. */
public final class ab0 {
    public static final Object a = "LocalActivityResultRegistryOwner";
}
