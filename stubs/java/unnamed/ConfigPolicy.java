package unnamed;

/** Stand-in for the policy a bundled service configuration holds. */
public interface ConfigPolicy {
}
