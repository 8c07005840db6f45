package unnamed;

/** Stand-in for the registry's launcher: A the registry, B the key, C the contract. */
public final class RegistryLauncher {
    public final ActivityResultRegistry A;
    public final String B;
    public final xx0 C;

    public RegistryLauncher(ActivityResultRegistry registry, String key, xx0 contract) {
        A = registry;
        B = key;
        C = contract;
    }
}
