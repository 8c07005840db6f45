package unnamed;

/** Stand-in for the registry's launcher: its registry, B the key, C the contract. */
public final class RegistryLauncher {
    public final ActivityResultRegistry registry;
    public final String B;
    public final xx0 C;

    public RegistryLauncher(ActivityResultRegistry registry, String key, xx0 contract) {
        this.registry = registry;
        B = key;
        C = contract;
    }
}
