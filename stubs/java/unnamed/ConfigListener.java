package unnamed;

/** Stand-in for the listener a bundled service configuration holds. */
public interface ConfigListener {
}
