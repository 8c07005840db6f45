package unnamed;

/** Stand-in for the bundled platform component type PlatformCallback extends. */
public interface PlatformComponent {
}
