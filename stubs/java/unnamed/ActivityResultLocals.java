package unnamed;

/** Stand-in for LocalActivityResultRegistryOwner; unset, so screens find the owner from the context. */
public final class ActivityResultLocals {
    public static final Object LocalActivityResultRegistryOwner = "LocalActivityResultRegistryOwner";
}
