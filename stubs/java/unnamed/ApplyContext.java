package unnamed;

/** Stand-in for the context a PlatformCallback applies in. */
public interface ApplyContext {
}
