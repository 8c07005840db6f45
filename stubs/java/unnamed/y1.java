package unnamed;

/** Stand-in for the registry's launcher (R8 name y1): A the registry, B the key, C the contract. */
public final class y1 {
    public final fi A;
    public final String B;
    public final xx0 C;

    public y1(fi registry, String key, xx0 contract) {
        A = registry;
        B = key;
        C = contract;
    }
}
